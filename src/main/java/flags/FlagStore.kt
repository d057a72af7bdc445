/*
 * Writes each flag with apply, so setFlag returns before the value reaches disk.
 */
package flags

import android.content.SharedPreferences

/**
 * Named on/off flags kept in preferences.
 */
class FlagStore(private val prefs: SharedPreferences) {
    fun setFlag(name: String, value: Boolean) {
        prefs.edit().putBoolean(name, value).apply()
    }
}
