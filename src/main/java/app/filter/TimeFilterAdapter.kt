/*
 * Shows filter options as rows, with a tick on the selected one. type decides once whether every
 * row is a NoteFilterItem or a TimeFilterItem, and the three private helpers cast by it. A tap
 * rewrites all selection flags, redraws the list and then calls callback.
 */
package app.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTimeFilterBinding
import app.model.NoteFilterItem
import app.model.TimeFilterItem
import common.ClickWrapper

/**
 * Rows of the filter sheet: NoteFilterItem rows for TYPE_CATE, TimeFilterItem rows otherwise. The
 * picked row becomes the only selected one and is handed to callback.
 */
class TimeFilterAdapter(
    val items: List<Any>,
    val callback: (Any) -> Unit,
    val type: Int
) : RecyclerView.Adapter<TimeFilterAdapter.Holder>() {

    class Holder(val binding: ItemTimeFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemTimeFilterBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFilter.setText(titleRes(item))
        // INVISIBLE rather than GONE keeps the tick's space, so titles stay aligned whether a row
        // is ticked or not.
        binding.icTick.visibility = if (isSelected(item)) View.VISIBLE else View.INVISIBLE
        binding.lineIndicator.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener(ClickWrapper {
            // Compares by identity, not equals, so two data-class rows with the same fields are
            // still told apart. Tapping the second of three rows leaves the flags false, true,
            // false.
            for (other in items) setSelected(other, other === item)
            notifyDataSetChanged()
            callback(item)
        })
    }

    /**
     * A row whose class does not match what type implies throws ClassCastException here.
     */
    private fun titleRes(item: Any): Int =
        if (type == TimeFilterFragment.TYPE_CATE) (item as NoteFilterItem).titleRes else (item as TimeFilterItem).titleRes

    private fun isSelected(item: Any): Boolean =
        if (type == TimeFilterFragment.TYPE_CATE) (item as NoteFilterItem).isSelected else (item as TimeFilterItem).isSelected

    private fun setSelected(item: Any, selected: Boolean) {
        if (type == TimeFilterFragment.TYPE_CATE) (item as NoteFilterItem).isSelected = selected
        else (item as TimeFilterItem).isSelected = selected
    }
}
