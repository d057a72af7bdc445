/*
 * Suspends while updateNote runs on IO with the note and both category ids, and returns its
 * result.
 */
package app.database

import app.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.updateNoteCoroutine(note: NoteModel, fromCategory: Int, toCategory: Int) =
    withContext(Dispatchers.IO) {
        // Both category ids pass through unchanged; the work runs on IO.
        updateNote(note, fromCategory, toCategory)
    }
