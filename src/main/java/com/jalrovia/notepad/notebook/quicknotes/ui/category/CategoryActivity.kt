/*
 * Lets the user manage note categories through a draggable list, a row menu for edit and delete,
 * and a cover picker. initViews observes categories and notes and recomputes each category's
 * quantity from getNotesByCategory before it resubmits the list. Those observers use adapter,
 * which initListeners assigns, so adapter must be set before the first update is delivered. A new
 * cover comes back from CategoryCoverActivity through pickImageLauncher, and updateCategory stores
 * it.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.category

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.CategoryBinding
import app.category2.CategoryAdapter
import app.category2.CategoryMoreDialog
import app.category2.checkCategoryLimit
import app.category2.ItemTouchCallback
import common.ClickWrapper
import app.database.NoteViewModel
import app.dialog.CreateCategoryDialog
import app.dialog.EditCategoryDialog
import app.model.Category
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.inter_ads.InterManager
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import kotlinx.coroutines.launch
import ui.base.BaseActivity

class CategoryActivity : BaseActivity<CategoryBinding, NoteViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null
    internal var createDialog: CreateCategoryDialog? = null
    private var editDialog: EditCategoryDialog? = null
    private var coverCategory: Category? = null
    private lateinit var adapter: CategoryAdapter
    internal val defaultCover = "file:///android_asset/default/cate/Default.png"
    /**
     * Holds the latest category list: it is cleared and refilled on each category update and is
     * handed to EditCategoryDialog as the current list.
     */
    internal val categoryItems = arrayListOf<Category>()
    private val selectedItems = arrayListOf<Category>()

    override fun createBinding() = CategoryBinding.inflate(layoutInflater)

    override fun getViewModelClass() = NoteViewModel::class.java

    override fun initViews() {
        with(viewModel) {
            // quantity is filled here rather than read from the category rows; for example, a
            // category with three notes gets 3.
            allCategory().observe(this@CategoryActivity) {
                categoryItems.clear()
                categoryItems.addAll(it)

                for ((_, category) in categoryItems.withIndex()) {
                    category.quantity = this.getNotesByCategory(category.id).size
                }

                adapter.submitList(categoryItems)
            }
            // A note change leaves the categories as they are but can shift their counts, so only
            // quantity is recomputed on the current list.
            allNotes.observe(this@CategoryActivity) {
                for ((_, item) in categoryItems.withIndex()) {
                    item.quantity = this.getNotesByCategory(item.id).size
                }
                adapter.submitList(categoryItems)
            }
        }
    }

    /**
     * The dialogs were built with this activity; clearing the fields drops those references.
     */
    override fun onDestroy() {
        editDialog = null
        createDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initListeners() {
        EventTrackingHelper.logEvent(this, "category-view")

        val frAds = binding.frAds
        val listIDByName: List<String> = AdmobApi.getInstance().getListIDByName("native_cate")
        loadNativeAd(
            this,
            this,
            frAds,
            "native_cate",
            listIDByName,
            R.layout.native_large_ads_with_button_bellow,
            R.layout.shimmer_native_large_with_button_bellow,
            R.layout.native_large_ads_with_button_bellow
        )

        InterManager.loadInterAds(this, "inter_cate")

        // Registered here in initListeners, which AndroidX allows only before the activity reaches
        // STARTED.
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val path = result.data?.getStringExtra("FILE_PATH")
                // A cancelled pick or a result without FILE_PATH leaves the cover as it was. A new
                // cover is stored through the view model.
                path?.let { path ->
                    coverCategory?.let { updateCategory(it, it.copy(coverImage = path)) }
                }
            }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // listener opens the row's more menu. callbacks stores the row in coverCategory before
        // launching the picker, so the result callback knows which category to update.
        adapter = CategoryAdapter(
            this,
            listener = { category, _ ->
                CategoryMoreDialog(this, category!!).show()
            },
            callbacks = {
                coverCategory = it
                pickImageLauncher?.launch(Intent(this, CategoryCoverActivity::class.java))
            }
        )

        // The lambda passed to ItemTouchCallback writes the adapter's current order back through
        // savePositions.
        val callback = ItemTouchCallback(adapter) { savePositions() }

        val itemTouchHelper = ItemTouchHelper(callback)

        itemTouchHelper.attachToRecyclerView(binding.rcvCategory)

        binding.rcvCategory.adapter = adapter

        binding.llCreate.setOnClickListener(
            ClickWrapper {
                // The limit check suspends, so it runs in lifecycleScope and is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch { checkCategoryLimit() }
            }
        )
    }

    /**
     * The row menu's edit: EditCategoryDialog stores the renamed category or its new cover.
     */
    fun editCategory(category: Category) {
        editDialog = EditCategoryDialog(this, category, categoryItems, { updateCategory(category, it) }, {})
        editDialog?.show(supportFragmentManager, "")
    }

    /**
     * The row menu's delete; the category's notes stay.
     */
    fun deleteCategory(category: Category) {
        viewModel.deleteCategoryInTransaction(category)
    }

    /**
     * Stores category as updated; a new cover also goes to its notes that showed the old or the
     * default one.
     */
    private fun updateCategory(old: Category, updated: Category) {
        viewModel.insertCategory(updated)
        // Comparing paths skips the pass over notes for a plain rename, where old and updated
        // share a cover.
        if (old.coverImage != updated.coverImage) {
            viewModel.replaceNoteCovers(updated, old.coverImage, updated.coverImage)
        }
    }

    /**
     * After a drag, row p holds position p + 1 (the hidden first category keeps its own).
     */
    private fun savePositions() {
        // drop(1) skips the first category, and withIndex numbers the rest from 0. Only rows whose
        // stored position differs from row + 1 are written. For example, if [A, B(1), C(2)] is
        // dragged to [A, C, B], then C at row 0 has 2, not 1, and B at row 1 has 1, not 2, so both
        // are selected. Unmoved rows cause no write.
        val moved = adapter.categories.drop(1).withIndex().filter { (row, category) -> category.position != row + 1 }
        for ((row, category) in moved) viewModel.setCategoryPosition(category.id, row)
    }
}
