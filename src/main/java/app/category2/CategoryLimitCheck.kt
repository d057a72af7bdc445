package app.category2

import android.widget.Toast
import app.database.CountAll
import app.database.maxCategoryPositionQuery
import app.database.NoteViewModel
import app.dialog.CreateCategoryDialog
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the create-category dialog unless the category count is above the limit
suspend fun CategoryActivity.checkCategoryLimit() {
    val noteViewModel = getViewModel() as NoteViewModel
    // Both database reads run on Dispatchers.IO. The check is strictly greater than 10, so a count
    // of exactly 10 still opens the dialog.
    if (withContext(Dispatchers.IO) { noteViewModel.categoryCount() } > 10) {
        Toast.makeText(this, getString(R.string.limited_to_10_categories), Toast.LENGTH_SHORT).show()
    } else {
        // The dialog gets the categories shown, so a new name is checked against them.
        createDialog = CreateCategoryDialog(
            this, categoryItems,
            withContext(Dispatchers.IO) { noteViewModel.maxCategoryPositionQuery() },
            defaultCover, categoryCallback = CategoryCallbackImpl(this), saveCallback = SaveCallbackImpl(this)
        )
        createDialog?.show(supportFragmentManager, "")
    }
}
