package categorypopup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectItemBinding
import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater
import databinding.ViewDataBinding

/**
 * The note editor's category popup: the categories with a tick on the note's one. A tap hands the
 * category to [callback] and closes the popup.
 */
class CategoryPopup(
    private val activity: Activity,
    private val categoryId: Int,
    private val categories: MutableList<Category>,
    private val callback: (Any) -> Unit
) {
    private val popup: PopupWindow

    init {
        val binding = BindingInflater.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.popup_heading, null, false)
        val list = binding.root.findViewById<RecyclerView>(R.id.recyclerViewPopup)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = CategoryAdapter()
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    fun show(anchor: View) {
        popup.showAsDropDown(anchor)
    }

    private inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
        inner class Holder(val binding: SelectItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BindingInflater.inflate(activity.layoutInflater, R.layout.item_category_popup, parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.binding.titleView.text = category.title
            holder.binding.tickIcon.visibility = if (category.id == categoryId) View.VISIBLE else View.INVISIBLE
            holder.binding.lineView.visibility = if (position == categories.size - 1) View.GONE else View.VISIBLE
            holder.binding.root.setOnClickListener {
                popup.dismiss()
                callback(category)
            }
        }
    }
}
