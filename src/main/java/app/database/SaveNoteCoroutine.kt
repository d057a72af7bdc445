/*
 * Runs saveNote on the IO dispatcher and hands its result to the suspended caller.
 */
package app.database

import app.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.saveNoteCoroutine(note: NoteModel) = withContext(Dispatchers.IO) {
    saveNote(note)
}
