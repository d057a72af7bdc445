/*
 * Shows the headings in a drop-down list and reports the one tapped. Selection lives in each
 * Heading's isSelected flag on the shared list: select rewrites the flags and the adapter redraws
 * from them. A tap selects the heading, closes the popup and then hands the heading to callback.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeadingItemBinding
import app.model.Heading
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater
import databinding.ViewDataBinding

/**
 * The note editor's heading popup: a list of the headings with a tick on the selected one. A tap
 * selects the heading, hands it to [callback] and closes the popup.
 */
class HeadingPopup(
    private val activity: Activity,
    private val headings: ArrayList<Heading>,
    private val callback: (Heading) -> Unit
) {
    /**
     * This must be declared above init, because property initializers and init blocks run in
     * source order and init hands this adapter to the list.
     */
    private val adapter = HeadingAdapter()
    private val popup: PopupWindow

    init {
        val binding = BindingInflater.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.popup_heading, null, false)
        val list = binding.root.findViewById<RecyclerView>(R.id.recyclerViewPopup)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // The popup wraps its content in both directions and is focusable, so it takes key input
        // while shown.
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /** Marks the heading at [index] as the selected one. */
    fun select(index: Int) {
        // Leaves exactly one heading ticked when index is in range. An index outside the list,
        // such as -1, clears every tick.
        headings.forEachIndexed { i, heading -> heading.isSelected = i == index }
        adapter.notifyDataSetChanged()
    }

    /** Shows the popup below [anchor]. */
    fun show(anchor: View) {
        popup.showAsDropDown(anchor)
    }

    private inner class HeadingAdapter : RecyclerView.Adapter<HeadingAdapter.Holder>() {
        inner class Holder(val binding: HeadingItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BindingInflater.inflate(activity.layoutInflater, R.layout.item_heading, parent, false))

        override fun getItemCount() = headings.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val heading = headings[position]
            holder.binding.titleView.text = heading.title
            holder.binding.tickIcon.visibility = if (heading.isSelected) View.VISIBLE else View.INVISIBLE
            holder.binding.lineView.visibility = if (position == headings.size - 1) View.GONE else View.VISIBLE
            holder.binding.root.setOnClickListener {
                // Uses the holder's position at tap time. If the row has left the adapter this is
                // -1 and all ticks clear, while callback still gets the heading bound earlier.
                select(holder.bindingAdapterPosition)
                popup.dismiss()
                callback(heading)
            }
        }
    }
}
