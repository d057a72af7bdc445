/*
 * Forwards each HTML value collected by NoteFlowCollector to activity.processHtmlTags.
 */
package notes.note.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity

class NoteLoadCoroutine(
    private val activity: NoteActivity
) : suspend (String) -> Unit {


    override suspend fun invoke(value: String) {
        activity.processHtmlTags(value)
    }
}
