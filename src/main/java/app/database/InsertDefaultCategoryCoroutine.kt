package app.database

import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.insertDefaultCategoryCoroutine(
    category: Category,
    name: String,
    description: String
) = withContext(Dispatchers.IO) {
    // All three arguments go to insertDefaultCategory unchanged, run on IO.
    insertDefaultCategory(category, name, description)
}
