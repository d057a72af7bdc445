/*
 * An abstract base with no members that only extends Kotlin's AbstractCollection.
 */
package text.regex;

import kotlin.collections.AbstractCollection;

public abstract class RegexMatchGroupsBase extends AbstractCollection
{
}
