/*
 * Shows past search keywords as plain text rows. updateItems replaces the whole list, and each
 * bound row gets a click listener built for its own keyword.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.language.OnItemClickListener
import com.jalrovia.notepad.notebook.quicknotes.R

/**
 * The search history row list: a tap puts the keyword back into the search field of
 * searchScreen, through OnItemClickListener mode 1.
 */
class SearchHistoryAdapter(val searchScreen: Any) : RecyclerView.Adapter<SearchHistoryAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<String>()

    fun updateItems(list: List<String>) {
        /**
         * Copies the given entries into this adapter's own list, so later changes to the caller's
         * list do not show until the next call.
         */
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]
        holder.text.setOnClickListener(OnItemClickListener(this, items[position], 1))
    }
}
