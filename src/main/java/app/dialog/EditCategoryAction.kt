/*
 * Handles the edit-category dialog's buttons, one action per kind. Saving copies the dialog's
 * category, so id, position and quantity keep their values. It then calls the category callback,
 * the save callback and dismiss, in that order.
 */
package app.dialog

import android.content.Intent
import app.binding.CategoryEditBaseBinding
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity

/**
 * Clicks of EditCategoryDialog: 0 picks a cover (cover screen, TYPE 22, which asks first),
 * 1 cancels, 2 hands the renamed category with its cover to the dialog's callback.
 */
class EditCategoryAction(private val dialog: EditCategoryDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> dialog.coverLauncher.launch(
                Intent(dialog.requireContext(), CategoryCoverActivity::class.java).putExtra("TYPE", 22)
            )
            1 -> dialog.dismiss()
            else -> {
                // When no new cover was picked (coverUrl is null), the copy keeps the category's
                // existing cover.
                dialog.categoryCallback(
                    dialog.category.copy(
                        title = (dialog.binding as CategoryEditBaseBinding).etName.text.toString().trim(),
                        coverImage = dialog.coverUrl ?: dialog.category.coverImage
                    )
                )
                dialog.saveCallback()
                dialog.dismiss()
            }
        }
    }
}
