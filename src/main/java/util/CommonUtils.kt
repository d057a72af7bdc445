/*
 * A debug-logging helper that joins the message and the suffix with no separator.
 */
package util

import android.util.Log

object CommonUtils {
    /**
     * Writes message followed by suffix to the debug log under tag.
     */
    @JvmStatic
    fun showLog(message: CharSequence, suffix: String, tag: String) {
        Log.d(tag, "$message$suffix")
    }
}
