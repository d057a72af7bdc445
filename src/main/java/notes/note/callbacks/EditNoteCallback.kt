/*
 * Each instance binds one kind to the edit screen. invoke, and onChanged when the instance is used
 * as an observer, switch on kind and act on the activity's binding, flags and launchers.
 * Formatting kinds send RE commands to the editor's JavaScript and update the activity's toggles
 * or toolbar. Picker kinds build a dialog or popup that holds a new EditNoteCallback of the result
 * kind, so the chosen ColorItem or Category returns through invoke on that instance. Any kind with
 * no branch of its own falls into the category branch and casts item to Category.
 */
package notes.note.callbacks

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.FavDeleteBinding
import app.model.Category
import app.model.ColorItem
import app.model.Heading
import app.style.TextStyle
import categorypopup.CategoryPopup
import colordialog.ColorPickerDialog
import com.bumptech.glide.Glide
import app.viewutil.ViewHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.change_icon.ChangeIconActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import databinding.BindingInflater

/**
 * Click, observer and picker handler of the edit-note screen; [kind] picks the control, as
 * NoteClickHandler does for the new-note screen. 1 observes the category list, 17 receives a
 * Heading, 22/23 a ColorItem and 24 a Category; the rest are clicks.
 */
class EditNoteCallback(
    private val activity: EditNoteActivity,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?> {

    /**
     * Lets an instance observe LiveData directly; each emitted value goes to invoke unchanged.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(item: Any?) {
        val binding = activity.getBinding()
        val editor = binding.editor
        val tools = binding.toolbarBinding
        when (kind) {
            0 -> activity.finish()

            // Loaded category list: the popup's items and the note's category label
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = item as List<Category>
                // A copy is stored, so later changes to the emitted list do not reach the popup's
                // options.
                activity.coverOptions = ArrayList(categories)
                categories.forEach {
                    // Only the matching category sets the label; if none matches, the label keeps
                    // its previous text.
                    if (it.id == activity.categoryId) binding.categoryText.text = it.title
                }
            }

            // More options: favourite and delete
            2 -> {
                val options: FavDeleteBinding = BindingInflater.inflate(
                    LayoutInflater.from(activity), R.layout.dialog_more_option_note, null, false
                )
                // The favourite icon shows the current pinned state when the menu opens.
                options.icFav.setImageResource(if (activity.isPinned) R.drawable.ic_fav else R.drawable.ic_unfav)
                val popup = PopupWindow(
                    options.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
                )
                val fav = PopupMenuClickHandler(activity, popup)
                // The argument order picks the handler's role: (activity, popup) serves the
                // favourite row and (popup, activity) serves the delete row.
                val delete = PopupMenuClickHandler(popup, activity)
                options.llFav.setOnClickListener { fav.invoke(it) }
                options.llDelete.setOnClickListener { delete.invoke(it) }
                popup.showAsDropDown(binding.moreIcon)
            }

            3 -> {
                EventTrackingHelper.logEvent(activity, "edit_save_click")
                // Saving runs before finish, so the note is stored while the screen still exists.
                activity.saveNote()
                activity.finish()
            }

            4 -> editor.runJavascript("javascript:RE.redo();")

            5 -> editor.runJavascript("javascript:RE.undo();")

            // Check-list and numbering leave a heading, as on the new-note screen
            6, 7 -> {
                val style = if (kind == 6) TextStyle.UL else TextStyle.OL
                // Works on a copy of activeStyles and hands the copy to updateToolbarState.
                // Example: with [H2, BOLD] active, a tap on the check-list gives [BOLD, UL] and
                // sends setBullets. A second tap removes UL and sends setNormalText.
                val styles = ArrayList(activity.activeStyles)
                if (!styles.contains(style)) {
                    styles.removeAll(listOf(TextStyle.H1, TextStyle.H2, TextStyle.H3))
                    styles.add(style)
                    editor.runJavascript(if (kind == 6) "javascript:RE.setBullets();" else "javascript:RE.setNumbers();")
                } else {
                    styles.remove(style)
                    editor.runJavascript("javascript:RE.setNormalText();")
                }
                activity.updateToolbarState(styles)
            }

            8 -> {
                // The flag is toggled here rather than read back from the editor, and
                // updateStyleIcons then redraws the icons from the flags.
                activity.isBoldActive = !activity.isBoldActive
                editor.runJavascript("javascript:RE.setBold();")
                activity.updateStyleIcons()
            }

            9 -> {
                activity.isItalicActive = !activity.isItalicActive
                editor.runJavascript("javascript:RE.setItalic();")
                activity.updateStyleIcons()
            }

            10 -> {
                activity.isUnderlineActive = !activity.isUnderlineActive
                editor.runJavascript("javascript:RE.setUnderline();")
                activity.updateStyleIcons()
            }

            11 -> {
                activity.isStrikeThroughActive = !activity.isStrikeThroughActive
                editor.runJavascript("javascript:RE.setStrike();")
                activity.updateStyleIcons()
            }

            12 -> {
                EventTrackingHelper.logEvent(activity, "edit_table_click")
                editor.insertTable()
            }

            // Icon picker
            13 -> activity.editIconLauncher.launch(Intent(activity, ChangeIconActivity::class.java))

            // The highlight picker returns its choice through a new callback of kind 23.
            14 -> ColorPickerDialog(activity, activity.highlightColors, EditNoteCallback(activity, 23), 0).show()

            // Cover picker
            15 -> {
                val intent = Intent(activity, CategoryCoverActivity::class.java)
                intent.putExtra("TYPE", 33)
                activity.coverPickerLauncher.launch(intent)
                // The app-open manager is told to skip resume handling for EditNoteActivity only
                // after the picker has been launched.
                AppOpenManager.getInstance().disableAppResumeWithActivity(EditNoteActivity::class.java)
            }

            // The text colour picker returns its choice through kind 22.
            16 -> ColorPickerDialog(activity, activity.textColors, EditNoteCallback(activity, 22), 1).show()

            17 -> {
                val heading = item as Heading
                tools.tvHeading.text = heading.title
                // The heading's id is passed as the level; its title only labels the toolbar.
                activity.setHeadingLevel(heading.id)
            }

            18 -> activity.popupHeading.show(tools.llHeading)

            19 -> {
                // Swaps the main tool row for the style row; kind 20 swaps them back.
                ViewHelper.show(tools.llStyle)
                ViewHelper.gone(tools.llToolsMain)
            }

            20 -> {
                ViewHelper.gone(tools.llStyle)
                ViewHelper.show(tools.llToolsMain)
            }

            // The popup gets the list stored by kind 1 and the current id, and a choice returns
            // through kind 24, the category branch.
            21 -> CategoryPopup(activity, activity.categoryId, activity.coverOptions, EditNoteCallback(activity, 24))
                .show(binding.categoryIcon)

            // Text colour chosen
            22 -> {
                val color = (item as ColorItem).color
                editor.setTextColor(color)
                // The icon is tinted with the same colour, so the toolbar shows the current
                // choice.
                tint(tools.icColorText, R.drawable.ic_color_text, color)
            }

            // Highlight colour chosen
            23 -> {
                val color = (item as ColorItem).color
                editor.setTextBackgroundColor(color)
                tint(tools.icColorHighLight, R.drawable.ic_color_hightlight, color)
            }

            // Category chosen: stored with the next save, which moves the counts
            else -> {
                val category = item as Category
                // Picking the current category again does nothing. A different category updates
                // the id and the label and sets isDiscarding.
                if (category.id != activity.categoryId) {
                    activity.categoryId = category.id
                    binding.categoryText.text = category.title
                    activity.isDiscarding = true
                }
            }
        }
    }

    private fun tint(view: android.widget.ImageView, icon: Int, color: Int) {
        // If the drawable cannot be loaded, the icon stays as it was.
        val drawable: Drawable? = ContextCompat.getDrawable(activity, icon)
        if (drawable != null) {
            drawable.setTint(color)
            view.setImageDrawable(drawable)
        }
    }
}
