/*
 * Strips restricted parameters from an event's Bundle, using key sets that loadRestrictiveRules
 * builds from the app's fetched settings. The rules live in two shared fields:
 * defaultRestrictedKeys apply to every event, and eventRestrictedKeys maps an event name to extra
 * keys for that event. filterParameters does nothing until enabled is true and rules are loaded;
 * it then removes matching keys in place and records them under "_filteredKey". Both methods hand
 * any Throwable to CrashShield instead of throwing, and return at once when CrashShield reports
 * them as crashing.
 */
package eventfilter

import android.os.Bundle

import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk

import crashshield.CrashShield

import org.json.JSONArray

internal object RestrictiveParamFilter {
    @JvmField
    var enabled = false
    @JvmField
    var eventRestrictedKeys: HashMap<String, HashSet<String>> = HashMap()
    @JvmField
    var defaultRestrictedKeys: HashSet<String> = HashSet()

    @JvmStatic
    fun filterParameters(bundle: Bundle?, eventName: String) {
        if (CrashShield.isObjectCrashing(RestrictiveParamFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            if (null == bundle) {
                return
            }
            // With no default keys and no entry for this event, no key can match, so the bundle is
            // left untouched.
            if (defaultRestrictedKeys.isEmpty() && !eventRestrictedKeys.containsKey(eventName)) {
                return
            }
            val restrictedKeysLog = JSONArray()
            try {
                val restrictedKeys = eventRestrictedKeys[eventName]
                // The loop walks a copy of the key set because it removes entries from the bundle
                // it is reading.
                for (k in ArrayList(bundle.keySet())) {
                    if (CrashShield.isObjectCrashing(this)) {
                        continue
                    }
                    try {
                        // A key goes if it is in the default set or in this event's set. Example:
                        // defaults {"email"} and "purchase" mapped to {"phone"}; for "purchase", a
                        // bundle {email, phone, value} loses email and phone, and for any other
                        // event only email goes.
                        if (!defaultRestrictedKeys.contains(k) && (null == restrictedKeys || restrictedKeys.isEmpty() || !restrictedKeys.contains(k))) {
                            continue
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                        continue
                    }
                    bundle.remove(k)
                    restrictedKeysLog.put(k)
                }
            } catch (e: Exception) {
            }
            // The marker is added only when at least one key was removed, as a JSON array string
            // such as ["email","phone"].
            if (restrictedKeysLog.length() > 0) {
                bundle.putString("_filteredKey", restrictedKeysLog.toString())
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(RestrictiveParamFilter::class.java, t)
        }
    }

    fun loadRestrictiveRules() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val applicationID = FacebookSdk.getApplicationId()
            val settings: FetchedAppSettings =
                FetchedAppSettingsManager.queryAppSettings(applicationID, false) ?: return
            try {
                // Both fields are replaced before parsing, so rules missing from the new settings
                // disappear; an exception partway leaves only the rules parsed so far.
                defaultRestrictedKeys = HashSet()
                eventRestrictedKeys = HashMap()
                val restrictiveParams = settings.restrictiveParams
                if (restrictiveParams != null && restrictiveParams.length() != 0) {
                    val length = restrictiveParams.length()
                    var i = 0
                    while (true) {
                        if (i >= length) {
                            break
                        }
                        val rule = restrictiveParams.getJSONObject(i)
                        val hasKey = rule.has("key")
                        val hasValue = rule.has("value")
                        if (hasKey && hasValue) {
                            val key = rule.getString("key")
                            val jsonArray = rule.getJSONArray("value")
                            if (jsonArray != null) {
                                val restrictedKeys = Utility.convertJSONArrayToHashSet(jsonArray)
                                if (restrictedKeys != null) {
                                    // "_MTSDK_Default_" fills the default set, and any other key
                                    // names an event; a later rule with the same key overwrites an
                                    // earlier one.
                                    if (key == "_MTSDK_Default_") {
                                        defaultRestrictedKeys = restrictedKeys
                                    } else {
                                        eventRestrictedKeys[key] = restrictedKeys
                                    }
                                }
                            }
                        }
                        i++
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }
}
