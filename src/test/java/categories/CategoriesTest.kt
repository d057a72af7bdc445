/*
 * Drives the category list, the create and edit dialogs, and the cover picker under Robolectric
 * against the Room database held by AppDatabaseHolder. Categories are seeded on a worker thread.
 * The tests then poll with waitFor, which idles the main looper so LiveData and coroutine results
 * reach the views. The list never shows the stored category at position 0, so visible row 0 is the
 * category at position 1. Cover picks go out through startActivityForResult. The cover screen
 * answers with its TYPE as the result code and the chosen path in the FILE_PATH extra. After each
 * test the shared database is closed and the holder cleared.
 */
package categories

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryCreateBaseBinding
import app.binding.CategoryEditBaseBinding
import app.binding.DualLayoutBaseBinding
import app.category2.CategoryAdapter
import app.category2.CategoryMoreDialog
import app.database.NoteViewModel
import app.dialog.CreateCategoryDialog
import app.dialog.EditCategoryDialog
import app.dialog.OptionDialog
import app.holder.AppDatabaseHolder
import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val cover = "file:///android_asset/default/cate/Default.png"
    private val galaxy = "file:///android_asset/cover/galaxy/galaxy_2.png"

    /**
     * Clearing the holder makes the next test's NoteViewModel open its own database instance
     * instead of reusing this closed one.
     */
    @After
    fun closeDatabase() {
        AppDatabaseHolder.instance?.close()
        AppDatabaseHolder.instance = null
    }

    /**
     * Polls for up to 10 seconds and idles the main looper on each pass. It returns the first
     * value that is neither null nor false, so it can wait on a Boolean condition or on an object
     * appearing. On timeout, check throws IllegalStateException with the given text.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { if (it != false) return it }
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Room refuses queries on the main thread by default, so the inserts run on a new thread. join
     * blocks until all of them finish. Positions follow argument order, so the first title gets
     * position 0, which the list hides.
     */
    private fun seed(vararg titles: String) {
        val dao = NoteViewModel(app).noteDao
        thread { titles.forEachIndexed { i, t -> dao.insertCategory(Category(title = t, coverImage = cover, quantity = 0, position = i)) } }.join()
    }

    /**
     * Observes allCategory until a row with the given title satisfies test. The finally block
     * removes the observer even when the wait times out, so no observer leaks into later tests.
     */
    private fun stored(title: String, test: (Category) -> Boolean) {
        val live = NoteViewModel(app).allCategory()
        var last: List<Category>? = null
        val observer = Observer<List<Category>> { last = it }
        live.observeForever(observer)
        try {
            waitFor("stored $title, got $last") { last?.firstOrNull { it.title == title }?.let(test) }
        } finally {
            live.removeObserver(observer)
        }
    }

    private fun open() = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()

    /**
     * RecyclerView only creates row views during layout. The list is therefore measured and laid
     * out at a fixed 1080 by 1920 before its children or view holders are read.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Reads the name text of every attached row in screen order. Only rows that fit in the
     * 1920-pixel height are attached.
     */
    private fun rows(a: CategoryActivity): List<String> = laidOut(a.binding.rcvCategory).let { rv ->
        (0 until rv.childCount).map { (rv.getChildViewHolder(rv.getChildAt(it)) as CategoryAdapter.CategoryViewHolder).binding.txtCategoryName.text.toString() }
    }

    private fun waitRows(a: CategoryActivity, vararg titles: String) = waitFor("rows ${titles.toList()}, got ${rows(a)}") { rows(a) == titles.toList() }

    /**
     * Waits until the fragment manager holds a fragment of type T and returns the first one.
     */
    private inline fun <reified T> shown(a: FragmentActivity): T =
        waitFor(T::class.java.simpleName) { a.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /**
     * Taps the more icon on the row at the given adapter position. The dialog it opens is taken as
     * Robolectric's most recently shown dialog.
     */
    private fun rowMenu(a: CategoryActivity, row: Int): DualLayoutBaseBinding {
        (laidOut(a.binding.rcvCategory).findViewHolderForAdapterPosition(row) as CategoryAdapter.CategoryViewHolder).binding.imgMore.performClick()
        return (ShadowDialog.getLatestDialog() as CategoryMoreDialog).binding as DualLayoutBaseBinding
    }

    @Test
    fun listShowsEveryCategoryButTheFirstInPositionOrder() {
        seed("All", "Work", "Home")
        // With positions 0 to 2 seeded, "All" at position 0 is hidden and the rest follow position
        // order.
        waitRows(open(), "Work", "Home")
    }

    @Test
    fun createStoresANewNameAfterTheLastPositionWithThePickedCover() {
        seed("All", "Homework")
        val a = open()
        waitRows(a, "Homework")
        a.binding.llCreate.performClick()
        val dialog = shown<CreateCategoryDialog>(a)
        // The create dialog can't be dismissed by back or an outside tap.
        assertFalse(shadowOf(dialog.dialog).isCancelable)
        val d = dialog.binding as CategoryCreateBaseBinding
        // The duplicate check ignores case, so "homework" clashes with "Homework". The padded "
        // Ideas " is accepted because the name is trimmed.
        d.etName.setText("homework")
        assertFalse(d.saveButton.isEnabled)
        d.etName.setText(" Ideas ")
        assertTrue(d.saveButton.isEnabled)
        d.llChangeCover.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        // TYPE 11 marks a pick made from the create dialog. The simulated result below uses 11 as
        // the result code, as the cover screen does.
        assertEquals(11, pick.intent.getIntExtra("TYPE", 0))
        shadowOf(a).receiveResult(pick.intent, 11, Intent().putExtra("FILE_PATH", galaxy))
        d.saveButton.performClick()
        waitRows(a, "Homework", "Ideas")
        // Positions 0 and 1 were seeded, so the new category takes the next one, 2, along with the
        // galaxy cover picked above.
        stored("Ideas") { it.position == 2 && it.coverImage == galaxy }
    }

    @Test
    fun theLimitAllowsElevenStoredCategoriesAndAnEmptyTableStillOpensTheDialog() {
        val a = open()
        a.binding.llCreate.performClick()
        shown<CreateCategoryDialog>(a).dismiss()
        // Ten more rows make ten stored categories, and the dialog still opens. Seeding C10 below
        // makes eleven, and the next tap shows the limit toast instead of the dialog.
        seed(*Array(10) { "C$it" })
        a.binding.llCreate.performClick()
        shown<CreateCategoryDialog>(a).dismiss()
        seed("C10")
        a.binding.llCreate.performClick()
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == a.getString(R.string.limited_to_10_categories) }
        assertTrue(a.supportFragmentManager.fragments.none { it is CreateCategoryDialog })
    }

    @Test
    fun editFromTheRowMenuSavesOnlyARealChange() {
        seed("All", "Work", "Home")
        val a = open()
        waitRows(a, "Work", "Home")
        // Row 0 is "Work", because "All" is hidden.
        rowMenu(a, 0).editLayout.performClick()
        val d = shown<EditCategoryDialog>(a).binding as CategoryEditBaseBinding
        // With the name and cover unchanged, saving stays disabled.
        d.etName.setText("Work")
        assertFalse(d.saveButton.isEnabled)
        d.llChangeCover.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        // TYPE 22 marks a pick made from the edit dialog.
        assertEquals(22, pick.intent.getIntExtra("TYPE", 0))
        shadowOf(a).receiveResult(pick.intent, 22, Intent().putExtra("FILE_PATH", galaxy))
        // A new cover alone is enough of a change to enable saving.
        assertTrue(d.saveButton.isEnabled)
        d.etName.setText("Jobs")
        d.saveButton.performClick()
        waitRows(a, "Jobs", "Home")
        stored("Jobs") { it.coverImage == galaxy }
    }

    @Test
    fun deleteFromTheRowMenuRemovesTheRow() {
        seed("All", "Work", "Home")
        val a = open()
        waitRows(a, "Work", "Home")
        rowMenu(a, 0).deleteLayout.performClick()
        waitRows(a, "Home")
    }

    @Test
    fun dragStoresTheNewOrder() {
        seed("All", "A", "B", "C")
        val a = open()
        waitRows(a, "A", "B", "C")
        val rv = laidOut(a.binding.rcvCategory)
        val helper = rv.getItemDecorationAt(0) as ItemTouchHelper
        // ItemTouchHelper keeps its callback in the private field mCallback, read here by
        // reflection. onMove and clearView are then called directly instead of simulating a touch
        // drag. This relies on the helper being the list's first item decoration.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val dragged = rv.findViewHolderForAdapterPosition(0)!!
        // Moves A from adapter position 0 to 2. clearView ends the drag, and the new order is
        // stored then.
        callback.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(2)!!)
        callback.clearView(rv, dragged)
        // After the move, B, C and A sit at positions 1, 2 and 3 behind the hidden "All" at 0, so
        // A's stored position is 3.
        stored("A") { it.position == 3 }
        // A freshly opened activity reads the order back from the database, proving it was stored
        // and not just shown.
        waitRows(open(), "B", "C", "A")
    }

    @Test
    fun aRowTapStoresThePickedCover() {
        seed("All", "Work")
        val a = open()
        waitRows(a, "Work")
        // Tapping a row opens the cover screen for that category. Its result uses result code 0.
        laidOut(a.binding.rcvCategory).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(CategoryCoverActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(a).receiveResult(pick.intent, 0, Intent().putExtra("FILE_PATH", galaxy))
        stored("Work") { it.coverImage == galaxy }
    }

    /**
     * Builds the cover screen with the given TYPE extra and runs it through to resumed.
     */
    private fun cover(type: Int) = Robolectric.buildActivity(
        CategoryCoverActivity::class.java, Intent(app, CategoryCoverActivity::class.java).putExtra("TYPE", type)
    ).setup().get()

    @Test
    fun everySetListsItsAssetsAndATapReturnsThePathWithTheType() {
        val c = cover(33)
        val b = c.binding
        val sets = listOf(b.rcvColorGradient, b.rcvGalaxy, b.rcvPattern, b.rcvNature, b.rcvFlower, b.rcvRetro)
        // Each of the six cover sets lists three assets.
        waitFor("six sets") { sets.all { it.adapter!!.itemCount == 3 } }
        // The galaxy item at position 1 maps to the galaxy path used throughout. With TYPE 33 the
        // tap returns it with result code 33 and finishes the screen.
        laidOut(b.rcvGalaxy).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(33, shadowOf(c).resultCode)
        assertEquals(galaxy, shadowOf(c).resultIntent.getStringExtra("FILE_PATH"))
        assertTrue(c.isFinishing)
    }

    @Test
    fun type22AsksFirstAndAnUploadNeedsThePermission() {
        // With TYPE 22, a cover tap opens an OptionDialog instead of returning, so the screen
        // stays open.
        val c = cover(22)
        waitFor("covers") { c.binding.rcvGalaxy.adapter!!.itemCount == 3 }
        laidOut(c.binding.rcvGalaxy).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shown<OptionDialog>(c)
        assertFalse(c.isFinishing)

        // Without storage permissions, the upload button shows an OptionDialog instead of opening
        // the picker.
        val denied = cover(33)
        denied.binding.imgUpload.performClick()
        shown<OptionDialog>(denied)

        // Both permissions are granted so the check passes whichever one the running SDK level
        // asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val u = cover(33)
        u.binding.imgUpload.performClick()
        val pick = shadowOf(u).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The chosen content URI comes back as a string in FILE_PATH, with the screen's TYPE as
        // the result code.
        shadowOf(u).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/7")))
        assertEquals(33, shadowOf(u).resultCode)
        assertEquals("content://media/7", shadowOf(u).resultIntent.getStringExtra("FILE_PATH"))
    }

    @Test
    fun nameRules() {
        // isValidNewName trims the name, refuses blank names and names over 30 characters, and
        // refuses a title already stored in any letter case. isValidEdit refuses a name held by
        // another category regardless of case. Whether it accepts an unchanged name depends on its
        // fourth argument: "Homework" is refused while the stored cover value is accepted.
        val cats = listOf(Category(title = "Homework", coverImage = cover, quantity = 0))
        assertTrue(CreateCategoryDialog.isValidNewName("  Ideas ", cats))
        assertFalse(CreateCategoryDialog.isValidNewName("   ", cats))
        assertTrue(CreateCategoryDialog.isValidNewName("x".repeat(30), cats))
        assertFalse(CreateCategoryDialog.isValidNewName("x".repeat(31), cats))
        assertFalse(CreateCategoryDialog.isValidNewName("HOMEWORK", cats))
        assertTrue(CreateCategoryDialog.isValidNewName("work", cats))
        assertFalse(EditCategoryDialog.isValidEdit("Homework", cats, "Homework", "Homework"))
        assertTrue(EditCategoryDialog.isValidEdit("Homework", cats, "Homework", cover))
        assertFalse(EditCategoryDialog.isValidEdit("homework", cats, "Work", "Work"))
        assertTrue(EditCategoryDialog.isValidEdit("home", cats, "Work", "Work"))
    }
}
