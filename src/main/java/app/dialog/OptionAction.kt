/*
 * Both buttons close the dialog first. Only confirm goes on to run the listener.
 */
package app.dialog

import android.view.View

/**
 * The change-cover confirm buttons: 0 Cancel, 1 confirm (runs the dialog's listener).
 */
class OptionAction(private val dialog: OptionDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (kind == 1) dialog.listener()
    }
}
