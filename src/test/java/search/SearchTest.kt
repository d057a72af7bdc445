/*
 * Drives the search screen under Robolectric against real Room storage. Notes are stored through
 * NoteViewModel with chosen edit times and favourite flags. The tests then type keywords, pick
 * rows in the note and time filter sheets, or tap days in the calendar popup, and poll the result
 * list's adapter until it shows the expected titles. Calendar cells are reached through the popup
 * binding's grid adapter and clicked through the GridView, so its item listener runs as it would
 * on a tap.
 */
package search

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAdapter
import app.calendar.NavigationClickListener
import app.dialog.DatePickerPopup
import app.filter.TimeFilterFragment
import app.holder.AppDatabaseHolder
import app.model.NoteModel
import app.ui.filter.TimeRangeFilterSheet
import app.ui.language.LanguageAdapter
import app.database.NoteViewModel
import app.binding.CalendarBaseBinding
import category.SearchTimeRangeCallback
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val vm by lazy { NoteViewModel(app) }
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000, used to place notes a whole number of days back.
     */
    private val day = 86_400_000L

    @After
    fun closeDatabase() {
        AppDatabaseHolder.instance?.close()
        AppDatabaseHolder.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun store(title: String, time: Long, fav: Boolean = false, body: String = "<p>$title</p>") {
        // join() inside runBlocking waits for the save to finish, so the note exists before the
        // screen queries.
        runBlocking { vm.saveNote(NoteModel(0, 1, title, "", "", time, body, fav, false)).join() }
    }

    // Home's search button starts the screen with this plain intent
    private fun open() = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()

    private fun search(a: SearchActivity, keyword: String) {
        a.binding.edtSearch.setText(keyword)
        a.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        // Measuring and laying out a tall area makes the RecyclerView create its row views, so
        // getChildAt finds them.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return this
    }

    // Runs the main looper until the listed titles are the expected ones (Room answers on its threads)
    private fun assertResults(a: SearchActivity, vararg expected: String) {
        val adapter = a.findViewById<RecyclerView>(R.id.rcvResult).adapter as LanguageAdapter
        val end = System.currentTimeMillis() + 10_000
        // Compared as sets, so the order of the listed notes is not checked; every item is read as
        // a NoteModel.
        fun titles() = adapter.items!!.map { (it as NoteModel).title }.toSet()
        while (titles() != expected.toSet() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(expected.toSet(), titles())
    }

    private inline fun <reified T> sheet(a: SearchActivity): T {
        // Runs the looper first so a sheet shown by the last click is committed; single() fails if
        // none or several are present.
        idle()
        return a.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    // Picks row i of the open filter sheet
    private fun pickFilter(a: SearchActivity, i: Int) {
        sheet<TimeFilterFragment>(a).binding.recyclerView.laidOut().getChildAt(i).performClick()
        idle()
    }

    private fun pickTime(a: SearchActivity, i: Int) {
        a.binding.timeFilterLabel.performClick()
        pickFilter(a, i)
    }

    // Taps the first day cell of the open calendar popup that passes test; returns the popup
    private fun tapDay(test: (Int, Calendar) -> Boolean): DatePickerPopup {
        // Reads the popup shown last; its grid adapter's dates list holds one Date per cell, in
        // cell order.
        val popup = ShadowDialog.getLatestDialog() as DatePickerPopup
        val grid: GridView = (popup.binding as CalendarBaseBinding).calendarCustomView.dayGrid
        val dates = (grid.adapter as CalendarAdapter).dates
        // The test gets each cell's index and its date as a Calendar; the first cell that passes
        // is tapped.
        val pos = dates.indices.first { test(it, Calendar.getInstance().apply { time = dates[it] as Date }) }
        // The view is built through the adapter, then performItemClick runs the grid's item
        // listener as a real tap would.
        grid.performItemClick(grid.adapter.getView(pos, null, grid), pos, pos.toLong())
        idle()
        return popup
    }

    private fun dayOf(text: String) = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(text)!!.time

    @Test
    fun searchListsNotesHoldingTheKeywordAndKeepsFiveKeywords() {
        store("Shopping", 1_000, body = "<p>milk and eggs</p>")
        store("Milk farm", 2_000)
        store("Trip", 3_000)
        val a = open()
        // An empty keyword only shows a toast and adds nothing to the history.
        search(a, "")
        assertEquals(app.getString(R.string.please_enter_characters), ShadowToast.getTextOfLatestToast())
        assertTrue(a.historyList.isEmpty())
        search(a, "milk")
        // "Shopping" matches through its body and "Milk farm" through its title, in a different
        // case; "Trip" is left out.
        assertResults(a, "Shopping", "Milk farm")
        val row = a.findViewById<RecyclerView>(R.id.rcvResult).laidOut().getChildAt(0)
        // The first row's found-content text shows the keyword.
        assertTrue(row.findViewById<TextView>(R.id.tvContentFinded).text.contains("milk"))
        for (k in listOf("a", "b", "c", "d", "e")) search(a, k)
        // Six searches were made; the history keeps the last five in order, so "milk", the oldest,
        // was dropped.
        assertEquals(listOf("a", "b", "c", "d", "e"), a.historyList)
        assertEquals(5, a.findViewById<RecyclerView>(R.id.rcvHistory).adapter!!.itemCount)
    }

    @Test
    fun openingAResultEditsThatNote() {
        store("Shopping", 1_000)
        val a = open()
        search(a, "Shop")
        assertResults(a, "Shopping")
        a.findViewById<RecyclerView>(R.id.rcvResult).laidOut().getChildAt(0).performClick()
        idle()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(EditNoteActivity::class.java.name, intent.component!!.className)
        // The tapped result is handed to the editor whole, as a parcelable NOTE extra.
        assertEquals("Shopping", intent.getParcelableExtra<NoteModel>("NOTE")!!.title)
    }

    @Test
    fun starredFilterListsOnlyFavourites() {
        store("Plain", 1_000)
        store("Starred", 2_000, fav = true)
        val a = open()
        a.binding.noteFilterLabel.performClick()
        // Row 1 of the note filter sheet is the starred filter; picking it closes the sheet and
        // relabels the button.
        pickFilter(a, 1)
        assertResults(a, "Starred")
        assertEquals(app.getString(R.string.starred_note), a.binding.noteFilterLabel.text)
        assertTrue(a.supportFragmentManager.fragments.none { it is TimeFilterFragment })
    }

    @Test
    fun timePresetsNarrowByEditTime() {
        val now = System.currentTimeMillis()
        store("now", now)
        store("3 days", now - 3 * day)
        store("20 days", now - 20 * day)
        store("60 days", now - 60 * day)
        val a = open()
        // Each preset row keeps fewer of the older notes: row 1 keeps only today's note, row 2
        // adds the 3-day-old one, row 3 the 20-day-old one, and row 0 lists all four.
        pickTime(a, 1)
        assertResults(a, "now")
        pickTime(a, 2)
        assertResults(a, "now", "3 days")
        pickTime(a, 3)
        assertResults(a, "now", "3 days", "20 days")
        pickTime(a, 0)
        assertResults(a, "now", "3 days", "20 days", "60 days")
    }

    @Test
    fun customRangeIsPickedInTheCalendarAndTheSheetOpensAgain() {
        val now = System.currentTimeMillis()
        store("now", now)
        store("40 days", now - 40 * day)
        val a = open()
        // Row 4 opens the custom range sheet instead of filtering.
        pickTime(a, 4)
        val range = sheet<TimeRangeFilterSheet>(a)
        range.binding.tvTimeFrom.performClick()
        val thisMonth = Calendar.getInstance().get(Calendar.MONTH)
        // Taps the first day of the current month as the start of the range; the popup closes
        // after a valid pick.
        val popup = tapDay { _, c -> c.get(Calendar.DAY_OF_MONTH) == 1 && c.get(Calendar.MONTH) == thisMonth }
        assertFalse(popup.isShowing)
        // The expected label is that day formatted as dd-MM-yyyy, the same pattern the screen
        // keeps in startDate.
        val first = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
        assertEquals(first, range.binding.tvTimeFrom.text.toString())
        range.binding.tvOke.performClick()
        // Confirming filters from the first of the month; a note 40 days old always falls earlier,
        // since that day is at most 30 days back.
        assertResults(a, "now")
        assertEquals(first, a.startDate)
        assertEquals(app.getString(R.string.custom_range), a.binding.timeFilterLabel.text)
        // Custom range again, then back to the presets sheet
        pickTime(a, 4)
        // Back on the range sheet returns to the presets sheet and removes the range sheet.
        sheet<TimeRangeFilterSheet>(a).binding.icBack.performClick()
        assertTrue(sheet<TimeFilterFragment>(a).isAdded)
        assertTrue(a.supportFragmentManager.fragments.none { it is TimeRangeFilterSheet })
    }

    @Test
    fun rangeEdgesAreInclusive() {
        val from = dayOf("10-03-2024")
        val to = dayOf("12-03-2024")
        // Both bounds are whole days and inclusive: the first millisecond of the first day and the
        // last millisecond of the last day match, while one millisecond outside either end does
        // not.
        store("first ms", from)
        store("last ms", to + day - 1)
        store("before", from - 1)
        store("after", to + day)
        val a = open()
        SearchTimeRangeCallback(a, 1)("10-03-2024", "12-03-2024")
        assertResults(a, "first ms", "last ms")
    }

    @Test
    fun calendarRefusesFutureDaysOtherMonthCellsAndMonthsPastThisOne() {
        val a = open()
        pickTime(a, 4)
        val range = sheet<TimeRangeFilterSheet>(a)
        val before = range.binding.tvTimeTo.text.toString()
        range.binding.tvTimeTo.performClick()
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Tomorrow is in the future, so this tap is refused and the popup stays open.
        val popup = tapDay { _, c -> c.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR) }
        val view = (popup.binding as CalendarBaseBinding).calendarCustomView
        repeat(2) { NavigationClickListener(view, 0).onClick(view) }
        // Two months back, the last of the 42 cells lies in the past month after the shown one
        tapDay { i, _ -> i == 41 }
        assertTrue(popup.isShowing)
        assertEquals(before, range.binding.tvTimeTo.text.toString())
        // Two steps back and three forward end on the current month, so one forward step past it
        // was refused.
        repeat(3) { view.nextIcon.performClick() }
        assertEquals(today.get(Calendar.MONTH), view.currentCalendar.get(Calendar.MONTH))
    }

    @Test
    fun recycledCalendarCellsDropTheLookOfTheirLastDay() {
        val a = open()
        pickTime(a, 4)
        sheet<TimeRangeFilterSheet>(a).binding.tvTimeFrom.performClick()
        val grid = ((ShadowDialog.getLatestDialog() as DatePickerPopup).binding as CalendarBaseBinding).calendarCustomView.dayGrid
        val adapter = grid.adapter as CalendarAdapter
        fun day(date: Any?) = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date as Date)
        val month = SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(adapter.currentMonth.time)
        val eventCell = adapter.dates.indexOfFirst { day(it) == day(adapter.event.date) }
        val plainCell = adapter.dates.indexOfFirst { day(it).startsWith(month) && day(it) != day(adapter.event.date) && day(it) != day(Date()) }
        // The plain cell, from this month and neither today nor the event day, is drawn into the
        // view last used for the event day and must come back with a normal typeface.
        val date = adapter.getView(plainCell, adapter.getView(eventCell, null, grid), grid).findViewById<TextView>(R.id.calendar_date_id)
        assertEquals(Typeface.NORMAL, date.typeface.style)
        // The last of the 42 cells lies in the next month and is faded
        assertEquals(1f, adapter.getView(plainCell, adapter.getView(41, null, grid), grid).alpha)
    }

    @Test
    fun anOpenSheetLetsTheScreenCloseAfterItsStateIsSaved() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup()
        controller.get().binding.timeFilterLabel.performClick()
        sheet<TimeFilterFragment>(controller.get())
        // Passes if saving state and destroying the screen with the sheet still open throw
        // nothing.
        controller.pause().saveInstanceState(Bundle()).stop().destroy()
    }

    @Test
    fun favouritesWithATimeRange() {
        val now = System.currentTimeMillis()
        store("fav today", now, fav = true)
        store("fav old", now - 60 * day, fav = true)
        store("plain today", now)
        val a = open()
        a.binding.noteFilterLabel.performClick()
        pickFilter(a, 1)
        // The two filters combine: only favourites edited within row 1's range remain.
        pickTime(a, 1)
        assertResults(a, "fav today")
    }
}
