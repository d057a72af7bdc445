/*
 * Adapts a lambda to View.OnClickListener and calls it with the clicked view.
 */
package common

import android.view.View

/**
 * A click listener that hands the clicked view to an action.
 */
class ClickWrapper(private val action: (View) -> Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v)
    }
}
