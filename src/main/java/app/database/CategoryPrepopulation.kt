/*
 * Inserts one category through noteDao on the IO dispatcher inside viewModelScope, returning the
 * Job without waiting for it.
 */
package app.database

import androidx.lifecycle.viewModelScope
import app.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

infix fun NoteViewModel.categoryPrepopulation(
    defaultCategory: Category
) = viewModelScope.launch {
    withContext(Dispatchers.IO) { noteDao.insertCategory(defaultCategory) }
}
