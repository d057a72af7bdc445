/*
 * Checks a TypeToken built from a field's generic type, and a RegexMatchGroups list built over a
 * java.util.regex Matcher after a successful find.
 */
package libcode

import app.reflect.TypeToken
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import text.regex.MatcherHolder
import text.regex.RegexMatchGroups

class TypeTokenRegexTest {
    @JvmField var names: List<String>? = null
    @JvmField var otherNames: List<String>? = null
    @JvmField var numbers: List<Int>? = null

    private fun token(field: String) = TypeToken(javaClass.getField(field).genericType)

    @Test
    fun typeTokenCapturesGenericType() {
        val names = token("names")
        assertEquals(List::class.java, names.rawClass)
        assertEquals("java.util.List<java.lang.String>", names.toString())
        assertEquals(token("otherNames"), names)
        assertEquals(token("otherNames").hashCode(), names.hashCode())
        assertNotEquals(token("numbers"), names)
    }

    @Test
    fun matchGroupsByIndex() {
        val matcher = Pattern.compile("(a)(x)?(c)").matcher("zac")
        assertTrue(matcher.find())
        val groups = RegexMatchGroups(MatcherHolder(matcher))
        // The optional group 2 takes no part in matching "zac", yet it shows as an empty string;
        // group 0 is the whole match "ac".
        assertEquals(listOf("ac", "a", "", "c"), groups.toList())
        assertEquals(3, groups.indexOf("c"))
        assertFalse(groups.contains(1))
    }
}
