/*
 * Suspends the caller while setCategoryPosition runs on the IO dispatcher, and returns whatever
 * that call returns.
 */
package app.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.setCategoryPositionCoroutine(categoryId: Int, newPosition: Int) =
    withContext(Dispatchers.IO) {
        // Runs setCategoryPosition on the IO dispatcher; both arguments pass through unchanged.
        setCategoryPosition(categoryId, newPosition)
    }
