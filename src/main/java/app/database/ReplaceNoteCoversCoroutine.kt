/*
 * Moves the cover replacement onto Dispatchers.IO and suspends the caller until it finishes; the
 * result is whatever replaceNoteCovers returns.
 */
package app.database

import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.replaceNoteCoversCoroutine(
    category: Category,
    oldCover: String,
    newCover: String
) = withContext(Dispatchers.IO) {
    // All three arguments go to replaceNoteCovers unchanged, run on IO.
    replaceNoteCovers(category, oldCover, newCover)
}
