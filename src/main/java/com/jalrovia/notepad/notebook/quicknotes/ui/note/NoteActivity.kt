/*
 * Runs the screen for writing a new note inside a category, which is passed in through the intent,
 * with a cover, an icon, a title and a rich-text body. The body editor is driven by JavaScript
 * calls such as RE.setBold(). Each toolbar click sends such a call and builds an edited copy of
 * the style list. updateFormatState turns that copy into flags, icon images, the heading label and
 * the popup selection. In the other direction, HTML values from contentState are parsed on an IO
 * coroutine by processHtmlTags, and the styles it finds go back through updateFormatState on the
 * main thread. initListeners does all wiring, registers the result launchers and loads ads, and
 * the popup and handlers it creates are what the later methods rely on.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.note

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import app.dialog.HeadingPopup
import app.model.ColorPalette
import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import app.binding.NoteContentBaseBinding
import app.textwatch.TextWatcherDispatcher
import databinding.BindingInflater
import notes.note.callbacks.NoteClickHandler
import notes.note.callbacks.NoteEditorListener
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.inter_ads.InterManager
import com.bumptech.glide.Glide
import com.jalrovia.notepad.notebook.quicknotes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ClickWrapper
import app.model.Category
import app.model.Heading
import app.style.TextStyle
import app.format.DateFormatter
import app.database.NoteViewModel

/**
 * The generic arguments tell BaseActivity which binding createBinding builds and which view model
 * class getViewModelClass returns.
 */
class NoteActivity : BaseActivity<NoteContentBaseBinding, NoteViewModel>() {
    /**
     * Read from the intent in initListeners; its id and coverImage seed categoryId, categoryType
     * and coverUrl.
     */
    private var category: Category? = null
    /**
     * coverPickerLauncher results go to NoteEditorListener with selector 1, and editIconLauncher
     * results go to NoteEditorListener with selector 0.
     */
    lateinit var coverPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var editIconLauncher: ActivityResultLauncher<Intent>
    /**
     * Built over headingList, so its indices follow that list: 0 is heading 3, 1 is heading 2, 2
     * is heading 1 and 3 is normal text. A pick passes the entry's id, not its index, to
     * setHeadingStyle.
     */
    lateinit var popupHeading: HeadingPopup
    /**
     * These four flags decide whether updateFormatIcons and updateFormatState draw the selected or
     * unselected icon for each inline style.
     */
    var isBoldActive = false
    var isItalicActive = false
    var isUnderlineActive = false
    var isStrikeThroughActive = false
    /**
     * True when the last style list given to updateFormatState held H1, H2 or H3; while true, the
     * checklist and numbering buttons are dimmed and disabled.
     */
    private var isHeadingActive = false
    /**
     * Set from the category's cover image during setup and loaded into ivCover with Glide.
     */
    @JvmField var coverUrl: String = ""
    @JvmField var defaultIconUrl: String = ""
    @JvmField var categoryId: Int = 1
    /**
     * Copied from categoryId once the category has been read.
     */
    var categoryType: Int = -1
    var categories = mutableListOf<Category>()
    /**
     * Filled once in initListeners, from heading 3 down to normal text, with normal text marked as
     * selected.
     */
    private val headingList = ArrayList<Heading>()
    /**
     * Read by the heading, list and inline-style handlers to decide whether a click turns a style
     * on or off. Those handlers never edit it in place; they copy it, change the copy and pass the
     * copy to updateFormatState.
     */
    var listStyle = arrayListOf<TextStyle>()
    /**
     * Both palettes are replaced with ColorPalette.colors() during setup.
     */
    var textColors: ArrayList<*> = arrayListOf<Any?>()
    var highlightColors: ArrayList<*> = arrayListOf<Any?>()
    /**
     * Rebuilt from scratch on each processHtmlTags call and then handed to updateFormatState.
     */
    val activeStyles = arrayListOf<TextStyle>()
    var canUndo = true
    var canRedo = true
    /**
     * Holds editor HTML. A StateFlow gives a collector its current value first and then only
     * values that differ from the previous one, so identical HTML emitted twice is parsed once.
     */
    val contentState = MutableStateFlow("")

    override fun createBinding(): NoteContentBaseBinding {
        return NoteContentBaseBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Each emission of the category list goes to NoteClickHandler with selector 19. The
        // observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.allCategory().observe(this) { NoteClickHandler(this, 19).invoke(it) }
    }

    override fun getViewModelClass(): Class<NoteViewModel> {
        return NoteViewModel::class.java
    }

    override fun initListeners() {
        // The launching intent must carry a "CATEGORY" parcelable; if it is missing, the !! on the
        // next line throws before any view is wired.
        category = intent.extras?.getParcelable("CATEGORY")
        categoryId = category!!.id
        categoryType = categoryId
        // The collector lives as long as lifecycleScope and calls processHtmlTags on an IO thread
        // for each HTML value; processHtmlTags itself switches to Main before touching views.
        lifecycleScope.launch(Dispatchers.IO) {
            contentState.collect { processHtmlTags(it) }
        }
        // Save starts dimmed and disabled.
        disableSaveButton()
        EventTrackingHelper.logEvent(this,"create_note_view")
        binding.timeText.text = DateFormatter.currentDate()
        // This order is relied on elsewhere. The popup indices and the index values used by the
        // heading click handler and by updateFormatState all assume heading 3, heading 2, heading
        // 1, normal text.
        headingList.apply{
            add(Heading(3, getString(R.string.heading_3),false))
            add(Heading(2, getString(R.string.heading_2),false))
            add(Heading(1, getString(R.string.heading_1),false))
            add(Heading(0, getString(R.string.normal_text),true))
        }
        // The callback gets the chosen Heading. Its id (3, 2, 1 or 0) is the level that
        // setHeadingStyle applies, where 0 means normal text.
        popupHeading = HeadingPopup(this, headingList){
            setHeadingStyle(it.id)
        }
        binding.apply {
            incFormatNote.llHeading.setOnClickListener(ClickWrapper {
                // Selects the entry matching the current heading before the popup opens. For
                // example, H2 in listStyle gives index 1, the heading 2 entry; with no heading,
                // index 3 (normal text) is selected.
                popupHeading.select(
                    when{
                        listStyle.contains(TextStyle.H1) -> 2
                        listStyle.contains(TextStyle.H2) -> 1
                        listStyle.contains(TextStyle.H3) -> 0
                        else -> 3
                    }
                )
                // The popup anchors to the toolbar's heading view, not to the view that was
                // clicked.
                popupHeading.show(toolbarBinding.llHeading)
            })
            // These three buttons all go through NoteClickHandler and differ only in the integer
            // argument (3, 4 and 5).
            toolbarBinding.icStyle.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 3)))
            toolbarBinding.icBackTools.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 4)))
            categoryIcon.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 5)))

            // Done or Next in the title moves the caret into the body: requestFocus focuses the
            // view, and RE.focus() focuses inside the editor page. Returning true consumes the
            // action; any other action returns false so default handling runs.
            tvTitle.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    richEditor.requestFocus()
                    richEditor.exec("javascript:RE.focus();")
                    true
                } else {
                    false
                }
            }
            // Save is enabled while the title or the body holds text.
            titleEdit.addTextChangedListener(TextWatcherDispatcher(this@NoteActivity, 4))
            // The cover comes from the category, while the icon always starts from the bundled
            // default asset path.
            coverUrl = this@NoteActivity.category!!.coverImage
            defaultIconUrl = "file:///android_asset/default/icon/img_icon_note_default.png"
            Log.d("CHECK_initCoverAndIcon", "initCoverAndIcon:$coverUrl ")
            // Both images are center-cropped into their views, and Glide.with(this) ties the loads
            // to this activity's lifecycle.
            Glide.with(this@NoteActivity)
                .load(coverUrl)
                .centerCrop()
                .into(ivCover)
            Glide.with(this@NoteActivity)
                .load(defaultIconUrl)
                .centerCrop()
                .into(ivIcon)

            backIcon.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 17)))
            // Undo and redo are delegated to the editor page script.
            icRedo.setOnClickListener(ClickWrapper {
                richEditor.exec("javascript:RE.redo();")
            })
            icUndo.setOnClickListener(ClickWrapper {
                richEditor.exec("javascript:RE.undo();")
            })

            // Checklist toggle. When UL is absent, an active heading is dropped first: the label
            // resets to normal text and only the first of H1, H2 or H3 found is removed. UL is
            // then added and RE.setBullets() is sent. For example, [H2, BOLD] becomes [BOLD, UL].
            // When UL is present, RE.setNormalText() is sent and UL is removed from the copy.
            incFormatNote.icCheckList.setOnClickListener(ClickWrapper {
                if(!listStyle.contains(TextStyle.UL)){
                    if(isHeadingActive){
                        isHeadingActive = false
                        incFormatNote.tvHeading.text = getString(R.string.normal_text)
                        val listStyleTemp = arrayListOf<TextStyle>()
                        listStyleTemp.addAll(listStyle)
                        if(listStyleTemp.contains(TextStyle.H1)){
                            listStyleTemp.remove(TextStyle.H1)
                        }else if(listStyleTemp.contains(TextStyle.H2)){
                            listStyleTemp.remove(TextStyle.H2)
                        }else if(listStyleTemp.contains(TextStyle.H3)){
                            listStyleTemp.remove(TextStyle.H3)
                        }
                        listStyleTemp.add(TextStyle.UL)
                        updateFormatState(listStyleTemp)
                    }else{
                        val listStyleTemp = arrayListOf<TextStyle>()
                        listStyleTemp.addAll(listStyle)
                        listStyleTemp.add(TextStyle.UL)
                        updateFormatState(listStyleTemp)
                    }
                    richEditor.exec("javascript:RE.setBullets();")
                }else{
                    richEditor.exec("javascript:RE.setNormalText();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.remove(TextStyle.UL)
                    updateFormatState(listStyleTemp)
                }
            })

            // Same flow as the checklist toggle, with OL and RE.setNumbers() in place of UL and
            // RE.setBullets().
            incFormatNote.icNumbering.setOnClickListener(ClickWrapper {
                if(!listStyle.contains(TextStyle.OL)){
                    if(isHeadingActive){
                        isHeadingActive = false
                        incFormatNote.tvHeading.text = getString(R.string.normal_text)
                        val listStyleTemp = arrayListOf<TextStyle>()
                        listStyleTemp.addAll(listStyle)
                        if(listStyleTemp.contains(TextStyle.H1)){
                            listStyleTemp.remove(TextStyle.H1)
                        }else if(listStyleTemp.contains(TextStyle.H2)){
                            listStyleTemp.remove(TextStyle.H2)
                        }else if(listStyleTemp.contains(TextStyle.H3)){
                            listStyleTemp.remove(TextStyle.H3)
                        }
                        listStyleTemp.add(TextStyle.OL)
                        updateFormatState(listStyleTemp)
                    }else{
                        val listStyleTemp = arrayListOf<TextStyle>()
                        listStyleTemp.addAll(listStyle)
                        listStyleTemp.add(TextStyle.OL)
                        updateFormatState(listStyleTemp)
                    }
                    richEditor.exec("javascript:RE.setNumbers();")
                }else{
                    richEditor.exec("javascript:RE.setNormalText();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.remove(TextStyle.OL)
                    updateFormatState(listStyleTemp)
                }
            })

            // Both branches send the same RE.setBold() call. They differ only in whether BOLD is
            // removed from or added to the copied list, and updateFormatState then sets
            // isBoldActive and the bold icon from that list.
            incFormatNote.icBold.setOnClickListener(ClickWrapper {
                if(listStyle.contains(TextStyle.BOLD)) {
                    isBoldActive = true
                    richEditor.exec("javascript:RE.setBold();")
                    // clone() gives a shallow copy typed as Any, so it is cast back to a style
                    // list before editing.
                    val listStyleTemp = listStyle.clone() as ArrayList<TextStyle>
                    listStyleTemp.remove(TextStyle.BOLD)
                    updateFormatState(listStyleTemp)
                } else {
                    isBoldActive = false
                    richEditor.exec("javascript:RE.setBold();")
                    val listStyleTemp = listStyle.clone() as ArrayList<TextStyle>
                    listStyleTemp.add(TextStyle.BOLD)
                    updateFormatState(listStyleTemp)
                }
            })
            // Italic follows the same pattern as bold, using RE.setItalic() and ITALIC.
            incFormatNote.icItalic.setOnClickListener(ClickWrapper {
                if(listStyle.contains(TextStyle.ITALIC)) {
                    isItalicActive = true
                    richEditor.exec("javascript:RE.setItalic();")
                    val listStyleTemp = listStyle.clone() as ArrayList<TextStyle>
                    listStyleTemp.remove(TextStyle.ITALIC)
                    updateFormatState(listStyleTemp)
                } else {
                    isItalicActive = false
                    richEditor.exec("javascript:RE.setItalic();")
                    val listStyleTemp = listStyle.clone() as ArrayList<TextStyle>
                    listStyleTemp.add(TextStyle.ITALIC)
                    updateFormatState(listStyleTemp)
                }
            })

            // RE.setUnderline() is sent either way; UNDERLINE is removed from a fresh copy when
            // present and added when absent.
            incFormatNote.icUnderLine.setOnClickListener(ClickWrapper {
                if(listStyle.contains(TextStyle.UNDERLINE)){
                    isUnderlineActive = false
                    richEditor.exec("javascript:RE.setUnderline();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.remove(TextStyle.UNDERLINE)
                    updateFormatState(listStyleTemp)
                }else{
                    isUnderlineActive = true
                    richEditor.exec("javascript:RE.setUnderline();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.add(TextStyle.UNDERLINE)
                    updateFormatState(listStyleTemp)
                }
            })
            // Strikethrough follows the underline pattern, using RE.setStrike() and STRIKETHROUGH.
            incFormatNote.icStrikeThrough.setOnClickListener(ClickWrapper {
                if(listStyle.contains(TextStyle.STRIKETHROUGH)){
                    isStrikeThroughActive = false
                    richEditor.exec("javascript:RE.setStrike();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.remove(TextStyle.STRIKETHROUGH)
                    updateFormatState(listStyleTemp)
                }else{
                    isStrikeThroughActive = true
                    richEditor.exec("javascript:RE.setStrike();")
                    val listStyleTemp = arrayListOf<TextStyle>()
                    listStyleTemp.addAll(listStyle)
                    listStyleTemp.add(TextStyle.STRIKETHROUGH)
                    updateFormatState(listStyleTemp)
                }
            })
            toolbarBinding.icTable.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 16)))

            // The editor starts in normal text; NORMAL_TEXT is 0.
            setHeadingStyle(NORMAL_TEXT)

            llChangeCover.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 7)))
            // androidx only accepts registerForActivityResult before the activity reaches STARTED,
            // so these registrations must stay in this setup path and cannot move into a click
            // handler.
            coverPickerLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(), NoteEditorListener(this@NoteActivity, 1)
                )

            changeIconButton.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 0)))
            editIconLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), NoteEditorListener(this@NoteActivity, 0)
            )
            textColors = ColorPalette.colors()

            // Both color icons are tinted with the same parsed color. If getDrawable returns null,
            // the view keeps its layout image.
            val colorTextInt =  Color.parseColor("#1F2937")
            incFormatNote.icColorText.run {
                val highlighterDrawable = ContextCompat.getDrawable(
                    this@NoteActivity, R.drawable.ic_color_text
                )
                if (highlighterDrawable != null) {
                    highlighterDrawable.setTint(colorTextInt)
                    setImageDrawable(highlighterDrawable)
                }
            }
            toolbarBinding.icColorText.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 18)))
            val colorHighlightInt = Color.parseColor("#1F2937")
            incFormatNote.icColorHighLight.run {
                val highlighterDrawable = ContextCompat.getDrawable(
                    this@NoteActivity, R.drawable.ic_color_hightlight
                )
                if (highlighterDrawable != null) {
                    highlighterDrawable.setTint(colorHighlightInt)
                    setImageDrawable(highlighterDrawable)
                }
            }
            highlightColors = ColorPalette.colors()
            toolbarBinding.icColorHighLight.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 6)))

            icSaveNote.isEnabled = false
            saveIcon.setOnClickListener(ClickWrapper(NoteClickHandler(this@NoteActivity, 20)))

            // Decoration changes and text changes both go to NoteEditorListener with selector 1,
            // the same selector used for the cover launcher.
            editor.setOnDecorationChangeListener(NoteEditorListener(this@NoteActivity, 1))
            editor.setOnTextChangeListener(NoteEditorListener(this@NoteActivity, 1))
            // Focuses the body at start, in the same way as the title's Done action.
            richEditor.requestFocus()
            richEditor.exec("javascript:RE.focus();")
            // The ad unit IDs listed under "native_create" are passed to loadNativeAds with the
            // three layout resources, and the ad is placed in frAds. The interstitial for
            // "inter_create" is only loaded here, not shown.
            val listIDByName = AdmobApi.getInstance().getListIDByName("native_create")
            loadNativeAds(
                this@NoteActivity,
                this@NoteActivity,
                frAds,
                "native_create",
                listIDByName,
                R.layout.native_small_ads_with_button_above,
                R.layout.shimmer_native_small_with_button_above,
                R.layout.native_small_ads_with_button_above
            )
            InterManager.loadInterAds(this@NoteActivity, "inter_create")
        }
    }

    /**
     * Redraws the four inline-style icons from the current flags without recomputing the flags;
     * updateFormatState does the same drawing after recomputing them.
     */
    fun updateFormatIcons() = with(binding) {
        incFormatNote.icBold.setImageResource(if (isBoldActive) R.drawable.ic_bold_selected else R.drawable.ic_bold_unselected)
        incFormatNote.icItalic.setImageResource(if (isItalicActive) R.drawable.ic_italic_selected else R.drawable.ic_italic_unselected)
        incFormatNote.icUnderLine.setImageResource(if (isUnderlineActive) R.drawable.ic_underline_selected else R.drawable.ic_underline_unselected)
        incFormatNote.icStrikeThrough.setImageResource(if(isStrikeThroughActive) R.drawable.ic_strikethrough_selected else R.drawable.ic_strikethrough_unselected)
    }

    fun setHeadingStyle(level: Int) {
        // Both branches reset to normal text first, so an existing heading never stacks with a new
        // one. A non-zero level then applies that heading.
        if(level == NORMAL_TEXT){
            binding.richEditor.exec("javascript:RE.setNormalText();")
        }else{
            binding.richEditor.exec("javascript:RE.setNormalText();")
            // level is the popup entry id, for example 2 for heading 2.
            binding.richEditor.setHeading(level)
        }
    }

    /**
     * Dims the save icon to 40% opacity and disables it; enableSaveButton restores full opacity
     * and re-enables it.
     */
    fun disableSaveButton() = with(binding){
        icSaveNote.alpha = 0.4f
        icSaveNote.isEnabled = false
    }

    fun enableSaveButton() = with(binding){
        icSaveNote.alpha = 1f
        icSaveNote.isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    fun updateFormatState(styles: ArrayList<TextStyle>) = with(binding) {
        isHeadingActive = styles.contains(TextStyle.H1) || styles.contains(TextStyle.H2) || styles.contains(TextStyle.H3)
        isBoldActive = styles.contains(TextStyle.BOLD) || styles.contains(TextStyle.H1) || styles.contains(TextStyle.H2) || styles.contains(TextStyle.H3)
        if (styles.contains(TextStyle.H1)||styles.contains(TextStyle.H2)||styles.contains(TextStyle.H3)){
            incFormatNote.icBold.isEnabled= false
        }else{
            incFormatNote.icBold.isEnabled= true
        }
        isItalicActive = styles.contains(TextStyle.ITALIC)
        isUnderlineActive = styles.contains(TextStyle.UNDERLINE)
        isStrikeThroughActive = styles.contains(TextStyle.STRIKETHROUGH)

        incFormatNote.icBold.setImageResource(if (isBoldActive) R.drawable.ic_bold_selected else R.drawable.ic_bold_unselected)
        incFormatNote.icItalic.setImageResource(if (isItalicActive) R.drawable.ic_italic_selected else R.drawable.ic_italic_unselected)
        incFormatNote.icUnderLine.setImageResource(if (isUnderlineActive) R.drawable.ic_underline_selected else R.drawable.ic_underline_unselected)
        incFormatNote.icStrikeThrough.setImageResource(if(isStrikeThroughActive) R.drawable.ic_strikethrough_selected else R.drawable.ic_strikethrough_unselected)

        // H1 wins over H2 and H2 over H3 when more than one is present; the select indices follow
        // headingList order.
        when {
            styles.contains(TextStyle.H1) -> {
                popupHeading.select(2)
                binding.incFormatNote.tvHeading.text = getString(R.string.heading_1)
            }
            styles.contains(TextStyle.H2) -> {
                popupHeading.select(1)
                binding.incFormatNote.tvHeading.text = getString(R.string.heading_2)
            }
            styles.contains(TextStyle.H3) -> {
                popupHeading.select(0)
                binding.incFormatNote.tvHeading.text = getString(R.string.heading_3)
            }
            else -> {
                popupHeading.select(3)
                binding.incFormatNote.tvHeading.text = getString(R.string.normal_text)
            }
        }
        if (isHeadingActive){
            turnOffNumberingAndToDoList()
        }else{
            turnOnNumberingAndToDoList()
        }
    }

    /**
     * Restores full opacity and enables both list buttons; turnOffNumberingAndToDoList uses 0.4
     * opacity and disables them.
     */
    private fun turnOnNumberingAndToDoList(){
        Log.d("fsadkfjask","turnOnNumberingAndToDoList: ")
        binding.incFormatNote.icCheckList.alpha = 1f
        binding.incFormatNote.icCheckList.isEnabled = true
        binding.incFormatNote.icNumbering.alpha = 1f
        binding.incFormatNote.icNumbering.isEnabled = true
    }
    private fun turnOffNumberingAndToDoList(){
        Log.d("fsadkfjask","turnOffNumberingAndToDoList: ")
        binding.incFormatNote.icCheckList.alpha = 0.4f
        binding.incFormatNote.icCheckList.isEnabled = false
        binding.incFormatNote.icNumbering.alpha = 0.4f
        binding.incFormatNote.icNumbering.isEnabled = false
    }

    // Collects the inline styles of the trailing tag run in the editor's HTML.
    suspend fun processHtmlTags(html: String) {
        // Cleared first so styles found in earlier HTML never carry over.
        activeStyles.clear()
        // Matches the run of tags at the very end of the HTML plus any text after them. For
        // "x<div><b><i>hi" it yields "<div><b><i>hi". For HTML ending in "</b>" it yields just
        // "</b>". When the editor is empty, nothing matches and activeStyles stays empty.
        val lastDiv = Regex("(</?(\\w+)[^>]*>)+([^<>]*)$").find(html)
        if (lastDiv != null) {
            // The tag checks below search this whole tail, so every opening tag in the trailing
            // run counts. For example, "<div><b><i>hi" gives BOLD and ITALIC.
            val lastDivText = lastDiv.value.trim()
            Log.d("ListStyle", "last_div: $lastDivText")
            // mapOf keeps insertion order, so styles are added in this order. There are no list
            // tags here, so UL and OL never come from this parse.
            val htmlTags = mapOf(
                "b" to TextStyle.BOLD,
                "i" to TextStyle.ITALIC,
                "u" to TextStyle.UNDERLINE,
                "strike" to TextStyle.STRIKETHROUGH,
                "h1" to TextStyle.H1,
                "h2" to TextStyle.H2,
                "h3" to TextStyle.H3
            )
            for ((tag, style) in htmlTags) {
                // Only opening tags count, so "</b>x" does not add BOLD. The "\b" keeps "b" from
                // matching "<br" or "<blockquote", "i" from matching "<img", and "u" from matching
                // "<ul".
                if (Regex("<" + tag + "\\b", RegexOption.IGNORE_CASE).containsMatchIn(lastDivText)) {
                    activeStyles.add(style)
                }
            }
        }

        // updateFormatState changes views, so it runs on the main thread. activeStyles is filled on
        // the IO thread just before this and read here.
        withContext(Dispatchers.Main) {
            updateFormatState(activeStyles)
        }

        Log.d("ListStyle", "processHtmlTags: $activeStyles")
    }
    companion object{
        /**
         * Equals the id of the normal-text entry in headingList, so picking that entry in the
         * popup takes setHeadingStyle's reset-only branch.
         */
        const val NORMAL_TEXT = 0
    }
}
