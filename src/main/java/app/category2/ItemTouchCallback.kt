/*
 * Lets category rows be dragged up or down but never swiped. Each onMove step reorders
 * adapter.categories and reports the move to the adapter, and clearView signals the drop.
 */
package app.category2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drags category rows up and down. Row p shows adapter.categories[p + 1], so a move swaps the
 * list entries one above the row positions; onDrop runs once the row is let go.
 */
class ItemTouchCallback(
    private val adapter: CategoryAdapter,
    private val onDrop: () -> Unit = {}
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < to) {
            // A downward move walks one step at a time. For example, from 1 to 3 swaps list
            // entries 2 and 3, then 3 and 4, which carries the item at entry 2 to entry 4.
            for (i in from until to) Collections.swap(adapter.categories, i + 1, i + 2)
        } else {
            // An upward move mirrors this: from 3 to 1 swaps entries 4 and 3, then 3 and 2.
            for (i in from downTo to + 1) Collections.swap(adapter.categories, i + 1, i)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs when the interaction ends, so onDrop fires once per drop rather than once
        // per step.
        onDrop()
    }
}
