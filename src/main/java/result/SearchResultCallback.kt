/*
 * Opens the note editor when the search screen's interstitial step ends: onNextAction starts
 * EditNoteActivity with the chosen NoteModel as its extra. Nothing finishes the search screen, so
 * it stays underneath.
 */
package result

import android.content.Intent
import app.model.NoteModel
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import com.welvora.library.ads.callback.InterCallback

/**
 * After the search interstitial step, opens the picked note in EditNoteActivity (extra "NOTE").
 */
class SearchResultCallback(
    private val activity: SearchActivity,
    private val note: NoteModel,
    private val kind: Int
) : InterCallback() {
    override fun onNextAction() {
        activity.startActivity(Intent(activity, EditNoteActivity::class.java).putExtra("NOTE", note))
    }
}
