/*
 * Drives the note editor, the icon picker and their storage end to end under Robolectric. Each
 * test adds categories or notes through one NoteViewModel, builds an activity from an intent
 * extra, and acts on its binding, popups and dialogs. It then waits for Room's results by running
 * the main looper through await or until. The rich editor's WebView is faked by feeding its
 * WebViewClient the URLs and page-finished event the page would send, and by reading the last
 * JavaScript it was asked to run.
 */
package notes

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.binding.DialogSaveBinding
import app.binding.SaveDialogBinding
import app.changeicon.ChangeIconCallback
import app.dialog.OptionDialog
import app.dialog.SaveNoteDialog
import app.holder.AppDatabaseHolder
import app.model.Category
import app.model.ColorItem
import app.model.Heading
import app.model.NoteModel
import app.style.TextStyle
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.change_icon.ChangeIconActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import app.database.NoteViewModel
import notes.note.callbacks.NoteClickHandler
import notes.note.callbacks.UndoRedoStateCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Made on first use; the helpers write and read through it, and the asserted rows are the ones
     * the activities stored.
     */
    private val vm by lazy { NoteViewModel(app) }
    private val cover = "file:///android_asset/default/cate/Default.png"

    @After
    fun closeDatabase() {
        // Closes and clears the shared holder so the next test starts with a new database
        // instance.
        AppDatabaseHolder.instance?.close()
        AppDatabaseHolder.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Runs the main looper until test passes (database work runs on other threads).
    private fun until(test: () -> Boolean) {
        // Gives up after ten seconds with an IllegalStateException; the short sleep lets the
        // background threads move on between looper runs.
        val end = System.currentTimeMillis() + 10_000
        while (!test()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    // Observes until the value passes test, running the main looper meanwhile.
    private fun <T> LiveData<T>.await(test: (T) -> Boolean = { true }): T {
        // Holds the latest value delivered; because the main looper is run before each check,
        // queued LiveData deliveries arrive inside the loop.
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                idle()
                // Returns the first delivered value that passes test, so a stale value from before
                // a write is skipped rather than returned.
                value?.let { if (test(it)) return it }
                check(System.currentTimeMillis() < end) { "no matching value: $value" }
                Thread.sleep(10)
            }
        } finally {
            removeObserver(observer)
        }
    }

    private fun addCategories(vararg titles: String): List<Category> {
        // Positions start at 1 in argument order; the tests destructure the result in that same
        // order, so they rely on allCategory listing categories that way.
        titles.forEachIndexed { i, t -> vm.insertCategory(Category(title = t, coverImage = cover, quantity = 0, position = i + 1)) }
        // Waits until exactly as many categories exist as were given, which assumes an empty table
        // at the start.
        return vm.allCategory().await { it.size == titles.size }
    }

    /**
     * Waits until the category with this id reports the expected quantity, then asserts it; for
     * example, after one save in Work, count(work.id, 1) passes once the stored count reaches 1.
     */
    private fun count(id: Int, expected: Int) =
        assertEquals(expected, vm.allCategory().await { c -> c.first { it.id == id }.quantity == expected }.first { it.id == id }.quantity)

    private fun newNote(category: Category) = Robolectric.buildActivity(
        NoteActivity::class.java, Intent(app, NoteActivity::class.java).putExtra("CATEGORY", category)
    ).setup()

    private fun storedNote(category: Category, title: String = "Shopping"): NoteModel {
        // Saved with id 0 so the database assigns one; single() below fails unless this is the
        // only note.
        vm.saveNote(NoteModel(0, category.id, title, cover, "icon", 1, "<p>milk</p>", false, true))
        return vm.allNotes.await { it.isNotEmpty() }.single()
    }

    private fun editNote(note: NoteModel) = Robolectric.buildActivity(
        EditNoteActivity::class.java, Intent(app, EditNoteActivity::class.java).putExtra("NOTE", note)
    ).setup()

    // What the editor page reports: its HTML after an edit, and that it has loaded.
    private fun RichEditor.type(html: String) {
        // Uri.encode keeps characters such as < and / of the HTML from breaking the URL.
        shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, "re-callback://" + Uri.encode(html))
    }

    private fun RichEditor.loaded() = shadowOf(this).webViewClient.onPageFinished(this, "file:///android_asset/editor.html")

    private fun RichEditor.sent() = shadowOf(this).lastEvaluatedJavascript

    /**
     * Content of the PopupWindow shown last, where menu and category rows are looked up by id.
     */
    private fun latestPopup() = shadowOf(app).latestPopupWindow.contentView

    @Test
    fun newNoteIsSavedInItsCategoryAsUntitled() {
        val (work) = addCategories("Work")
        val activity = newNote(work).get()
        val binding = activity.binding
        assertFalse(binding.saveIcon.isEnabled)
        binding.editor.type("<b>Body</b>")
        assertTrue(binding.saveIcon.isEnabled)
        binding.saveIcon.performClick()
        idle()
        val note = vm.allNotes.await { it.isNotEmpty() }.single()
        // With the title left empty, the note is stored as "Untitled" in the category it was
        // opened with.
        assertEquals(listOf(work.id, "Untitled", "<b>Body</b>"), listOf(note.idCategory, note.title, note.htmlString))
        count(work.id, 1)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesAnEmptyNoteAndOtherwiseAsks() {
        val (work) = addCategories("Work")
        val empty = newNote(work).get()
        // A body of only "<br>" counts as empty, so back closes the screen without a dialog.
        empty.binding.editor.type("<br>")
        empty.binding.backIcon.performClick()
        assertTrue(empty.isFinishing)

        fun asked(title: String): Pair<NoteActivity, DialogSaveBinding> {
            val activity = newNote(work).get()
            // A title makes the note non-empty, so back opens the save dialog instead of closing.
            activity.binding.titleEdit.setText(title)
            activity.binding.backIcon.performClick()
            idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SaveNoteDialog>().single()
            return activity to dialog.binding as DialogSaveBinding
        }
        val (discarded, cancel) = asked("Draft")
        cancel.tvCancel.performClick()
        idle()
        assertTrue(discarded.isFinishing)
        val (kept, save) = asked("Kept")
        save.tvSave.performClick()
        // Only "Kept" is stored: cancelling the "Draft" dialog discarded that note while still
        // finishing its screen.
        assertEquals(listOf("Kept"), vm.allNotes.await { it.isNotEmpty() }.map { it.title })
        assertTrue(kept.isFinishing)
    }

    @Test
    fun editedNoteIsUpdatedInPlaceAndMovesTheCount() {
        val (work, home) = addCategories("Work", "Home")
        val note = storedNote(work)
        val controller = editNote(note)
        val activity = controller.get()
        assertEquals("Shopping", activity.binding.titleEdit.text.toString())
        assertEquals("<p>milk</p>", activity.binding.editor.html)
        // The category name is filled in after its lookup finishes, so the test waits for it.
        until { activity.binding.categoryText.text.toString() == "Work" }

        activity.binding.titleEdit.setText("Groceries")
        activity.binding.categoryIcon.performClick()
        idle()
        val rows = latestPopup().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewPopup)
        // The popup's RecyclerView has no view holders until it is measured and laid out.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Row 1 is Home, since categories were added as Work then Home.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Pausing the screen is what the test relies on to have the edits written.
        controller.pause()
        val saved = vm.allNotes.await { it.single().title == "Groceries" }.single()
        // The same id proves an update in place, not a second insert; the move shifts the counts
        // from Work to Home.
        assertEquals(listOf(note.id, home.id), listOf(saved.id, saved.idCategory))
        count(work.id, 0)
        count(home.id, 1)
    }

    @Test
    fun deleteAfterConfirmRemovesTheNote() {
        val (work) = addCategories("Work")
        val activity = editNote(storedNote(work)).get()
        count(work.id, 1)
        activity.binding.moreIcon.performClick()
        // The delete row opens a confirmation OptionDialog; nothing is removed until its confirm
        // text is clicked.
        latestPopup().findViewById<View>(R.id.llDelete).performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OptionDialog>().single()
        (dialog.binding as SaveDialogBinding).saveText.performClick()
        vm.allNotes.await { it.isEmpty() }
        count(work.id, 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun favouriteIsStoredWithTheNextSave() {
        val (work) = addCategories("Work")
        val controller = editNote(storedNote(work))
        controller.get().binding.moreIcon.performClick()
        // The favourite row only marks the open note; the flag reaches the database with the save
        // on pause.
        latestPopup().findViewById<View>(R.id.llFav).performClick()
        controller.pause()
        assertTrue(vm.allNotes.await { it.single().isFav }.single().isFav)
    }

    @Test
    fun toolbarSendsEditorCommandsAndShowsTheirState() {
        val (work) = addCategories("Work")
        val activity = newNote(work).get()
        val editor = activity.binding.editor
        val tools = activity.binding.toolbarBinding
        // Simulates the page finishing its load before any toolbar command is clicked.
        editor.loaded()
        idle()
        // Checks each click against the script it should send, one at a time, since sent() keeps
        // only the last script.
        fun sends(vararg clicks: Pair<View, String>) =
            clicks.forEach { (view, command) -> view.performClick(); assertEquals(command, editor.sent()) }
        // Each style shows active at once, before the editor reports back
        tools.icBold.performClick()
        assertTrue(activity.isBoldActive)
        assertEquals("javascript:RE.setBold();", editor.sent())
        sends(
            tools.icItalic to "javascript:RE.setItalic();", tools.icUnderLine to "javascript:RE.setUnderline();",
            tools.icStrikeThrough to "javascript:RE.setStrike();", tools.icCheckList to "javascript:RE.setBullets();",
            tools.icNumbering to "javascript:RE.setNumbers();", tools.icTable to "javascript:RE.insertTable();",
            activity.binding.undoIcon to "javascript:RE.undo();", activity.binding.redoIcon to "javascript:RE.redo();"
        )

        // The colour's alpha byte is dropped: 0xFFEF4444 is sent as '#EF4444'.
        NoteClickHandler(activity, 21).invoke(ColorItem(0xFFEF4444.toInt()))
        assertEquals("javascript:RE.setTextColor('#EF4444');", editor.sent())
        NoteClickHandler(activity, 1).invoke(Heading(2, "Heading 2"))
        assertEquals("javascript:RE.setHeading('2');", editor.sent())

        // The editor reports a heading: bold shows active and lists are off
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-state://H2")
        assertEquals(listOf(TextStyle.H2), activity.listStyle)
        assertFalse(tools.icBold.isEnabled || tools.icCheckList.isEnabled)
        // Typing in a bold run shows bold; text after the closed run does not
        editor.type("<p><b>Bold")
        // The bold state is worked out after the reported HTML arrives, so it is polled: an
        // unclosed <b> run gives bold, and text after </b> does not.
        until { activity.isBoldActive }
        editor.type("<p><b>Bold</b></p><p>plain")
        until { !activity.isBoldActive }
        UndoRedoStateCallback(activity, 0).onReceiveValue("false")
        assertFalse(activity.binding.undoIcon.isEnabled)
    }

    @Test
    fun coverIconAndCategoryAreStoredWithTheNote() {
        val (work, home) = addCategories("Work", "Home")
        val activity = newNote(work).get()
        val shadow = shadowOf(activity)
        activity.findViewById<View>(R.id.llChangeCover).performClick()
        idle()
        // Both pickers are started for a result; the cover request carries TYPE 33 and is answered
        // with result code 33 and a FILE_PATH extra.
        val coverRequest = shadow.nextStartedActivityForResult
        assertEquals(CategoryCoverActivity::class.java.name, coverRequest.intent.component!!.className)
        assertEquals(33, coverRequest.intent.getIntExtra("TYPE", 0))
        shadow.receiveResult(coverRequest.intent, 33, Intent().putExtra("FILE_PATH", "file:///android_asset/cover/color/1.png"))
        activity.findViewById<View>(R.id.icEditIcon).performClick()
        idle()
        val iconRequest = shadow.nextStartedActivityForResult
        assertEquals(ChangeIconActivity::class.java.name, iconRequest.intent.component!!.className)
        shadow.receiveResult(iconRequest.intent, 33, Intent().putExtra("ICON_PATH", "file:///android_asset/icon/img_icon_1.png"))
        // The category list loads asynchronously; the handler call below picks Home from it, as
        // the stored idCategory shows.
        until { activity.categories.size == 2 }
        NoteClickHandler(activity, 22).invoke(home)
        activity.binding.titleEdit.setText("Trip")
        activity.binding.saveIcon.performClick()
        val note = vm.allNotes.await { it.isNotEmpty() }.single()
        assertEquals(
            listOf(home.id, "file:///android_asset/cover/color/1.png", "file:///android_asset/icon/img_icon_1.png"),
            listOf(note.idCategory, note.coverImage, note.icon)
        )
    }

    @Test
    fun iconPickerListsTheBundledIconsAndReturnsThePick() {
        val activity = Robolectric.buildActivity(ChangeIconActivity::class.java).setup().get()
        // The icon list fills asynchronously and is expected to hold eight bundled icons.
        until { activity.iconAdapter.itemCount == 8 }
        // Picking an icon sets result code 33 and returns its path under ICON_PATH.
        ChangeIconCallback(activity, 1).invoke(activity.icons[0])
        assertEquals(33, shadowOf(activity).resultCode)
        assertEquals(activity.icons[0], shadowOf(activity).resultIntent.getStringExtra("ICON_PATH"))
    }

    @Test
    fun titleNextMovesFocusIntoTheEditor() {
        val (work) = addCategories("Work")
        val activity = newNote(work).get()
        activity.binding.editor.loaded()
        activity.binding.titleEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals("javascript:RE.focus();", activity.binding.editor.sent())
    }
}
