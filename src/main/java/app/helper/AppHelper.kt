/*
 * Writes a flag to the private preferences file "data". apply saves it in the background without
 * blocking.
 */
package app.helper

import android.content.Context

object AppHelper {
    /**
     * Stores that the user rated the app; Settings then hides its rate row.
     */
    fun markRated(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply()
    }
}
