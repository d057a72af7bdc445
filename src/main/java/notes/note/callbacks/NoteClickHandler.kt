/*
 * Routes the note screen's toolbar taps, picker choices and loaded data through one function
 * object, whose behaviour is fixed by the action code given at construction. The colour dialogs
 * and the category popup are given new instances with other codes (21, 23, 22), so a choice comes
 * back into invoke on a second handler. Steps that wait for an ad go through
 * activity.showInterstitial with NoteAdCallback or NoteSaveAction, which continue after the ad.
 * Most branches read or write shared state on NoteActivity, such as the category id and type,
 * cover and icon URLs, formatting flags and canUndo/canRedo, as well as the editor in its binding.
 */
package notes.note.callbacks

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import categorypopup.CategoryPopup
import colordialog.ColorPickerDialog
import com.welvora.library.Utils.EventTrackingHelper
import com.bumptech.glide.Glide
import app.viewutil.ViewHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import app.model.Category
import app.model.ColorItem
import app.model.Heading
import app.model.NoteModel
import saveaction.NoteSaveAction
import app.dialog.SaveNoteDialog

/**
 * Click and selection handler for the note screen; [action] selects which
 * control or picker this instance serves.
 */
class NoteClickHandler(
    private val activity: NoteActivity,
    private val action: Int
) : (Any) -> Unit {

    /**
     * Only actions 19, 22, 1, 21 and the else branch use the argument, and each casts it to the
     * type it expects, so an item of another type throws ClassCastException. All other actions
     * ignore it.
     */
    override fun invoke(item: Any) {
        val binding = activity.binding
        when (action) {
            // Cover picker
            7 -> {
                EventTrackingHelper.logEvent(activity, "change_cover_click")
                // NoteAdCallback treats any code other than 0 as the cover picker, so code 1 opens
                // CategoryCoverActivity once the ad is done.
                activity.showInterstitial(
                    "inter_create",
                    NoteAdCallback(activity, 1)
                )
            }

            // Undo and redo go straight to the editor script. The icons' enabled state is
            // refreshed separately by UndoRedoStateCallback after each text change.
            9 ->
                binding.editor.exec("javascript:RE.undo();")

            8 ->
                binding.editor.exec("javascript:RE.redo();")

            16 -> {
                EventTrackingHelper.logEvent(activity, "create_table_click")
                binding.editor.insertTable()
            }

            11 -> {
                EventTrackingHelper.logEvent(activity, "create_number_list_click")
                binding.editor.exec("javascript:RE.setNumbers();")
            }

            10 -> {
                EventTrackingHelper.logEvent(activity, "create_to_do_list_click")
                binding.editor.setCheckbox()
            }

            12 -> {
                // The style flag is flipped here and is not read back from the editor. It changes
                // before updateFormatIcons runs, so that call sees the new value. The same order
                // holds for actions 13 to 15.
                activity.isBoldActive = !activity.isBoldActive
                binding.editor.exec("javascript:RE.setBold();")
                activity.updateFormatIcons()
            }

            13 -> {
                activity.isItalicActive = !activity.isItalicActive
                binding.editor.exec("javascript:RE.setItalic();")
                activity.updateFormatIcons()
            }

            14 -> {
                activity.isUnderlineActive = !activity.isUnderlineActive
                binding.editor.exec("javascript:RE.setUnderline();")
                activity.updateFormatIcons()
            }

            15 -> {
                activity.isStrikeThroughActive = !activity.isStrikeThroughActive
                binding.editor.exec("javascript:RE.setStrikeThrough();")
                activity.updateFormatIcons()
            }

            // Back: close directly when nothing was written, otherwise ask to save
            17 -> {
                val html = binding.editor.html
                // The body counts as empty when it is blank or exactly "<br>" after trimming. For
                // example, "  <br> " trims to "<br>" and is empty. The screen closes without a
                // prompt only if the title is blank as well.
                val isContentEmpty =
                    html?.trim().isNullOrEmpty() || binding.editor.html?.trim() == "<br>"
                if (isContentEmpty && (binding.titleEdit.text.trim().isEmpty())) {
                    activity.finish()
                } else {
                    if (!isContentEmpty || binding.titleEdit.text
                            .trim()
                            .isNotEmpty()
                    ) {
                        // This is reached only when the title or the body has text. Cancel
                        // discards (action 1, exit only) and Save stores the note (action 0).
                        SaveNoteDialog(
                            activity,
                            NoteSaveAndExitAction(activity, 1),
                            NoteSaveAndExitAction(
                                activity,
                                0
                            )
                        ).show(activity.supportFragmentManager, "")
                    }
                }
            }

            // Text colour picker
            18 -> {
                // The chosen colour comes back to a new handler with action 21, which sets the
                // text colour and tints the text-colour icon.
                ColorPickerDialog(
                    activity,
                    activity.textColors,
                    NoteClickHandler(
                        activity,
                        21
                    ),
                    1
                ).show()
            }

            // Highlight colour picker
            6 -> {
                // Action 23 has no branch of its own, so the chosen colour lands in the else
                // branch, which applies the highlight.
                ColorPickerDialog(
                    activity,
                    activity.highlightColors,
                    NoteClickHandler(
                        activity,
                        23
                    ),
                    0
                ).show()
            }

            // Category popup
            5 ->
                CategoryPopup(
                    activity,
                    activity.categoryId,
                    activity.categories,
                    NoteClickHandler(
                        activity,
                        22
                    )
                ).show(binding.categoryIcon)

            20 -> {
                EventTrackingHelper.logEvent(activity, "create_save_click")
                // The content starts as a single space, so the note still gets content if reading
                // the editor HTML throws. The exception is dropped.
                var savedContent = " "
                try {
                    savedContent = binding.editor.html.toString()
                } catch (e: Exception) {
                }

                val rawTitle = binding.titleEdit.text.toString().trim()
                val finalTitle = if (rawTitle.isEmpty()) "Untitled" else rawTitle
                val currentNote = NoteModel(
                    0,
                    activity.categoryId,
                    finalTitle,
                    activity.coverUrl,
                    activity.defaultIconUrl,
                    System.currentTimeMillis(),
                    savedContent,
                    false,
                    activity.canRedo
                )
                // Nothing is stored here. The built note is passed to NoteSaveAction with code 2,
                // which runs after the ad.
                activity.showInterstitial(
                    "inter_create",
                    NoteSaveAction(activity, currentNote, 2)
                )
            }

            // Loaded category list
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = item as List<Category>
                // The list is copied into a mutable list and kept on the activity, where
                // CategoryPopup (action 5) reads it. The label changes only for an id equal to
                // activity.categoryId. With no match it keeps its text, and with duplicate ids the
                // last match wins.
                val items = categories.toMutableList()
                activity.categories = items
                items.forEach { selected ->
                    if (selected.id == activity.categoryId) {
                        binding.categoryText.text = selected.title
                    }
                }
            }

            22 -> {
                val category = item as Category
                val title = category.title
                val categoryId = category.id
                // Choosing the category already held in categoryType changes nothing, but the
                // click is still logged below.
                if (activity.categoryType != categoryId) {
                    binding.categoryText.text = title
                    activity.categoryId = categoryId
                    activity.categoryType = categoryId

                    // The cover follows the category only while canUndo is true.
                    // NoteEditorListener clears that flag after a cover is picked by hand, so that
                    // cover survives later category changes.
                    if (activity.canUndo) {
                        val newCoverUrl = category.coverImage
                        Glide.with(activity).load(newCoverUrl).centerCrop().into(binding.coverIcon)
                        activity.coverUrl = newCoverUrl
                    }
                }
                EventTrackingHelper.logEventWithAParam(
                    activity,
                    "create_filter_category_click",
                    "category_name",
                    title
                )
            }

            // Icon picker
            0 -> {
                EventTrackingHelper.logEvent(activity, "create_change_icon_click")
                // Request code 0 makes NoteAdCallback open ChangeIconActivity after the ad.
                activity.showInterstitial(
                    "inter_create",
                    NoteAdCallback(activity, 0)
                )
            }

            1 -> {
                val heading = item as Heading
                binding.toolbarBinding.tvHeading.text = heading.title
                activity.setHeadingStyle(heading.id)
                EventTrackingHelper.logEvent(activity, "create_heading_click")
            }

            2 -> {
                activity.popupHeading.show(binding.toolbarBinding.llHeading)
            }

            3 -> {
                // Actions 3 and 4 swap the toolbar rows: 3 shows the style row and hides the main
                // tools, and 4 does the reverse.
                ViewHelper.show(binding.toolbarBinding.llStyle)
                ViewHelper.gone(binding.toolbarBinding.llToolsMain)
                EventTrackingHelper.logEvent(activity, "create_text_click")
            }

            4 -> {
                ViewHelper.gone(binding.toolbarBinding.llStyle)
                ViewHelper.show(binding.toolbarBinding.llToolsMain)
            }

            21 -> {
                val selectedColor = item as ColorItem
                binding.editor.setTextColor(selectedColor.color)
                Log.d("CHECK_colorCode", "colorCode: ${selectedColor.color} ")
                val iconView = binding.toolbarBinding.icColorText
                val colorInt = selectedColor.color
                // If the drawable cannot be loaded, the icon keeps its old look, but the editor
                // colour has already been set.
                val drawable: Drawable? = ContextCompat.getDrawable(activity, R.drawable.ic_color_text)
                if (drawable != null) {
                    drawable.setTint(colorInt)
                    iconView.setImageDrawable(drawable)
                }
            }

            // Highlight colour chosen
            else -> {
                // This branch catches code 23 from the highlight dialog and also any code not
                // listed above, each of which must pass a ColorItem.
                val colorItem = item as ColorItem
                binding.editor.setTextBackgroundColor(colorItem.color)
                val imageToTint = binding.toolbarBinding.icColorHighLight
                val tintColor = colorItem.color
                val icon: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.ic_color_hightlight)
                if (icon != null) {
                    icon.setTint(tintColor)
                    imageToTint.setImageDrawable(icon)
                }
            }
        }
    }
}
