/*
 * Supplies the search screen with either a list of filter option items or, as a side effect, a
 * reshown time filter sheet, depending on the mode fixed at construction.
 */
package app.search.callback

import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import app.model.NoteFilterItem
import app.model.TimeFilterItem

// Mode 0 builds the time filter options, mode 1 the note filter options,
// any other mode shows the time filter sheet again.
class SearchActionSupplier(private val activity: SearchActivity, private val mode: Int) :
    () -> Any {
    /**
     * The return type is Any because the list branches return lists while the last branch returns
     * whatever show returns.
     */
    override fun invoke(): Any {
        return when (mode) {
            // Ids 0 to 4 are the values SearchClickHandler compares against, where id 4 opens the
            // custom range sheet; only the first entry is built with true.
            0 -> listOf(
                TimeFilterItem(0, R.string.all_time_tag, true),
                TimeFilterItem(1, R.string.today_tag, false),
                TimeFilterItem(2, R.string.last_7_days_tag, false),
                TimeFilterItem(3, R.string.last_30_days_tag, false),
                TimeFilterItem(4, R.string.custom_range, false)
            )
            // Note ids start at 100, so they never overlap the time ids 0 to 4.
            1 -> listOf(
                NoteFilterItem(100, R.string.all_note, true),
                NoteFilterItem(101, R.string.starred_note, false)
            )
            else -> {
                // This reuses the sheet stored on the activity, so SearchClickHandler mode 14 must
                // have assigned timeFilterBts before this runs.
                activity.timeFilterBts.show(activity.supportFragmentManager, activity.timeFilterBts.tag)
            }
        }
    }
}
