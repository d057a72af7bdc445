/*
 * Routes the search screen's UI callbacks by a mode number: closing the screen, opening a note
 * behind an interstitial, submitting a query, showing result lists, opening the filter sheets and
 * applying picked filter items. The filter sheets get new SearchClickHandler instances with modes
 * 16 and 17, so their choices flow back into this class. Handlers read and update state held on
 * the activity, such as query, historyList, noteFilter and timeFilter, and then call
 * handleFilterResult. Each mode casts arg to its own type, so callers must pass the matching value
 * or the cast throws.
 */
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
import category.SearchTimeRangeCallback
import ads.showInterstitialCallback
import result.SearchResultCallback

class SearchClickHandler(private val activity: SearchActivity, private val mode: Int) :
    (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val note = arg as NoteModel
                // The chosen note reaches SearchResultCallback (mode 3) only through the
                // interstitial callback for "inter_search".
                activity.showInterstitialCallback(
                    "inter_search",
                    SearchResultCallback(activity, note, 3)
                )
            }

            // Search submitted: hide the keyboard, remember the query and refresh the results
            2 -> {
                val view = arg as View?
                if (view != null) {
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // The query comes from the edit text, not from arg; the view is only used for its
                // window token.
                val query = activity.binding.edtSearch.text.toString()
                if (query.isNotEmpty()) {
                    activity.query = query
                    activity.binding.loadingView.visibility = View.VISIBLE
                    // History holds at most five distinct queries, dropping the oldest first: with
                    // [a,b,c,d,e], submitting f gives [b,c,d,e,f], while submitting c leaves the
                    // list unchanged.
                    if (!activity.historyList.contains(query)) {
                        if (activity.historyList.size >= 5) activity.historyList.removeAt(0)
                        activity.historyList.add(query)
                        activity.historyAdapter?.updateItems(activity.historyList)
                    }
                    activity.binding.loadingView.visibility = View.GONE
                    // Results are refreshed with the filters that are already selected.
                    activity.handleFilterResult(activity.noteFilter, activity.timeFilter)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_enter_characters), Toast.LENGTH_SHORT).show()
                }
            }

            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                // Eleven modes share this branch; arg must be a List<NoteModel>, which is
                // converted to a mutable list before it is shown.
                activity.showResults((arg as List<NoteModel>).toMutableList())
            }

            14 -> {
                EventTrackingHelper.logEvent(activity, "filter_time_click")
                // The sheet is stored on the activity so SearchActionSupplier can show it again
                // later; a picked item comes back through mode 17.
                activity.timeFilterBts = TimeFilterFragment(
                    activity.historyHelper.value,
                    SearchClickHandler(activity, 17), 1
                )
                activity.timeFilterBts.show(activity.supportFragmentManager, activity.timeFilterBts.tag)
            }

            15 -> {
                EventTrackingHelper.logEvent(activity, "filter_note_click")
                // This sheet is not stored, and its picks return through mode 16.
                val noteFilterSheet = TimeFilterFragment(
                    activity.resultHelper.value,
                    SearchClickHandler(activity, 16), 0
                )
                noteFilterSheet.show(activity.supportFragmentManager, noteFilterSheet.tag)
            }

            16 -> {
                val item = arg as NoteFilterItem
                activity.binding.noteFilterLabel.text = activity.getString(item.titleRes)
                // The stored id is 100 for all notes or 101 for starred notes.
                activity.noteFilter = item.id
                activity.handleFilterResult(activity.noteFilter, activity.timeFilter)
            }

            else -> {
                // This branch handles mode 17 and any other mode not listed above.
                val item = arg as TimeFilterItem
                // The label changes before the branch, so the custom range option shows its label
                // even before dates are chosen.
                activity.binding.timeFilterLabel.text = activity.getString(item.titleRes)
                // 4 is the custom range option, which asks for start and end dates
                if (item.id != 4) {
                    activity.timeFilter = item.id
                    activity.handleFilterResult(activity.noteFilter, item.id)
                } else {
                    // For the custom range, timeFilter is left unchanged here; the sheet receives
                    // the current dates, a supplier that reshows the time filter sheet, and
                    // SearchTimeRangeCallback mode 1.
                    val sheet = TimeRangeFilterSheet(
                        activity.startDate,
                        activity.endDate,
                        SearchActionSupplier(activity, 2),
                        SearchTimeRangeCallback(activity, 1)
                    )
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
            }
        }
        // Every mode returns Unit.
        return Unit
    }
}
