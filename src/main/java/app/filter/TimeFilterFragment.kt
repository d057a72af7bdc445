/*
 * Shows the given filters as a list in a bottom sheet; tapping one hands it to the listener and
 * closes the sheet. initViews builds the adapter over the view that createBinding inflates, and
 * type picks whether the entries are shown as categories or as time filters.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.RecyclerBaseBinding
import app.search.callback.SearchClickHandler
import ui.base.BaseBottomSheet

class TimeFilterFragment(val filters: List<Any>,
                         listener: SearchClickHandler,
                         val type: Int) :
    BaseBottomSheet<RecyclerBaseBinding>(true) {
    companion object {
        const val TYPE_CATE = 0
        const val TYPE_TIME = 1
    }

    /**
     * SearchClickHandler can be used here as a plain (Any) -> Any function, so the click lambdas
     * call it directly.
     */
    val listener: (Any) -> Any = listener

    private lateinit var timeFilterAdapter: TimeFilterAdapter

    override fun initViews() {
        // Only 0 selects category mode; any other value, for example 5, falls through to time
        // mode.
        when (type) {
            TYPE_CATE -> {
                timeFilterAdapter = TimeFilterAdapter(filters, { category ->
                    listener(category)
                    dismiss()
                }, type = TYPE_CATE)
                binding.recyclerView.adapter = timeFilterAdapter
            }

            else -> {
                timeFilterAdapter = TimeFilterAdapter(filters, { filter ->
                    listener(filter)
                    dismiss()
                }, type = TYPE_TIME)
                binding.recyclerView.adapter = timeFilterAdapter
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBaseBinding {
        return RecyclerBaseBinding.inflate(
            inflater, container, false
        )
    }
}
