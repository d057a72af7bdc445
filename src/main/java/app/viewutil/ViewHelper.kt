package app.viewutil

import android.view.View

/**
 * The app's small view helpers.
 */
object ViewHelper {
    /** Runs the action when the view is clicked. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** The log tag of a transport-runtime part: prefixed, and cut to the 23 characters a tag may have. */
    @JvmStatic
    fun transportLogTag(name: String): String {
        val tag = "TRuntime.$name"
        return if (tag.length > 23) tag.substring(0, 23) else tag
    }
}
