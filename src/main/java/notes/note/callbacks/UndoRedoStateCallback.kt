/*
 * Receives the result of the RE.canUndo() or RE.canRedo() script, which NoteEditorListener runs
 * after each text change, and sets the matching icon.
 */
package notes.note.callbacks

import android.webkit.ValueCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity

/** Enables the undo (mode 0) or redo button from the editor's "true"/"false" answer. */
class UndoRedoStateCallback(private val activity: NoteActivity, private val mode: Int) : ValueCallback<String> {

        override fun onReceiveValue(value: String?) {
            val binding = activity.binding
            when (mode) {
                0 -> {
                    // evaluateJavascript delivers the script result as JSON text, so a true
                    // boolean arrives as the string "true". A null result or any other value
                    // disables the icon and dims it to 40% opacity.
                    if (value == "true") {
                        binding.undoIcon.alpha = 1.0f
                        binding.undoIcon.isEnabled = true
                    } else {
                        binding.undoIcon.alpha = 0.4f
                        binding.undoIcon.isEnabled = false
                    }
                }
                else -> {
                    if (value == "true") {
                        binding.redoIcon.alpha = 1.0f
                        binding.redoIcon.isEnabled = true
                    } else {
                        binding.redoIcon.alpha = 0.4f
                        binding.redoIcon.isEnabled = false
                    }
                }
            }
        }

}
