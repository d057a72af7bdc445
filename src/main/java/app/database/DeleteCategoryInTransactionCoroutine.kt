/*
 * Runs the view model's deleteCategoryInTransaction on the IO dispatcher, suspending the caller
 * until it returns.
 */
package app.database

import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.deleteCategoryInTransactionCoroutine(category: Category) =
    withContext(Dispatchers.IO) {
        deleteCategoryInTransaction(category)
    }
