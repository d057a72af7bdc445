/*
 * Wraps a regex Matcher in one final field, so the matcher can be passed and shared by reference.
 */
package text.regex;

import java.util.regex.Matcher;

/** Holds the matcher of one match; RegexMatchGroups reads its groups. */
public final class MatcherHolder {
    public final Matcher matcher;

    public MatcherHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
