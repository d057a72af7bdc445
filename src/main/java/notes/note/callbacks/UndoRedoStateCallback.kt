package notes.note.callbacks

import android.webkit.ValueCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity

/** Enables the undo (mode 0) or redo button from the editor's "true"/"false" answer. */
class UndoRedoStateCallback(private val activity: NoteActivity, private val mode: Int) : ValueCallback<String> {

        /**
         * Only the exact string "true" enables the button. Null or any other answer disables it
         * and dims it to 40% opacity. Mode 0 drives undo and any other mode drives redo.
         */
        override fun onReceiveValue(value: String?) {
            val binding = activity.binding
            when (mode) {
                0 -> {
                    if (value == "true") {
                        binding.icUndo.alpha = 1.0f
                        binding.icUndo.isEnabled = true
                    } else {
                        binding.icUndo.alpha = 0.4f
                        binding.icUndo.isEnabled = false
                    }
                }
                else -> {
                    if (value == "true") {
                        binding.icRedo.alpha = 1.0f
                        binding.icRedo.isEnabled = true
                    } else {
                        binding.icRedo.alpha = 0.4f
                        binding.icRedo.isEnabled = false
                    }
                }
            }
        }

}
