/*
 * Collects contentState and passes each value to NoteLoadCoroutine; collectLatest cancels an
 * unfinished call when a newer value arrives.
 */
package notes.note.callbacks

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

    class NoteFlowCollector(
        private val activity: NoteActivity
    ) : suspend (CoroutineScope) -> Unit {


        override suspend fun invoke(scope: CoroutineScope) {
            activity.contentState.collectLatest(NoteLoadCoroutine(activity))
        }
    }
