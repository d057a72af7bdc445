/*
 * Runs deleteNote on the IO dispatcher; the caller suspends until deletion returns.
 */
package app.database

import app.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.deleteNoteCoroutine(note: NoteModel) = withContext(Dispatchers.IO) {
    deleteNote(note)
}
