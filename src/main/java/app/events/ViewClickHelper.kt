/*
 * Attaches a click action to a view by wrapping it in a ClickWrapper listener.
 */
package app.events

import android.view.View
import common.ClickWrapper

object ViewClickHelper {
    /** Runs the action when the view is clicked. */
    fun setSafeOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener(ClickWrapper(action))
    }
}
