/*
 * Keeps the app's counters and flags in the private MY_PRE preferences file. init must run first,
 * since preferences is lateinit and every other call throws until it is set.
 */
package util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file: first-launch flags and the event counters.
 */
object AppPreferences {
    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
    }

    fun getCount(key: String): Int = preferences.getInt(key, 0)

    fun setCount(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    /** Adds one to the counter and returns the new value. */
    fun countEvent(key: String): Int {
        // A key never written reads as 0, so the first countEvent for a key returns 1.
        val count = getCount(key) + 1
        setCount(count, key)
        return count
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
