/*
 * Handles results returned to the note screen and change events from the rich-text editor; mode
 * selects icon (0) or cover (any other value) for activity results. Picked paths are shown with
 * Glide and stored on NoteActivity. Each text change updates the save button, pushes the HTML into
 * contentState and asks the editor whether undo and redo are available.
 */
package notes.note.callbacks

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.style.TextStyle
import com.bumptech.glide.Glide
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import editorlistener.EditorStateListener
import editorlistener.EditorTextListener

class NoteEditorListener(private val activity: NoteActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult>, EditorTextListener, EditorStateListener {

        override fun onActivityResult(result: ActivityResult) {
            val binding = activity.binding
            when (mode) {
                    // Icon picked
                    0 -> {

                                // Only result code 33 is accepted. Any other code, or a missing
                                // extra, leaves the current icon untouched.
                                if (result.resultCode == 33) {
                                    val path = result.data?.getStringExtra("ICON_PATH")
                                    Log.d("resultData", "path: $path")
                                    if (path != null) {
                                        Glide.with(binding.logoImage).load(path).centerCrop().into(binding.logoImage)
                                        activity.defaultIconUrl = path
                                    }
                                }

                }
                    // Cover picked
                    else -> {

                                if (result.resultCode == 33) {
                                    result.data?.let {
                                        val filePath = it.getStringExtra("FILE_PATH")
                                        if (filePath != null) {
                                            Glide.with(binding.coverIcon).load(filePath).centerCrop().into(binding.coverIcon)
                                            activity.coverUrl = filePath
                                            // canRedo, which is also cleared here, is passed into
                                            // the NoteModel that is built on save.
                                            activity.canUndo = false
                                            activity.canRedo = false
                                        }
                                    }
                                }

                }
            }
        }

        override fun onTextChanged(newText: String) {
            Log.d("CHECK_EDITOR_NULL", "afterTextChanged: " + newText.trim() + " ")
            // When the body is blank or only "<br>", the title decides the save button. For
            // example, "<br>" with the title "Shopping" still enables it.
            if (newText.trim().isEmpty() ||
                newText.trim() == "<br>"
            ) {
                if (activity.binding.titleEdit.text.toString()
                    .trim().isEmpty()
                ) {
                    activity.disableSaveButton()
                } else {
                    activity.enableSaveButton()
                }
            } else {
                activity.enableSaveButton()
            }
            // Setting contentState feeds NoteFlowCollector, which passes each value on to
            // processHtmlTags.
            activity.contentState.value = newText
            // Both scripts run asynchronously. Their answers arrive through UndoRedoStateCallback,
            // where mode 1 is redo and mode 0 is undo.
            activity.binding.editor.evaluateJavascript("RE.canRedo();", UndoRedoStateCallback(activity, 1))
            activity.binding.editor.evaluateJavascript("RE.canUndo();", UndoRedoStateCallback(activity, 0))
        }

        override fun onItemsChanged(html: String, states: List<TextStyle>) {
            // An empty state list keeps the previous styles, so updateFormatState then receives
            // the last non-empty list.
            if (!states.isEmpty()) {
                activity.listStyle.clear()
                activity.listStyle.addAll(states)
            }
            activity.updateFormatState(activity.listStyle)
        }

}
