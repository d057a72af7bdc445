/*
 * Holds back the save of a new note until the interstitial step ends; onNextAction hands the note
 * to the screen's view model, then finishes the screen.
 */
package saveaction

import app.model.NoteModel
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import com.welvora.library.ads.callback.InterCallback

/**
 * Runs after the "inter_create" interstitial: stores the new note (its category's count goes up)
 * and closes the screen.
 */
class NoteSaveAction(
    private val activity: NoteActivity,
    private val note: NoteModel,
    private val kind: Int
) : InterCallback() {
    override fun onNextAction() {
        activity.viewModel.saveNote(note)
        activity.finish()
    }
}
