package app.search.callback

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.welvora.library.Utils.EventTrackingHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import app.model.NoteFilterItem
import app.model.NoteModel
import app.model.TimeFilterItem
import app.filter.TimeFilterFragment
import app.ui.filter.TimeRangeFilterSheet
import category.CategoryCancelCallback
import ads.showInterstitialCallback
import result.SearchResultCallback

/**
 * Modes 14 and 15 open filter sheets whose picks come back through mode 17 (time) and mode 16
 * (note).
 */
class SearchClickHandler(private val activity: SearchActivity, private val mode: Int) :
    (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val b = activity
        when (mode) {
            0 -> {
                b.finish()
            }

            1 -> {
                val note = o as NoteModel
                b.showInterstitialCallback(
                    "inter_search",
                    SearchResultCallback(b, note, 3)
                )
            }

            // Search submitted: hide the keyboard, remember the query and refresh the results
            2 -> {
                // With a null view the keyboard stays open, but the query is still handled.
                val view = o as View?
                if (view != null) {
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val q = b.binding.edtSearch.text.toString()
                if (q.isNotEmpty()) {
                    b.query = q
                    b.binding.loadingView.visibility = View.VISIBLE
                    if (!b.historyList.contains(q)) {
                        // History holds at most 5 queries and drops the oldest first. A repeated
                        // query is neither added again nor moved.
                        if (b.historyList.size >= 5) b.historyList.removeAt(0)
                        b.historyList.add(q)
                        b.historyAdapter?.updateItems(b.historyList)
                    }
                    b.binding.loadingView.visibility = View.GONE
                    b.handleFilterResult(b.noteFilter, b.timeFilter)
                } else {
                    Toast.makeText(b, b.getString(R.string.please_enter_characters), Toast.LENGTH_SHORT).show()
                }
            }

            // Every mode from 3 to 13 expects a list of notes and shows it.
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                b.showResults((o as List<NoteModel>).toMutableList())
            }

            14 -> {
                EventTrackingHelper.logEvent(b, "filter_time_click")
                // The sheet is kept on the activity so that the custom range sheet can reopen it
                // through SearchActionSupplier mode 2.
                b.timeFilterBts = TimeFilterFragment(
                    b.historyHelper.value,
                    SearchClickHandler(b, 17), 1
                )
                b.timeFilterBts.show(b.supportFragmentManager, b.timeFilterBts.tag)
            }

            15 -> {
                EventTrackingHelper.logEvent(b, "filter_note_click")
                val noteFilterSheet = TimeFilterFragment(
                    b.resultHelper.value,
                    SearchClickHandler(b, 16), 0
                )
                noteFilterSheet.show(b.supportFragmentManager, noteFilterSheet.tag)
            }

            16 -> {
                val item = o as NoteFilterItem
                b.binding.noteFilterLabel.text = b.getString(item.titleRes)
                // Limit holds the note filter id, which is 100 or 101.
                b.noteFilter = item.id
                b.handleFilterResult(b.noteFilter, b.timeFilter)
            }

            else -> {
                val item = o as TimeFilterItem
                b.binding.timeFilterLabel.text = b.getString(item.titleRes)
                // 4 is the custom range option, which asks for start and end dates
                if (item.id != 4) {
                    // Custom range never reaches this line, so the previous filterMode stays until
                    // dates are chosen.
                    b.timeFilter = item.id
                    b.handleFilterResult(b.noteFilter, item.id)
                } else {
                    val sheet = TimeRangeFilterSheet(
                        b.startDate,
                        b.endDate,
                        SearchActionSupplier(b, 2),
                        CategoryCancelCallback(b, 1)
                    )
                    sheet.show(b.supportFragmentManager, sheet.tag)
                }
            }
        }
        // Every mode returns Unit, whatever the branch did.
        return Unit
    }
}
