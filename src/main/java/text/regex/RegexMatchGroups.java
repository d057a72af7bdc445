package text.regex;

import kotlin.collections.AbstractList;

/**
 * List view over the groups of the held matcher. Every call reads the matcher directly, and
 * nothing is cached.
 */
public final class RegexMatchGroups extends AbstractList {
    public final MatcherHolder matcher;
    
    public RegexMatchGroups(final MatcherHolder matcher) {
        this.matcher = matcher;
    }
    
    // Group 0 (the whole match) is counted as well.
    @Override
    public final int getSize() {
        return this.matcher.matcher.groupCount() + 1;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Non-String values are never found; indexOf and lastIndexOf give -1 for them in the same
        // way.
        return o instanceof String && super.contains((String)o);
    }
    
    @Override
    public final Object get(final int n) {
        final String group = this.matcher.matcher.group(n);
        // A group that took no part in the match reads as "", the same as an empty match.
        if (group == null) {
            return "";
        }
        return group;
    }
    
    @Override
    public final int indexOf(final Object o) {
        int indexOf;
        if (o instanceof String) {
            indexOf = super.indexOf((String)o);
        }
        else {
            indexOf = -1;
        }
        return indexOf;
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        int lastIndexOf;
        if (o instanceof String) {
            lastIndexOf = super.lastIndexOf((String)o);
        }
        else {
            lastIndexOf = -1;
        }
        return lastIndexOf;
    }
}
