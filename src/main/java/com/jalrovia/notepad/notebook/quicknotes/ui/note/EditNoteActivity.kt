/*
 * Edits one note passed in the launching intent under "NOTE". initListeners fills the title,
 * rich-text editor, cover, icon, pin and category state from that NoteModel and wires each control
 * to a numbered callback. The bold, italic, underline and strikethrough flags live as fields;
 * updateToolbarState derives them from a list of TextStyle values and redraws the icons, the
 * heading label and the popup selection. processHtmlTags builds that list from the trailing tags
 * of the note HTML on the IO dispatcher, then hands it to updateToolbarState on the main thread.
 * saveNote turns the current fields and views into a new NoteModel and passes it, with the old and
 * new category ids, to the view model.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.note

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import app.result.StartActivityForResultContract
import app.dialog.HeadingPopup
import app.model.ColorPalette
import androidx.lifecycle.viewModelScope
import app.binding.NoteEditorBaseBinding
import common.ClickWrapper
import app.jalrinia.AppUtils
import app.database.NoteViewModel
import app.format.DateFormatter
import app.model.Category
import app.model.Heading
import app.model.NoteModel
import app.style.TextStyle
import app.textwatch.TextWatcherDispatcher
import com.bumptech.glide.Glide
import com.welvora.library.Utils.EventTrackingHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notes.note.callbacks.EditNoteCallback
import notes.note.callbacks.EditorActionListener
import notes.note.callbacks.ResultCallback
import ui.base.BaseActivity

class EditNoteActivity : BaseActivity<NoteEditorBaseBinding, NoteViewModel>() {
    /**
     * These four flags are read by updateStyleIcons and rewritten by updateToolbarState from the
     * editor's current styles.
     */
    var isBoldActive = false
    var isItalicActive = false
    var isUnderlineActive = false
    var isStrikeThroughActive = false
    var isHeadingActive = false

    var isPinned = false
    lateinit var noteModel: NoteModel
    lateinit var popupHeading: HeadingPopup
    lateinit var coverPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var editIconLauncher: ActivityResultLauncher<Intent>
    /**
     * When true, onPause saves without comparing the HTML first.
     */
    var isDiscarding = false
    /**
     * Both start empty and take the note's cover and icon in initListeners; saveNote stores
     * whatever they hold at that time.
     */
    var coverUrl = ""
    var iconUrl = ""
    /**
     * initialCategoryId stays -1 until initListeners copies the note's category.
     */
    var categoryId = 1
    var initialCategoryId = -1
    val headingItems: ArrayList<Heading> = ArrayList()
    var coverOptions = ArrayList<Category>()
    var textColors: ArrayList<*> = ArrayList<Any?>()
    var highlightColors: ArrayList<*> = ArrayList<Any?>()
    /**
     * Reused buffer: processHtmlTags clears and refills it on each call, then passes this same
     * list to updateToolbarState.
     */
    val activeStyles = ArrayList<TextStyle>()
    var isAutoSave = true
    /**
     * initListeners first copies the note's own flag here, then sets it false if the note's cover
     * matches any entry in coverOptions.
     */
    var isCoverDefault = true
    val htmlState = MutableStateFlow("")

    override fun getViewModelClass() = NoteViewModel::class.java

    override fun createBinding() =
        BindingInflater.inflate<NoteEditorBaseBinding>(layoutInflater, R.layout.activity_edit_note, null, false)

    override fun initViews() {
        getViewModel().allCategory().observe(this, EditNoteCallback(this, 1))
    }

    override fun onPause() {
        // Without discarding, a save happens only when the editor HTML differs from the HTML the
        // note was opened with, so opening and leaving untouched writes nothing. With discarding
        // set, saveNote always runs. The save is triggered before super.onPause.
        if (!isDiscarding) {
            if (getBinding().editor.html != noteModel.htmlString) {
                saveNote()
            }
        } else {
            saveNote()
        }
        super.onPause()
    }

    override fun initListeners() {
        getBinding().icBack.setOnClickListener(ClickWrapper(EditNoteCallback(this, 0)))

        // The double-bang throws if the extras or the "NOTE" parcelable is absent, so the activity
        // cannot open without that extra.
        noteModel = intent.extras?.getParcelable<NoteModel>("NOTE")!!
        isCoverDefault = noteModel.isDefaultOverImage

        // Tag parsing runs on the IO dispatcher; processHtmlTags switches to the main dispatcher
        // itself before touching views.
        AppUtils.getLifecycleScope(this).launch(Dispatchers.IO) {
            processHtmlTags(noteModel.htmlString)
        }
        EventTrackingHelper.logEvent(this, "note_view")

        // Init cover and icon
        Log.d("CHECK_initCoverAndIcon", "initCoverAndIcon:${noteModel.coverImage} ")
        Glide.with(getBinding().coverIcon).load(noteModel.coverImage).centerCrop().into(getBinding().coverIcon)
        Glide.with(getBinding().logoImage).load(noteModel.icon).centerCrop().into(getBinding().logoImage)
        // For example, a note flagged with a default cover whose coverImage equals one of the
        // coverOptions images ends with isCoverDefault false, and that value is what saveNote
        // stores.
        coverOptions.forEach {
            if (it.coverImage == noteModel.coverImage) {
                isCoverDefault = false
            }
        }
        getBinding().timeText.text = DateFormatter.formatDate(noteModel.timeEdit)
        getBinding().editor.html = noteModel.htmlString
        getBinding().titleEdit.setText(noteModel.title)
        coverUrl = noteModel.coverImage
        iconUrl = noteModel.icon
        // The category at open time is kept apart from categoryId so saveNote can pass both the
        // old and the new category.
        initialCategoryId = noteModel.idCategory
        categoryId = initialCategoryId
        isPinned = noteModel.isFav

        // Order matters: popup index 0 is H3, 1 is H2, 2 is H1 and 3 is normal text, which are the
        // indices updateToolbarState passes to popupHeading.select. Normal text starts selected.
        headingItems.apply {
            add(Heading(3, getString(R.string.heading_3), false))
            add(Heading(2, getString(R.string.heading_2), false))
            add(Heading(1, getString(R.string.heading_1), false))
            add(Heading(0, getString(R.string.normal_text), true))
        }
        // The popup is built only after headingItems is filled, since it receives that list.
        popupHeading = HeadingPopup(this, headingItems, EditNoteCallback(this, 17))
        getBinding().toolbarBinding.llHeading.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    18
                )
            )
        )
        getBinding().toolbarBinding.icStyle.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    19
                )
            )
        )
        getBinding().toolbarBinding.icBackTools.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    20
                )
            )
        )
        getBinding().icShowCate.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    21
                )
            )
        )

        getBinding().titleEdit.setOnEditorActionListener(EditorActionListener(this, 0))
        getBinding().titleEdit.addTextChangedListener(TextWatcherDispatcher(this, 3))

        getBinding().icRedo.setOnClickListener(ClickWrapper(EditNoteCallback(this, 4)))

        getBinding().icUndo.setOnClickListener(ClickWrapper(EditNoteCallback(this, 5)))

        getBinding().toolbarBinding.icCheckList.setOnClickListener(ClickWrapper(EditNoteCallback(this, 6)))

        getBinding().toolbarBinding.icNumbering.setOnClickListener(ClickWrapper(EditNoteCallback(this, 7)))

        getBinding().toolbarBinding.icBold.setOnClickListener(ClickWrapper(EditNoteCallback(this, 8)))

        getBinding().toolbarBinding.icItalic.setOnClickListener(ClickWrapper(EditNoteCallback(this, 9)))

        getBinding().toolbarBinding.icUnderLine.setOnClickListener(ClickWrapper(EditNoteCallback(this, 10)))

        getBinding().toolbarBinding.icStrikeThrough.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    11
                )
            )
        )

        getBinding().toolbarBinding.icTable.setOnClickListener(ClickWrapper(EditNoteCallback(this, 12)))
        // The editor starts in normal-text mode, matching the preselected "normal text" entry in
        // headingItems.
        setHeadingLevel(NORMAL_TEXT)

        getBinding().llChangeCover.setOnClickListener(ClickWrapper(EditNoteCallback(this, 15)))

        // The androidx result API only allows registration before the activity reaches STARTED, so
        // both launchers must be registered during creation.
        coverPickerLauncher =
            registerForActivityResult(StartActivityForResultContract(), ResultCallback(this, 1))

        getBinding().icEditIcon.setOnClickListener(ClickWrapper(EditNoteCallback(this, 13)))

        editIconLauncher =
            registerForActivityResult(StartActivityForResultContract(), ResultCallback(this, 0))

        // Text color option
        textColors = ColorPalette.colors()
        getBinding().toolbarBinding.icColorText.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    16
                )
            )
        )

        // Text highlight color option
        highlightColors = ColorPalette.colors()
        getBinding().toolbarBinding.icColorHighLight.setOnClickListener(
            ClickWrapper(
                EditNoteCallback(
                    this,
                    14
                )
            )
        )

        getBinding().icSaveNote.setOnClickListener(ClickWrapper(EditNoteCallback(this, 3)))
        getBinding().icMoreOption.setOnClickListener(ClickWrapper(EditNoteCallback(this, 2)))

        getBinding().editor.setOnDecorationChangeListener(ResultCallback(this, 2))

        getBinding().editor.setOnInitialLoadListener(ResultCallback(this, 3))
        getBinding().editor.setOnTextChangeListener(ResultCallback(this, 4))

    }

    /**
     * updateToolbarState sets the same four icons with the same selected/unselected mapping, so a
     * drawable change must be made in both places.
     */
    fun updateStyleIcons() {
        getBinding().toolbarBinding.icBold.setImageResource(if (isBoldActive) R.drawable.ic_bold_selected else R.drawable.ic_bold_unselected)
        getBinding().toolbarBinding.icItalic.setImageResource(if (isItalicActive) R.drawable.ic_italic_selected else R.drawable.ic_italic_unselected)
        getBinding().toolbarBinding.icUnderLine.setImageResource(if (isUnderlineActive) R.drawable.ic_underline_selected else R.drawable.ic_underline_unselected)
        getBinding().toolbarBinding.icStrikeThrough.setImageResource(if (isStrikeThroughActive) R.drawable.ic_strikethrough_selected else R.drawable.ic_strikethrough_unselected)
    }

    /**
     * Every level first runs RE.setNormalText. Level 0 stops there; level 2, for example, runs
     * RE.setNormalText and then setHeading(2).
     */
    fun setHeadingLevel(level: Int) {
        if (level == NORMAL_TEXT) {
            getBinding().editor.runJavascript("javascript:RE.setNormalText();")
        } else {
            getBinding().editor.runJavascript("javascript:RE.setNormalText();")
            getBinding().editor.setHeading(level)
        }
    }

    fun saveNote() {
        var title = getBinding().titleEdit.text.toString()
        // Only an empty title is replaced; a title of spaces is not empty and is stored as typed.
        if (title.isEmpty()) {
            title = "Untitled"
        }
        val id = noteModel.id
        val idCategory = categoryId
        val coverImage = coverUrl
        val icon = iconUrl
        // The edit time is set to the current time on every save, including saves triggered only
        // by onPause.
        val timeEdit = System.currentTimeMillis()
        val htmlString = getBinding().editor.html
        val isFav = isPinned
        val isDefaultOverImage = isCoverDefault
        val updatedNote = NoteModel(
            id,
            idCategory,
            title,
            coverImage,
            icon,
            timeEdit,
            htmlString,
            isFav,
            isDefaultOverImage
        )
        val viewModel = getViewModel()
        // Both category ids are captured before launch because initialCategoryId is overwritten
        // right after the launch, and the coroutine may run later.
        val initialCategory = initialCategoryId
        val newCategory = categoryId
        // Example: a note opened in category 1 and moved to 4 passes (1, 4) on the first save;
        // because initialCategoryId then becomes 4, the next save passes (4, 4).
        viewModel.viewModelScope.launch {
            viewModel.updateNote(updatedNote, initialCategory, newCategory)
        }
        // Later saves move the count from the category just stored.
        initialCategoryId = categoryId
    }

    fun updateToolbarState(styles: ArrayList<TextStyle>) {
        // Any of H1, H2 or H3 counts as an active heading, which drives the bold and list buttons
        // below.
        isHeadingActive =
            styles.contains(TextStyle.H1) || styles.contains(TextStyle.H2) || styles.contains(
                TextStyle.H3
            )

        // Cập nhật trạng thái của các nút khi Heading được chọn
        isBoldActive =
            styles.contains(TextStyle.BOLD) || styles.contains(TextStyle.H1) || styles.contains(
                TextStyle.H2
            ) || styles.contains(TextStyle.H3)
        // Headings also mark bold as active, and the bold button is disabled while they are
        // present. For example, styles [H2] show a selected bold icon that cannot be tapped.
        if (styles.contains(TextStyle.H1) || styles.contains(TextStyle.H2) ||
            styles.contains(TextStyle.H3)
        ) {
            getBinding().toolbarBinding.icBold.isEnabled = false
        } else {
            getBinding().toolbarBinding.icBold.isEnabled = true
        }
        isItalicActive = styles.contains(TextStyle.ITALIC)
        isUnderlineActive = styles.contains(TextStyle.UNDERLINE)
        isStrikeThroughActive = styles.contains(TextStyle.STRIKETHROUGH)

        getBinding().toolbarBinding.icBold.setImageResource(if (isBoldActive) R.drawable.ic_bold_selected else R.drawable.ic_bold_unselected)
        getBinding().toolbarBinding.icItalic.setImageResource(if (isItalicActive) R.drawable.ic_italic_selected else R.drawable.ic_italic_unselected)
        getBinding().toolbarBinding.icUnderLine.setImageResource(if (isUnderlineActive) R.drawable.ic_underline_selected else R.drawable.ic_underline_unselected)
        getBinding().toolbarBinding.icStrikeThrough.setImageResource(if (isStrikeThroughActive) R.drawable.ic_strikethrough_selected else R.drawable.ic_strikethrough_unselected)
        // H1 is tested first, so a list holding both H1 and H3 selects popup index 2 and shows the
        // H1 label.
        when {
            styles.contains(TextStyle.H1) -> {
                popupHeading.select(2)
                getBinding().toolbarBinding.tvHeading.text = getString(R.string.heading_1)
            }

            styles.contains(TextStyle.H2) -> {
                popupHeading.select(1)
                getBinding().toolbarBinding.tvHeading.text = getString(R.string.heading_2)
            }

            styles.contains(TextStyle.H3) -> {
                popupHeading.select(0)
                getBinding().toolbarBinding.tvHeading.text = getString(R.string.heading_3)
            }

            else -> {
                popupHeading.select(3)
                getBinding().toolbarBinding.tvHeading.text = getString(R.string.normal_text)
            }
        }
        // While a heading is active, the checklist and numbering buttons are dimmed to 0.4 alpha
        // and disabled; otherwise both are restored to full alpha and enabled.
        if (isHeadingActive) {
            Log.d("fsadkfjask", "turnOffNumberingAndToDoList: ")
            getBinding().toolbarBinding.icCheckList.alpha = 0.4f
            getBinding().toolbarBinding.icCheckList.isEnabled = false
            getBinding().toolbarBinding.icNumbering.alpha = 0.4f
            getBinding().toolbarBinding.icNumbering.isEnabled = false
        } else {
            Log.d("fsadkfjask", "turnOnNumberingAndToDoList: ")
            getBinding().toolbarBinding.icCheckList.alpha = 1f
            getBinding().toolbarBinding.icCheckList.isEnabled = true
            getBinding().toolbarBinding.icNumbering.alpha = 1f
            getBinding().toolbarBinding.icNumbering.isEnabled = true
        }
    }

    suspend fun processHtmlTags(html: String) {
        // Clearing first means that if no tags match, updateToolbarState gets an empty list and
        // resets the toolbar to normal text with no styles.
        activeStyles.clear()

        // Tìm chuỗi div cuối cùng
        val divRegex = Regex("(</?(\\w+)[^>]*>)+([^<>]*)$")
        val lastDiv = divRegex.find(html)
        // No match occurs when the HTML contains no tag, for example plain "hello" or an empty
        // string.
        if (lastDiv != null) {
            val lastDivText = lastDiv.value.trim()
            Log.d("ListStyle", "last_div: $lastDivText")

            // Kiểm tra các thẻ
            val htmlTags = mapOf(
                "b" to TextStyle.BOLD,
                "i" to TextStyle.ITALIC,
                "u" to TextStyle.UNDERLINE,
                "strike" to TextStyle.STRIKETHROUGH,
                "h1" to TextStyle.H1,
                "h2" to TextStyle.H2,
                "h3" to TextStyle.H3
            )
            // mapOf keeps insertion order, so styles are added as bold, italic, underline,
            // strikethrough, H1, H2, H3.
            for ((tag, style) in htmlTags) {
                // The word boundary keeps "b" from matching <br> or <blockquote>. Matching ignores
                // case and accepts only the opening form, as a closed style no longer applies.
                val tagRegex = Regex("<$tag\\b", RegexOption.IGNORE_CASE)
                if (tagRegex.containsMatchIn(lastDivText)) {
                    activeStyles.add(style)
                }
            }
        }
        // updateToolbarState changes views, so it must run on the main thread even though this
        // function is launched on the IO dispatcher.
        withContext(Dispatchers.Main) {
            updateToolbarState(activeStyles)
        }
        Log.d("ListStyle", "processHtmlTags: $activeStyles")
    }

    companion object {
        /**
         * Matches the level given to the normal-text entry in headingItems; setHeadingLevel treats
         * this value as "no heading".
         */
        const val NORMAL_TEXT = 0
    }
}
