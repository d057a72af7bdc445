/*
 * Lets CreateCategoryDialog hand over its result as a plain function; invoke passes the category
 * straight to the activity's view model for insertion.
 */
package app.category2

import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity

/**
 * Stores the category built by CreateCategoryDialog.
 */
class CategoryCallbackImpl(private val activity: CategoryActivity) : (Category) -> Unit {
    override fun invoke(category: Category) {
        activity.viewModel.insertCategory(category)
    }
}
