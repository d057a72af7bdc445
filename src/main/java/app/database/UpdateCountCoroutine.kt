package app.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.updateCountCoroutine(categoryId: Int) = withContext(Dispatchers.IO) {
    // Runs updateCount for categoryId on the IO dispatcher, suspending the caller.
    updateCount(categoryId)
}
