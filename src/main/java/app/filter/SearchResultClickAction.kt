/*
 * Passes the row's note to the adapter's owner, which must be a SearchClickHandler. Any other
 * owner makes the cast throw ClassCastException on tap.
 */
package app.filter

import android.view.View
import app.search.callback.SearchClickHandler
import app.ui.language.LanguageAdapter

/**
 * Click on one search result row: hands the row's note to the adapter's click handler (mode 1).
 * kind names the row mode: 11 search result.
 */
class SearchResultClickAction(
    private val kind: Int,
    private val adapter: LanguageAdapter,
    private val item: Any
) : (View) -> Unit {

    override fun invoke(view: View) {
        (adapter.owner as SearchClickHandler)(item)
    }
}
