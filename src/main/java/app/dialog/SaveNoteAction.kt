/*
 * Any kind other than 0 takes the save path, so only 0 discards. The dialog is dismissed before
 * the chosen callback runs.
 */
package app.dialog

import android.view.View

/**
 * The save dialog's buttons: 0 Cancel (discard), 1 Save. Either closes the dialog first.
 */
class SaveNoteAction(private val dialog: SaveNoteDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (kind == 0) dialog.discardCallback() else dialog.saveCallback()
    }
}
