/*
 * Suspends the caller until updateCategory has run on the IO dispatcher, and returns its result.
 */
package app.database

import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.updateCategoryCoroutine(category: Category) =
    withContext(Dispatchers.IO) {
        // Calls updateCategory from the IO dispatcher.
        updateCategory(category)
    }
