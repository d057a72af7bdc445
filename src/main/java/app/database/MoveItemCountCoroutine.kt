package app.database

import app.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.moveItemCountCoroutine(note: NoteModel, fromParentId: Int, toParentId: Int) =
    withContext(Dispatchers.IO) {
        // Both parent ids pass through unchanged; the work runs on IO.
        updateNote(note, fromParentId, toParentId)
    }
