/*
 * Either button closes the dialog first. Only Delete then runs the listener, so Cancel does
 * nothing more.
 */
package app.dialog

import android.view.View

/**
 * The delete-note confirm buttons: 0 Cancel, 1 Delete (runs the dialog's listener).
 */
class DeleteAction(private val dialog: OptionDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (kind == 1) dialog.listener()
    }
}
