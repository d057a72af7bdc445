/*
 * Drops app events whose names the fetched app settings mark as deprecated, and parses those
 * settings into a set of deprecated event names plus per-event lists of deprecated parameters.
 * loadDeprecatedParams fills the shared set and list, and removeDeprecatedEvents reads the set, so
 * names take effect only after a load and only while enabled is true. Both methods return at once
 * when CrashShield reports this object as crashing, and they hand other throwables to CrashShield
 * instead of rethrowing them.
 */
package app.analytics.filter

import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import org.json.JSONObject
import crashshield.CrashShield

object DeprecatedEventFilter {
    /**
     * Gates removeDeprecatedEvents; while false, the event list is left untouched.
     */
    var enabled = false
    /**
     * Holds one entry per settings key that is not flagged as a deprecated event, each carrying
     * that key's deprecated parameter names.
     */
    val deprecatedConfigs = ArrayList<DeprecatedEventConfig>()
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator edits the list in place without a
            // ConcurrentModificationException; for example, events named a, b, a with b in the set
            // leave a, a.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            CrashShield.handleThrowable(
                DeprecatedEventFilter::class.java,
                th
            )
        }
    }

    /**
     * Synchronized on the object, so two loads never fill the shared collections at the same time.
     */
    @Synchronized
    fun loadDeprecatedParams() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // If no settings exist for the application id, the load ends without touching existing
            // data.
            val queryAppSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val deprecatedEventTypes = queryAppSettings.restrictiveDataSetting
            if (deprecatedEventTypes != null && deprecatedEventTypes.length > 0) {
                val eventTypeJson = JSONObject(deprecatedEventTypes)
                deprecatedConfigs.clear()
                val keys = eventTypeJson.keys()
                while (keys.hasNext()) {
                    val currentKey = keys.next()
                    // Example: {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}}
                    // adds e1 to the names and a config e2 with [p]; a value that is not an object
                    // throws, and the remaining keys are skipped.
                    val eventJson = eventTypeJson.getJSONObject(currentKey)
                    if (eventJson != null) {
                        val isDeprecated = eventJson.optBoolean("is_deprecated_event")
                        if (isDeprecated) {
                            deprecatedEventNames.add(currentKey)
                        } else {
                            val paramsJson = eventJson.optJSONArray("deprecated_param")
                            val config = DeprecatedEventConfig()
                            config.name = currentKey
                            // Starts with an empty list, so a key without a deprecated_param array
                            // still gets a non-null parameter list.
                            config.deprecatedParams = ArrayList()
                            if (paramsJson != null) {
                                config.deprecatedParams = Utility.convertJSONArrayToList(paramsJson)
                            }
                            deprecatedConfigs.add(config)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (th: Throwable) {
            CrashShield.handleThrowable(this, th)
        }
    }
}
