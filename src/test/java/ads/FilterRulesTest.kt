/*
 * Checks, under Robolectric, how the deprecated-event filter and the restrictive-parameter filter
 * read their rules from the SDK's fetched app settings and apply them. The @Before method stores
 * settings for the app id fb-app. Switching to an id with no stored settings shows that a reload
 * keeps the rules already in memory. The filters keep their rules and enabled flags in static
 * state, so each test clears or loads the state it asserts on.
 */
package ads

import android.os.Bundle
import app.analytics.filter.DeprecatedEventFilter
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import eventfilter.RestrictiveParamFilter
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the event filters' rules, loaded from the app settings and applied to events and parameters. */
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {
    @Before
    fun settings() {
        // Settings are stored under an application id, and loading reads those of the current id,
        // so the id is set to the one stored below.
        FacebookSdk.setApplicationId("fb-app")
        // The first argument holds a deprecated event, one with deprecated parameters, an empty
        // object, a non-object value and a later deprecated event. The array holds a default rule,
        // a rule for purchase and an entry with no value, which adds no event key.
        FetchedAppSettingsManager.store("fb-app", FetchedAppSettings(
            """{"old_event":{"is_deprecated_event":true},"kept":{"deprecated_param":["p1","p2"]},"plain":{},"broken":1,"late":{"is_deprecated_event":true}}""",
            JSONArray("""[{"key":"_MTSDK_Default_","value":["email"]},{"key":"purchase","value":["phone"]},{"key":"no_value"}]""")))
    }

    /**
     * Builds a Bundle that maps each key to the string v, which is enough when only the remaining
     * keys are checked.
     */
    private fun bundle(vararg keys: String) = Bundle().apply { keys.forEach { putString(it, "v") } }

    @Test
    fun deprecatedEventsAreDroppedOnceEnabled() {
        // The set is emptied first, so the assertion sees only names from this load and none left
        // by other tests.
        DeprecatedEventFilter.deprecatedEventNames.clear()
        DeprecatedEventFilter.loadDeprecatedParams()
        // parsing stops at the non-object value: "late" is never read
        assertEquals(setOf("old_event"), DeprecatedEventFilter.deprecatedEventNames)
        // Configs are kept only for events read before parsing stops; plain, with no list, gets an
        // empty parameter list, and old_event is recorded as a name, not as a config.
        assertEquals(listOf("kept" to listOf("p1", "p2"), "plain" to emptyList<String>()),
            DeprecatedEventFilter.deprecatedConfigs.map { it.name to it.deprecatedParams })

        val events = arrayListOf(AppEvent("old_event"), AppEvent("kept"))
        // While the filter is disabled the list stays as it is; once enabled, events with
        // deprecated names are removed from it in place.
        DeprecatedEventFilter.enabled = false
        DeprecatedEventFilter.removeDeprecatedEvents(events)
        assertEquals(2, events.size)
        DeprecatedEventFilter.enabled = true
        DeprecatedEventFilter.removeDeprecatedEvents(events)
        assertEquals(listOf("kept"), events.map { it.name })

        // no settings for the app id: the rules read before stay
        FacebookSdk.setApplicationId("other-app")
        DeprecatedEventFilter.loadDeprecatedParams()
        assertEquals(setOf("old_event"), DeprecatedEventFilter.deprecatedEventNames)
    }

    @Test
    fun restrictedParametersAreRemovedAndRecorded() {
        RestrictiveParamFilter.loadRestrictiveRules()
        assertEquals(setOf("email"), RestrictiveParamFilter.defaultRestrictedKeys)
        assertEquals(setOf("purchase"), RestrictiveParamFilter.eventRestrictedKeys.keys)

        RestrictiveParamFilter.enabled = true
        val purchase = bundle("email", "phone", "name")
        // For purchase both the default keys and the event's own keys go: email and phone are
        // removed and name stays. The removed names are written under _filteredKey as a JSON array
        // string.
        RestrictiveParamFilter.filterParameters(purchase, "purchase")
        assertEquals(setOf("name", "_filteredKey"), purchase.keySet())
        val filtered = JSONArray(purchase.getString("_filteredKey"))
        // Only the members of the recorded array are checked, not their order.
        assertEquals(setOf("email", "phone"), (0 until filtered.length()).map { filtered.getString(it) }.toSet())

        // another event: only the default keys go
        val view = bundle("email", "phone")
        RestrictiveParamFilter.filterParameters(view, "view")
        assertEquals(setOf("phone", "_filteredKey"), view.keySet())

        // nothing restricted: no record is added
        val clean = bundle("name")
        RestrictiveParamFilter.filterParameters(clean, "purchase")
        // Nothing was removed, so no _filteredKey entry is written.
        assertNull(clean.getString("_filteredKey"))
        // A null bundle must be accepted; the test fails if this throws.
        RestrictiveParamFilter.filterParameters(null, "purchase")

        RestrictiveParamFilter.enabled = false
        val off = bundle("email")
        // While the filter is disabled, even a default-restricted key stays.
        RestrictiveParamFilter.filterParameters(off, "purchase")
        assertTrue(off.containsKey("email"))
    }

    @Test
    fun withoutRulesBundlesStayAndMissingSettingsKeepOldRules() {
        // other-app has no stored settings, so loadRestrictiveRules below must leave these
        // hand-set rules as they are.
        FacebookSdk.setApplicationId("other-app")
        RestrictiveParamFilter.defaultRestrictedKeys = HashSet()
        RestrictiveParamFilter.eventRestrictedKeys = hashMapOf("purchase" to hashSetOf("phone"))
        RestrictiveParamFilter.loadRestrictiveRules()
        assertEquals(setOf("purchase"), RestrictiveParamFilter.eventRestrictedKeys.keys)

        RestrictiveParamFilter.enabled = true
        val view = bundle("phone")
        RestrictiveParamFilter.filterParameters(view, "view")
        // phone is restricted only for purchase and there are no default keys, so the view bundle
        // keeps it and gets no _filteredKey entry.
        assertEquals(setOf("phone"), view.keySet())
        assertFalse(view.containsKey("_filteredKey"))
    }
}
