/*
 * Tests NoteViewModel and its DAO against the Room database directly. It covers the schema and
 * file, per-category note counts, category moves and deletes, watched lists, time-window queries,
 * search, and NOT NULL enforcement. Writes go through view-model jobs that done() waits on. Reads
 * go through LiveData that await() observes. Both keep idling the main looper so results can be
 * delivered. addCategories gives positions from 1 upward, so list order follows argument order.
 * After each test the database is closed and the holder cleared.
 */
package database

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.database.NoteViewModel
import app.database.notesInCategory
import app.database.maxCategoryPositionQuery
import app.database.notesEditedAfter
import app.database.notesEditedAfterInCategory
import app.database.notesEditedBefore
import app.database.notesEditedBeforeAfterInCategory
import app.database.notesEditedBeforeInCategory
import app.database.notesEditedBetween
import app.database.notesEditedBetweenInCategory
import app.database.notesEditedStrictlyBetween
import app.holder.AppDatabaseHolder
import app.model.Category
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotesDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val vm by lazy { NoteViewModel(app) }
    private val cover = "file:///android_asset/default/cate/Default.png"

    @After
    fun closeDatabase() {
        AppDatabaseHolder.instance?.close()
        AppDatabaseHolder.instance = null
    }

    // Observes until the value satisfies test, running the main looper meanwhile.
    private fun <T> LiveData<T>.await(test: (T) -> Boolean = { true }): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                // value stays null until the first emission, so a LiveData that hasn't answered
                // yet keeps the loop waiting.
                value?.let { if (test(it)) return it }
                // The timeout message carries the last value seen, which shows how far the query
                // got.
                check(System.currentTimeMillis() < end) { "no matching value: $value" }
                Thread.sleep(10)
            }
        } finally {
            removeObserver(observer)
        }
    }

    // Waits for a view-model job, running the main looper that its coroutine may resume on.
    private fun Job.done() {
        val end = System.currentTimeMillis() + 10_000
        while (!isCompleted) {
            check(System.currentTimeMillis() < end) { "job not done" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun category(title: String, position: Int) =
        Category(title = title, coverImage = cover, quantity = 0, position = position)

    /**
     * The trailing false and true are the favourite flag and the default-cover flag, in the order
     * of the NOTE columns used in the last test. Every note is built with id 0, and real ids are
     * read back from allNotes.
     */
    private fun note(idCategory: Int, title: String, time: Long, html: String = "") =
        NoteModel(0, idCategory, title, cover, "icon", time, html, false, true)

    private fun categories() = vm.allCategory().await { true }

    /**
     * Waits until the list holds exactly as many categories as titles given, which assumes the
     * table started empty. The stored rows are returned so tests can use their ids.
     */
    private fun addCategories(vararg titles: String): List<Category> {
        titles.forEachIndexed { i, t -> vm.insertCategory(category(t, i + 1)).done() }
        return vm.allCategory().await { it.size == titles.size }
    }

    /**
     * The result is sorted by timeEdit, so saved[0] is the earliest note passed in.
     */
    private fun addNotes(vararg notes: NoteModel): List<NoteModel> {
        notes.forEach { vm.saveNote(it).done() }
        return vm.allNotes.await { it.size == notes.size }.sortedBy { it.timeEdit }
    }

    @Test
    fun opensOneDatabaseFileWithBothTables() {
        // Reads the table names from sqlite_master. room_master_table is the table Room itself
        // keeps next to the entity tables.
        val tables = vm.noteDao.database.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        assertTrue(tables.containsAll(listOf("CATEGORY", "NOTE", "room_master_table")))
        assertTrue(app.getDatabasePath("app_database").exists())
        // Two view models return the same DAO object, so all of them share one database.
        assertSame(vm.noteDao, NoteViewModel(app).noteDao)
    }

    @Test
    fun noteWritesKeepTheCategoryCounts() {
        val (work, home) = addCategories("Work", "Home")
        val saved = addNotes(note(work.id, "a", 1), note(work.id, "b", 2))
        // Both notes are in Work, so the counts in position order are Work 2 and Home 0.
        assertEquals(listOf(2, 0), categories().map { it.quantity })

        // Moved to Home and renamed: one count goes over
        vm.updateNote(saved[0].copy(idCategory = home.id, title = "a2"), work.id, home.id).done()
        // updateNote is given the old and new category ids. The wait ends when Home's count
        // reaches 1, after which Work has dropped to 1.
        assertEquals(listOf(1, 1), vm.allCategory().await { it[1].quantity == 1 }.map { it.quantity })
        assertEquals("a2", vm.allNotes.await { n -> n.any { it.title == "a2" } }.first { it.id == saved[0].id }.title)

        vm.deleteNote(saved[1]).done()
        assertEquals(listOf(0, 1), vm.allCategory().await { it[0].quantity == 0 }.map { it.quantity })
        assertEquals(1, vm.allNotes.await { it.size == 1 }.size)

        // The recount sets the stored count back to the number of notes
        runBlocking { withContext(Dispatchers.IO) { vm.noteDao.updateCategoryCount(home.id, 5) } }
        vm.updateCount(home.id).done()
        assertEquals(1, categories()[1].quantity)
    }

    @Test
    fun categoriesAreUpdatedMovedAndDeleted() {
        val (work, home, misc) = addCategories("Work", "Home", "Misc")
        // Work is moved with the value 5, ends after Home at 2 and Misc at 3, and its stored
        // position is 6.
        vm.setCategoryPosition(work.id, 5).done()
        assertEquals(listOf("Home", "Misc", "Work"), vm.allCategory().await { it.last().id == work.id }.map { it.title })
        assertEquals(6, categories().last().position)

        vm.updateCategory(home.copy(title = "House")).done()
        assertEquals("House", vm.allCategory().await { it[0].title == "House" }[0].title)

        vm.deleteCategoryInTransaction(misc).done()
        assertEquals(listOf(home.id, work.id), vm.allCategory().await { it.size == 2 }.map { it.id })
        // Deleting Misc leaves two categories. The maximum position stays Work's 6.
        assertEquals(2, runBlocking { vm.categoryCount() })
        assertEquals(6, runBlocking { vm.maxCategoryPositionQuery() })
    }

    @Test
    fun watchedListsFollowTheTables() {
        val (work, home) = addCategories("Work", "Home")
        // The query is a suspend call made inside runBlocking. The LiveData it returns keeps
        // updating as notes are written.
        val ofWork = runBlocking { vm notesInCategory work.id }
        assertEquals(0, ofWork.await().size)
        addNotes(note(work.id, "a", 1), note(home.id, "b", 2))
        assertEquals(listOf("a"), ofWork.await { it.isNotEmpty() }.map { it.title })
        assertEquals(2, vm.allNotes.await { it.size == 2 }.size)
    }

    @Test
    fun timeFiltersKeepTheirEdges() {
        val (work, home) = addCategories("Work", "Home")
        addNotes(note(work.id, "100", 100), note(home.id, "150", 150), note(work.id, "200", 200))
        fun titles(live: LiveData<List<NoteModel>>) = live.await().map { it.title }.sorted()
        runBlocking {
            // With notes at 100, 150 and 200: After includes its bound and Before excludes its
            // bound. Between keeps 100 and 150 but not 200. StrictlyBetween takes the upper bound
            // first and keeps only 150. The category forms apply the same rules to Work's notes at
            // 100 and 200: after 150 gives 200, before 200 gives 100, and both bounded forms give
            // 100.
            assertEquals(listOf("150", "200"), titles(vm notesEditedAfter 150L))
            assertEquals(listOf("100"), titles(vm notesEditedBefore 150L))
            assertEquals(listOf("100", "150"), titles(vm notesEditedBetween (100L to 200L)))
            assertEquals(listOf("150"), titles(vm notesEditedStrictlyBetween (200L to 100L)))
            assertEquals(listOf("200"), titles(vm notesEditedAfterInCategory (150L to work.id)))
            assertEquals(listOf("100"), titles(vm notesEditedBeforeInCategory (200L to work.id)))
            assertEquals(listOf("100"), titles(vm notesEditedBetweenInCategory Triple(100L, 200L, work.id)))
            assertEquals(listOf("100"), titles(vm notesEditedBeforeAfterInCategory Triple(200L, 100L, work.id)))
        }
    }

    @Test
    fun searchCountsAndTheEmptyTable() {
        // On an empty table the maximum position and the note count both come back as 0, not null.
        assertEquals(0, runBlocking { vm.maxCategoryPositionQuery() })
        assertEquals(0, runBlocking { vm.noteCount() })
        val (work) = addCategories("Work")
        addNotes(note(work.id, "Shopping", 100, "milk"), note(work.id, "Ideas", 200, "<b>shop</b>"))
        assertEquals(2, runBlocking { vm.noteCount() })
        // The search ignores case and looks at both title and HTML. "Shopping" matches on its
        // title and "Ideas" on its markup.
        assertEquals(listOf("Ideas", "Shopping"), vm.searchNotes("shop", null, null, null).await().map { it.title }.sorted())
        // With false and the range 100 to 199, only Shopping at 100 remains, because Ideas at 200
        // lies outside the range.
        assertEquals(listOf("Shopping"), vm.searchNotes("shop", false, 100, 199).await().map { it.title })
        // A null query matches nothing, even though notes exist.
        assertEquals(0, vm.searchNotes(null, null, null, null).await().size)
    }

    @Test
    fun defaultCategoryAndItsCoverOnNotes() {
        // The default cover asset exists and has at least one readable byte.
        assertTrue(app.assets.open("default/cate/Default.png").use { it.read() } >= 0)
        val (default) = addCategories("Default")
        assertEquals(cover, default.coverImage)
        addNotes(note(default.id, "a", 1), note(default.id, "b", 2).copy(coverImage = "mine"))
        // The note carrying the category's cover is switched to new.png, while the note with its
        // own cover keeps "mine".
        vm.replaceNoteCovers(default, "old", "new.png").done()
        assertEquals(listOf("new.png", "mine"), vm.allNotes.await { n -> n.any { it.coverImage == "new.png" } }
            .sortedBy { it.id }.map { it.coverImage })
    }

    @Test(expected = SQLiteConstraintException::class)
    fun aNullTextColumnIsRefused() {
        // The title is inserted as NULL, and the column's NOT NULL constraint makes SQLite throw
        // SQLiteConstraintException, which the test expects.
        vm.noteDao.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO NOTE (idCategory, title, coverImage, icon, timeEdit, htmlString, isFav, isDefaultOverImage) VALUES (?, NULL, '', '', 0, '', 0, 0)",
            arrayOf<Any>(1)
        )
    }
}
