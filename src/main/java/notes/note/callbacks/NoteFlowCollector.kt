package notes.note.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import j5.t_2
import kotlinx.coroutines.CoroutineScope

    class NoteFlowCollector(
        private val activity: NoteActivity
    ) : suspend (CoroutineScope) -> Unit {


        override suspend fun invoke(scope: CoroutineScope) {
            // Collects contentState, which the text listener sets on every change, and passes each
            // resulting value to NoteLoadCoroutine.
            t_2.p(t_2.t(t_2.r(activity.contentState)), NoteLoadCoroutine(activity))
        }
    }
