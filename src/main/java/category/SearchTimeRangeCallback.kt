package category

import app.category2.TimeRangeCallback
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity

/**
 * Kind 1: the custom range confirmed on the search screen becomes its time filter (mode 4).
 */
class SearchTimeRangeCallback(private val activity: SearchActivity, private val kind: Int) :
    TimeRangeCallback {
    override fun invoke(from: String, to: String) {
        activity.startDate = from
        activity.endDate = to
        activity.timeFilter = 4
        activity.handleFilterResult(activity.noteFilter, activity.timeFilter)
    }
}
