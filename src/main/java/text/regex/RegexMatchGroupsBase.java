package text.regex;

import runtime.common.AbstractCollectionBase;

/**
 * Abstract base with no members of its own.
 */
public abstract class RegexMatchGroupsBase extends AbstractCollectionBase
{
}
