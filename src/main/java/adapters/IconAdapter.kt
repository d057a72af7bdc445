/*
 * Shows a list of icon path strings as a grid of image cells. setItems replaces the whole list and
 * redraws every cell. Each bind starts a Glide load of that path into the cell, with a listener
 * built from the holder, and sets a click that reports the same path.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.changeicon.IconImageListener
import app.changeicon.IconViewHolder
import com.bumptech.glide.Glide
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater

/**
 * The icon grid: square cells, [columns] to a row. A tap hands the icon's path to [callback].
 */
class IconAdapter(
    private val columns: Int,
    private val callback: (Any?) -> Any?
) : RecyclerView.Adapter<IconViewHolder>() {
    private val items = ArrayList<String>()

    fun setItems(icons: List<String>) {
        items.clear()
        items.addAll(icons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val holder = IconViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_icon, parent, false))
        // Cells are square only if the parent already has a width. For example, a 100 px parent
        // with 3 columns gives cells 33 px high, since the division truncates. At width 0 the
        // inflated height is kept.
        if (parent.width > 0) holder.itemView.layoutParams.height = parent.width / columns
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val path = items[position]
        // The progress bar is shown before every load, including on a recycled cell. The listener
        // gets the whole holder, so it can reach the bar.
        holder.binding.progressBar.visibility = View.VISIBLE
        Glide.with(holder.binding.imgCover).load(path).listener(IconImageListener(holder)).into(holder.binding.imgCover)
        holder.itemView.setOnClickListener { callback(path) }
    }
}
