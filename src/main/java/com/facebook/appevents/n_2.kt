package com.facebook.appevents

import android.view.View

/**
 * The app's small view helpers.
 */
object n_2 {
    /** Runs the action when the view is clicked. */
    @JvmStatic
    fun E(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun B(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun C(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun l(view: View) {
        view.visibility = View.GONE
    }

    /** The log tag of a transport-runtime part: prefixed, and cut to the 23 characters a tag may have. */
    @JvmStatic
    fun j(name: String): String {
        val tag = "TRuntime.$name"
        return if (tag.length > 23) tag.substring(0, 23) else tag
    }
}
