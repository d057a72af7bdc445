/*
 * Presents the capture groups of a matcher's current match as a read-only list of strings. Each
 * group is read from the matcher when asked for instead of being copied.
 */
package text.regex;

import kotlin.collections.AbstractList;

public final class RegexMatchGroups extends AbstractList {
    public final MatcherHolder holder;
    
    public RegexMatchGroups(final MatcherHolder holder) {
        this.holder = holder;
    }
    
    // Group 0 (the whole match) is counted as well.
    @Override
    public final int getSize() {
        return this.holder.matcher.groupCount() + 1;
    }
    
    @Override
    public final boolean contains(final Object element) {
        return element instanceof String && super.contains((String)element);
    }
    
    @Override
    public final Object get(final int index) {
        final String group = this.holder.matcher.group(index);
        if (group == null) {
            // A group that did not take part in the match reads as an empty string. The list
            // therefore holds no nulls, and "" cannot tell an unmatched group from a group that
            // matched empty text.
            return "";
        }
        return group;
    }
    
    @Override
    public final int indexOf(final Object element) {
        int indexOf;
        // A non-string can never equal a group, so it gets -1 without a scan; contains and
        // lastIndexOf apply the same rule.
        if (element instanceof String) {
            indexOf = super.indexOf((String)element);
        }
        else {
            indexOf = -1;
        }
        return indexOf;
    }
    
    @Override
    public final int lastIndexOf(final Object element) {
        int lastIndexOf;
        if (element instanceof String) {
            lastIndexOf = super.lastIndexOf((String)element);
        }
        else {
            lastIndexOf = -1;
        }
        return lastIndexOf;
    }
}
