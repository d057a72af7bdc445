/*
 * Handles the create-category dialog's buttons, one action per kind. The save branch reads the
 * name field and cover choice from the dialog, builds a new Category, and passes it to the
 * dialog's callbacks. It then closes the dialog.
 */
package app.dialog

import android.content.Intent
import app.binding.CategoryCreateBaseBinding
import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity

/**
 * Clicks of CreateCategoryDialog: 0 picks a cover (cover screen, TYPE 11), 1 cancels, 2 stores the
 * new category after the last position, with the chosen cover or the default one.
 */
class CreateCategoryAction(private val dialog: CreateCategoryDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> dialog.coverLauncher.launch(
                Intent(dialog.requireContext(), CategoryCoverActivity::class.java).putExtra("TYPE", 11)
            )
            1 -> dialog.dismiss()
            else -> {
                // The name is trimmed and may end up empty. Quantity starts at 0, and position
                // follows the last one, so lastPosition 4 gives 5.
                val category = Category(
                    title = (dialog.binding as CategoryCreateBaseBinding).etName.text.toString().trim(),
                    coverImage = dialog.coverUrl ?: dialog.imgCoverDefault,
                    quantity = 0,
                    position = dialog.lastPosition + 1
                )
                dialog.categoryCallback(category)
                dialog.saveCallback()
                dialog.dismiss()
            }
        }
    }
}
