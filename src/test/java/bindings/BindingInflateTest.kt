/*
 * Checks that inflating layouts through BindingInflater and the generated DataBinderMapperImpl
 * gives bindings whose fields are the exact views carrying the expected ids. Every test inflates a
 * layout with the themed inflater and compares findViewById results with binding fields by
 * identity. Data-bound layouts keep their binding under the R.id.dataBinding key. View-bound
 * layouts are checked by calling their own inflate or bind helpers. The last test covers how the
 * mapper handles an unmapped layout, a layout id that doesn't match the view, and a view with no
 * tag.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import app.binding.CategoryCoverBinding
import app.binding.CategoryCreateBaseBinding
import app.binding.HomeBaseBinding
import app.binding.IconPickerBaseBinding
import app.binding.ItemGuideBinding
import app.binding.ItemNoteOtherBinding
import app.binding.ItemTimeFilterBinding
import app.binding.NoteContentBaseBinding
import app.binding.NoteEditorBaseBinding
import app.binding.TextToolsBinding
import com.jalrovia.notepad.notebook.quicknotes.DataBinderMapperImpl
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater
import databinding.ViewDataBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * Layouts are inflated against AppTheme through a ContextThemeWrapper, so theme attributes
     * used by the layouts resolve as they do in the app.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * The return type is non-null, so Kotlin checks the platform-typed findViewById result. A
     * missing id fails here and can't pass by comparing null with a null field.
     */
    private fun View.child(id: Int): View = findViewById(id)

    @Test
    fun homeIconsAndAdFramesAreBoundToTheirOwnViews() {
        val b = BindingInflater.inflate<HomeBaseBinding>(inflater, R.layout.activity_home, null, false)
        assertSame(b.root.child(R.id.icSearch), b.searchIcon)
        assertSame(b.root.child(R.id.icSetting), b.settingIcon)
        assertSame(b.root.child(R.id.icCreateNote), b.createIcon)
        assertSame(b.root.child(R.id.imgCategory), b.categoryIcon)
        assertSame(b.root.child(R.id.fr_ads), b.topContainer)
        assertSame(b.root.child(R.id.vpHome), b.homePager)
        // The binding stores itself under the R.id.dataBinding key, and the plain tag is expected
        // to be cleared afterwards. The mapper test below shows the mapper needs that plain tag,
        // so only binding should remove it.
        assertSame(b, b.root.getTag(R.id.dataBinding))
        assertNull(b.root.tag)
    }

    @Test
    fun bothNoteScreensBindEachViewByMeaning() {
        val e = BindingInflater.inflate<NoteEditorBaseBinding>(inflater, R.layout.activity_edit_note, null, false)
        val n = BindingInflater.inflate<NoteContentBaseBinding>(inflater, R.layout.activity_note, null, false)
        // Each root is paired with its views in the same order as the ids list below. zip matches
        // them by index, so reordering either list would compare the wrong view.
        // toolbarBinding.icBold is reached through an included layout's binding, and findViewById
        // on the root still finds it because it searches all descendants.
        for ((root, views) in listOf(
            e.root to listOf(e.backIcon, e.undoIcon, e.redoIcon, e.saveIcon, e.moreIcon, e.coverIcon, e.logoImage, e.categoryIcon, e.llChangeCover, e.headerLayout, e.toolbarBinding.icBold),
            n.root to listOf(n.backIcon, n.undoIcon, n.redoIcon, n.saveIcon, n.moreIcon, n.coverIcon, n.logoImage, n.categoryIcon, n.llChangeCover, n.headerLayout, n.toolbarBinding.icBold))) {
            val ids = listOf(R.id.icBack, R.id.icUndo, R.id.icRedo, R.id.icSaveNote, R.id.icMoreOption, R.id.bgCoverNote,
                R.id.imgLogoNote, R.id.icShowCate, R.id.llChangeCover, R.id.llHeader, R.id.icBold)
            // The resource entry name is the failure message, so a mismatch reports which id went
            // wrong rather than just two view objects.
            ids.zip(views).forEach { (id, view) -> assertSame(root.resources.getResourceEntryName(id), root.child(id), view) }
        }
        // These two fields exist on only one of the screens, so they are checked outside the
        // shared loop.
        assertSame(e.root.child(R.id.icEditIcon), e.changeIconButton)
        assertSame(n.root.child(R.id.fr_ads), n.bannerContainer)
    }

    @Test
    fun dialogAndPickerInflateHelpersBindTheirViews() {
        val c = BindingInflater.inflate<CategoryCreateBaseBinding>(inflater, R.layout.dialog_creat_cate, null, false)
        assertSame(c.root.child(R.id.tvCreate), c.saveButton)
        assertSame(c.root.child(R.id.editTextText), c.etName)
        // Any ViewGroup from another layout serves as the parent. With attachToParent true, the
        // inflated root must be appended as that parent's last child.
        val parent = inflater.inflate(R.layout.bts_tags_filter, null, false) as ViewGroup
        val p = BindingInflater.inflate<IconPickerBaseBinding>(inflater, R.layout.activity_change_icon, parent, true)
        assertSame(parent.getChildAt(parent.childCount - 1), p.root)
        assertSame(p.root.child(R.id.icClose), p.icClose)
        assertSame(p.root.child(R.id.rcvIcon), p.rvIcons)
    }

    @Test
    fun everyMappedAndViewBoundLayoutInflatesIntoItsBinding() {
        // INTERNAL_LAYOUT_ID_LOOKUP holds every data-bound layout id as its keys. Inflating each
        // one as a plain ViewDataBinding proves the mapper can build a binding for all of them.
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        for (i in 0 until lookup.size()) {
            val b = BindingInflater.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), null, false)
            assertSame(b, b.root.getTag(R.id.dataBinding))
        }
        // The view bindings throw when a required view is missing.
        val note = ItemNoteOtherBinding.inflate(inflater, null)
        assertSame(note.root.child(R.id.tvTime), note.tvTime)
        // These calls need no assertion: inflating without an exception is the check.
        ItemTimeFilterBinding.inflate(inflater, null)
        CategoryCoverBinding.inflate(inflater)
        ItemGuideBinding.inflate(inflater, null, false)
        TextToolsBinding.bind(inflater.inflate(R.layout.layout_text_tools, null, false))
    }

    @Test
    fun mapperReturnsNullForUnmappedLayoutsAndRejectsMissingOrWrongTags() {
        val mapper = DataBinderMapperImpl()
        // item_note_other is view-bound, not data-bound, so the mapper has no binder for it and
        // returns null.
        assertNull(mapper.getDataBinder(inflater.inflate(R.layout.item_note_other, null, false), R.layout.item_note_other))
        val setting = inflater.inflate(R.layout.activity_setting, null, false)
        // The view carries activity_setting's tag, so asking for activity_home with it is refused
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(setting, R.layout.activity_home) }
        // Once the tag is cleared, even the matching layout id can't be resolved, and the mapper
        // throws a RuntimeException.
        setting.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(setting, R.layout.activity_setting) }
    }
}
