package app.database

import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.deleteCategoryViaAltAdapterCoroutine(category: Category) =
    withContext(Dispatchers.IO) {
        // Moves deleteCategoryViaAltAdapter onto the IO dispatcher; callers suspend until it
        // returns.
        deleteCategoryViaAltAdapter(category)
    }
