package app.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.shiftPositionsCoroutine(categoryId: Int, newPosition: Int) =
    withContext(Dispatchers.IO) {
        // Runs shiftPositions on the IO dispatcher; both arguments pass through unchanged.
        shiftPositions(categoryId, newPosition)
    }
