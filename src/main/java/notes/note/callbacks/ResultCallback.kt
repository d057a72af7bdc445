/*
 * Receives both activity results and rich-editor events for the note editor and writes them back
 * onto the given EditNoteActivity, so one class serves every role picked by kind. A picked icon or
 * cover path is shown with Glide and stored on the activity. Style changes refresh the toolbar.
 * Text changes update htmlState and start tag processing in the background.
 */
package notes.note.callbacks

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.style.TextStyle
import com.bumptech.glide.Glide
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import editorlistener.EditorStateListener
import editorlistener.EditorTextListener
import jp.wasabeef.richeditor.RichEditor.AfterInitialLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Results and editor events of the edit-note screen: 0 icon picked, 1 cover picked (result code
 * 33, as NoteEditorListener), 2 editor styles, 3 editor loaded, 4 editor text.
 */
class ResultCallback(private val activity: EditNoteActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, EditorStateListener, AfterInitialLoadListener, EditorTextListener {

    override fun onActivityResult(result: ActivityResult) {
        // Only result code 33 is handled; a cancel or any other code leaves the icon and cover
        // unchanged.
        if (result.resultCode != 33) return
        val binding = activity.getBinding()
        if (kind == 0) {
            // A missing intent or extra returns here, before the view or the discard flag is
            // touched.
            val path = result.data?.getStringExtra("ICON_PATH") ?: return
            Glide.with(binding.logoImage).load(path).centerCrop().into(binding.logoImage)
            activity.iconUrl = path
        } else {
            val path = result.data?.getStringExtra("FILE_PATH") ?: return
            Glide.with(binding.coverIcon).load(path).centerCrop().into(binding.coverIcon)
            activity.coverUrl = path
            activity.isCoverDefault = false
        }
        // Stored by the next save (onPause or Save)
        activity.isDiscarding = true
    }

    override fun onItemsChanged(html: String, states: List<TextStyle>) {
        // Clearing first leaves activeStyles holding exactly the editor's latest set, with nothing
        // left from earlier selections.
        activity.activeStyles.clear()
        activity.activeStyles.addAll(states)
        activity.updateToolbarState(ArrayList(states))
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        activity.getBinding().loadingBar.visibility = View.GONE
    }

    override fun onTextChanged(newText: String) {
        activity.htmlState.value = newText
        // The tag work runs on the IO dispatcher in the activity's lifecycle scope, so it is
        // cancelled with the activity; htmlState is already set on the calling thread.
        activity.lifecycleScope.launch(Dispatchers.IO) { activity.processHtmlTags(newText) }
    }
}
