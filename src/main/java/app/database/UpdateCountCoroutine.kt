package app.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.updateCountCoroutine(termId: Int) = withContext(Dispatchers.IO) {
    // Runs updateCount for termId on the IO dispatcher, suspending the caller.
    updateCount(termId)
}
