/*
 * Launches HomeActivity under Robolectric with notes stored through NoteViewModel. It checks the
 * date sections, the category tabs and pages, the empty state, the one-time default category,
 * navigation, and how home opens are counted. Pager pages are found by the fragment tags "f0",
 * "f1" and so on, and each page's view carries its data binding. Every launched controller is kept
 * so that closeDatabase can destroy each Home before closing and deleting the database file.
 * waitFor idles the main looper until Room results arrive.
 */
package home

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotesByDateBaseBinding
import app.database.NoteViewModel
import app.format.DateFormatter
import app.holder.AppDatabaseHolder
import app.model.Category
import app.model.NoteModel
import com.jalrovia.notepad.notebook.quicknotes.App
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.home.CategoryAllFragment
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity
import com.jalrovia.notepad.notebook.quicknotes.utils.MovableText
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import util.AppPreferences
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val vm by lazy { NoteViewModel(app) }
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    private val controllers = ArrayList<ActivityController<HomeActivity>>()

    // Each Home is destroyed, so no job or observer of one test reaches the next test's database.
    @After
    fun closeDatabase() {
        controllers.forEach { it.pause().stop().destroy() }
        // The view-model factory keeps the first test's application, so the file is found
        // through the open database rather than this test's context.
        val path = AppDatabaseHolder.instance?.openHelper?.writableDatabase?.path
        AppDatabaseHolder.instance?.close()
        AppDatabaseHolder.instance = null
        // The file is deleted only after close, so the next test starts with no stored rows or
        // categories.
        path?.let { SQLiteDatabase.deleteDatabase(File(it)) }
    }

    // Runs the main looper until cond holds (Room answers on its own threads).
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * timeEdit is set to the current time minus age, so age 0 lands in today and 3 days in the
     * last seven days. Category 1 is the Default category that the first open stores.
     */
    private fun note(title: String, age: Long, fav: Boolean = false, category: Int = 1) =
        NoteModel(0, category, title, "", "", System.currentTimeMillis() - age, "<p>$title</p>", fav, false)

    private fun openHome(): HomeActivity {
        // setup takes the activity through create, start and resume, so its fragments and
        // observers are live on return.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controllers.add(controller)
        return controller.get()
    }

    /**
     * Waits until the page fragment under the given tag has a view, then returns the data binding
     * stored on that view.
     */
    private fun page(home: HomeActivity, tag: String = "f0"): NotesByDateBaseBinding {
        waitFor { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val view = home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        return view.getTag(R.id.dataBinding) as NotesByDateBaseBinding
    }

    private fun titles(list: RecyclerView): List<String> {
        // measure(0, 0) passes UNSPECIFIED for both sides. The fixed 1000 by 4000 layout then
        // gives room for every row to be created before the titles are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<MovableText>(R.id.tvNoteTitle).text.toString()
        }
    }

    @Test
    fun homeShowsStoredNotesInTheirDateSections() {
        // insertCategory starts on the main thread: it runs while the looper idles below.
        vm.insertCategory(Category(title = "Work", coverImage = "", quantity = 0))
        runBlocking {
            listOf(note("today", 0, fav = true), note("week", 3 * day), note("month", 20 * day), note("old", 100 * day),
                note("week2", 2 * day)).forEach { vm.saveNote(it).join() }
        }
        val home = openHome()
        val page = page(home)
        // The wait covers both the notes list and the Older adapter, so every section has been
        // filled before the titles are read.
        waitFor { home.notes.size == 5 && page.rcvOlder.adapter!!.itemCount == 1 }
        assertEquals(listOf("today"), titles(page.rcvNoteToday))
        // Within a section the newest note comes first, so week2 at 2 days old precedes week at 3
        // days.
        assertEquals(listOf("week2", "week"), titles(page.rcvLast7Days))
        assertEquals(listOf("month"), titles(page.rcvLast30Days))
        assertEquals(listOf("old"), titles(page.rcvOlder))
        assertEquals(View.GONE, page.llEmpty.visibility)
        // The row shows the edit date and the favourite mark.
        val today = home.notes.map { it as NoteModel }.first { it.title == "today" }
        val row = page.rcvNoteToday.getChildAt(0)
        assertEquals(DateFormatter.formatTime(today.timeEdit), row.findViewById<MovableText>(R.id.tvTime).text.toString())
        // shadowOf gives the resource id each drawable was created from, which distinguishes the
        // favourite icon from the non-favourite one.
        assertEquals(R.drawable.ic_fav, shadowOf(row.findViewById<ImageView>(R.id.icFav).drawable).createdFromResId)
        assertEquals(R.drawable.ic_unfav,
            shadowOf(page.rcvOlder.getChildAt(0).findViewById<ImageView>(R.id.icFav).drawable).createdFromResId)
    }

    @Test
    fun eachCategoryHasATabAndAPageOfItsOwnNotes() {
        val home = openHome()
        waitFor { runBlocking { vm.categoryCount() } == 1 } // Default, id 1
        // Work becomes the second stored category, id 2, which the category = 2 notes below rely
        // on.
        vm.insertCategory(Category(position = 1, title = "Work", coverImage = "", quantity = 0))
        runBlocking {
            listOf(note("mine", 0), note("report", 0, category = 2), note("plan", 100 * day, category = 2)).forEach { vm.saveNote(it).join() }
        }
        val tabs = home.binding.tabLayout
        waitFor { tabs.tabCount == 3 }
        // The first tab is "All", followed by one tab per stored category in position order.
        assertEquals(listOf("All", "Default", "Work"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val all = page(home)
        waitFor { all.rcvNoteToday.adapter!!.itemCount == 2 }
        // Switching without animation makes the Work page attach under tag "f2".
        home.binding.homePager.setCurrentItem(2, false)
        val work = page(home, "f2")
        waitFor { work.rcvOlder.adapter!!.itemCount == 1 }
        assertEquals(listOf("report"), titles(work.rcvNoteToday))
        assertEquals(listOf("plan"), titles(work.rcvOlder))
        // Work has no note from the last seven days, so that section is hidden.
        assertEquals(View.GONE, work.llLast7Days.visibility)
        home.binding.homePager.setCurrentItem(1, false)
        val default = page(home, "f1")
        waitFor { default.rcvNoteToday.adapter!!.itemCount == 1 }
        // Default holds only today's "mine", so its Older section is hidden.
        assertEquals(View.GONE, default.llOlder.visibility)
    }

    @Test
    fun homeWithoutNotesShowsTheEmptyState() {
        val home = openHome()
        val page = page(home)
        waitFor { page.llEmpty.visibility == View.VISIBLE }
        listOf(page.llToday, page.llLast7Days, page.llLast30Days, page.llOlder).forEach {
            assertEquals(View.GONE, it.visibility)
        }
    }

    @Test
    fun firstOpenStoresTheDefaultCategoryOnce() {
        openHome()
        waitFor { runBlocking { vm.categoryCount() } == 1 }
        // The first open stores the Default category and clears the isFirstOpenHome flag.
        assertFalse(AppPreferences.preferences.getBoolean("isFirstOpenHome", true))
        openHome()
        // The pause gives a second insert time to run if the flag were ignored, before the count
        // is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runBlocking { vm.categoryCount() })
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val home = openHome()
        waitFor { runBlocking { vm.categoryCount() } == 1 }
        val shadow = shadowOf(home)
        // Waits until the click has started an activity, then takes that intent off the queue so
        // the next click is read on its own.
        fun click(view: View): android.content.Intent {
            view.performClick()
            waitFor { shadow.peekNextStartedActivity() != null }
            return shadow.nextStartedActivity
        }
        assertEquals(CategoryActivity::class.java.name, click(home.binding.categoryIcon).component!!.className)
        assertEquals(SettingActivity::class.java.name, click(home.binding.settingIcon).component!!.className)
        assertEquals(SearchActivity::class.java.name, click(home.binding.searchIcon).component!!.className)
        val create = click(home.binding.createIcon)
        assertEquals(NoteActivity::class.java.name, create.component!!.className)
        // Creating a note from Home passes the stored Default category, whose title is the
        // default_category string.
        val category = create.getParcelableExtra<Category>("CATEGORY")!!
        assertEquals(app.getString(R.string.default_category), category.title)
    }

    @Test
    fun tappingANoteOpensItForEditing() {
        runBlocking { vm.saveNote(note("mine", 0)).join() }
        val home = openHome()
        val page = page(home)
        waitFor { page.rcvNoteToday.adapter!!.itemCount == 1 }
        // The list is laid out here only so that child 0 exists to be clicked.
        titles(page.rcvNoteToday)
        page.rcvNoteToday.getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(EditNoteActivity::class.java.name, intent.component!!.className)
        assertEquals("mine", intent.getParcelableExtra<NoteModel>("NOTE")!!.title)
    }

    @Test
    fun backLeavesTheAppAndOpenIsCountedOnce() {
        // With isLogEventHome set, the first open counts "home_open" once and clears the flag. The
        // second open therefore leaves the count at 1.
        App.isLogEventHome = true
        val home = openHome()
        home.onBackPressed()
        assertTrue(home.isFinishing)
        assertEquals(1, AppPreferences.getCount("home_open"))
        assertFalse(App.isLogEventHome)
        openHome()
        assertEquals(1, AppPreferences.getCount("home_open"))
    }
}
