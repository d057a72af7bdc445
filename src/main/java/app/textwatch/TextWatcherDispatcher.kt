/*
 * One TextWatcher class serves several screens: the constructor's kind picks the branch that runs
 * and the type target is cast to, so a mismatched target throws ClassCastException on the first
 * edit. Kinds 1 and 2 restyle category-dialog save buttons, 3 flags an edited note, 4 gates a new
 * note's save button, and any other value except 0 toggles the search clear button. For kind 0,
 * afterTextChanged does nothing and onTextChanged forwards the text to a SearchView.
 */
package app.textwatch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import app.binding.CategoryCreateBaseBinding
import app.binding.CategoryEditBaseBinding
import app.binding.NoteContentBaseBinding
import app.binding.SearchBinding
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import app.dialog.CreateCategoryDialog
import app.dialog.EditCategoryDialog

class TextWatcherDispatcher(
    val target: Any,
    val kind: Int,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {}
            1 -> {
                // Kotlin's toString() on a null Editable yields the text "null", which is then
                // validated like any other name.
                val newName = s.toString()
                val dialog = target as CreateCategoryDialog
                val isValid = CreateCategoryDialog.isValidNewName(newName, dialog.categories)
                val ctx = dialog.activity
                (dialog.binding as CategoryCreateBaseBinding).run {
                    // Enabled and disabled states differ in three properties at once: enabled
                    // flag, background and text color.
                    if (isValid) {
                        saveButton.isEnabled = true
                        saveButton.setBackgroundResource(R.drawable.bg_rectangle_with_color_app_radius19)
                        saveButton.setTextColor(ctx.resources.getColor(R.color.white))
                    } else {
                        saveButton.isEnabled = false
                        saveButton.setBackgroundResource(R.drawable.bg_rectangle_with_color_white)
                        saveButton.setTextColor(ctx.resources.getColor(R.color.gray))
                    }
                }
            }
            2 -> {
                val newName = s.toString()
                val dialog = target as EditCategoryDialog
                val originalName = dialog.category.title
                val originalCover = dialog.category.coverImage
                // The fourth argument depends on the cover: if coverUrl still equals the
                // category's cover, the original title is passed in its place, otherwise the
                // original cover is passed.
                val isValid = EditCategoryDialog.isValidEdit(newName, dialog.categories, originalName, if (dialog.coverUrl == originalCover) originalName else originalCover)
                if (isValid) {
                    // The valid case delegates to the dialog, while the invalid case below sets
                    // the disabled look inline.
                    dialog.enableSaveButton()
                } else {
                    (dialog.binding as CategoryEditBaseBinding).run {
                        saveButton.isEnabled = false
                        saveButton.setBackgroundResource(R.drawable.bg_rectangle_with_color_white)
                        saveButton.setTextColor(dialog.activity.resources.getColor(R.color.gray))
                    }
                }
            }
            3 -> {
                val title = s.toString().trim()
                val activity = target as EditNoteActivity
                // The title is trimmed, so adding only leading or trailing spaces does not mark
                // the note as changed. A change marked elsewhere (pin, cover, category) stays.
                if (title != activity.noteModel.title) activity.isDiscarding = true
            }
            4 -> {
                val title = s.toString().trim()
                val activity = target as NoteActivity
                // An empty title alone does not disable saving; the editor body decides.
                if (title.isEmpty()) {
                    val noteContent = (activity.binding as NoteContentBaseBinding).editor.html.orEmpty().trim()
                    // Editor HTML that is blank or only "<br>" counts as empty; for example title
                    // "  " with body "<br>" disables save.
                    if (noteContent.isEmpty() || noteContent == "<br>") activity.disableSaveButton() else activity.enableSaveButton()
                } else {
                    activity.enableSaveButton()
                }
            }
            else -> {
                // Reached for every kind other than 0 to 4, such as 5 or -1.
                val text = s.toString()
                val activity = target as SearchActivity
                (activity.binding as SearchBinding).clearButton.visibility =
                    if (text.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * No work is needed before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (kind == 0) {
            // The search view's own query-text handling (query, submit, voice and close buttons),
            // which the library keeps package-private.
            val searchView = target as SearchView
            // The method is looked up by reflection on every keystroke; if it is absent,
            // getDeclaredMethod throws NoSuchMethodException.
            SearchView::class.java.getDeclaredMethod("onTextChanged", CharSequence::class.java)
                .apply { isAccessible = true }.invoke(searchView, s)
        }
    }

}
