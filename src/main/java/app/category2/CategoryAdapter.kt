/*
 * Shows categories in a RecyclerView and leaves out the first entry of the list. submitList copies
 * the given list into categories and redraws every row. getItemCount and onBindViewHolder both
 * shift by one, so row p shows categories[p + 1]. Each bound row loads its cover with Glide. A tap
 * on the more icon goes to listener with MORE, and a tap on the row goes to callbacks, both
 * through ClickWrapper.
 */
package app.category2

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.CategoryItemBaseBinding
import common.ClickWrapper
import app.menu.ItemMenuAction
import app.model.Category

class CategoryAdapter(
    private val context: Context,
    private val listener: (Category?, ItemMenuAction) -> Unit,
    private val callbacks: (Category) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Filled through submitList, which redraws the rows.
     */
    val categories = ArrayList<Category>()
    /**
     * With 3 categories this gives 2 rows, and an empty list gives 0 instead of -1.
     */
    override fun getItemCount() = maxOf(0, categories.size - 1)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The first entry of the list is not shown
        val category = categories[position + 1]
        with(holder.binding) {
            txtCategoryName.text = category.title
            txtCategoryQuantity.text = "(${category.quantity})"
            Glide.with(imgCover).load(category.coverImage).centerCrop().into(imgCover)
            Log.d("CHECK_IMG_COVER", "imgCover: ${category.coverImage}")

            // Listeners are set again on every bind, so a recycled holder reports the category it
            // shows now.
            imgMore.setOnClickListener(ClickWrapper {
                listener.invoke(category, ItemMenuAction.MORE)
            })
            root.setOnClickListener(ClickWrapper { callbacks(category) })

        }
    }

    /**
     * Replaces the rows with list (its first entry stays hidden).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Category>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: CategoryItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

}
