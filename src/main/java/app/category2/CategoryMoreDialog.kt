/*
 * Offers the two row actions for one category. Each listener first closes the dialog and then
 * calls back into CategoryActivity with the category fixed at construction.
 */
package app.category2

import app.binding.DualLayoutBaseBinding
import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import common.ClickWrapper
import ui.base.BaseDialog

/**
 * The row menu of a category (dialog_more_option): edit opens EditCategoryDialog, delete removes
 * the category. The binding holds llDelete as deleteLayout and llEdit as editLayout.
 */
class CategoryMoreDialog(
    private val activity: CategoryActivity,
    private val category: Category
) : BaseDialog(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_more_option

    override fun initViews() {}

    /**
     * binding is cast to DualLayoutBaseBinding, so dialog_more_option must inflate into that type
     * or the cast throws.
     */
    override fun setupListeners() {
        (binding as DualLayoutBaseBinding).editLayout.setOnClickListener(ClickWrapper {
            dismiss()
            activity.editCategory(category)
        })
        (binding as DualLayoutBaseBinding).deleteLayout.setOnClickListener(ClickWrapper {
            dismiss()
            activity.deleteCategory(category)
        })
    }
}
