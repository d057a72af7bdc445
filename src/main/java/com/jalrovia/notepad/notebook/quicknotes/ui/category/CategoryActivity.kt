package com.jalrovia.notepad.notebook.quicknotes.ui.category

import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.CategoryBinding
import app.category2.CategoryAdapter
import app.category2.ItemTouchCallback
import app.click.ClickWrapper
import app.database.NoteViewModel
import app.dialog.CreateCategoryDialog
import app.dialog.EditCategoryDialog
import app.model.Category
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.inter_ads.InterManager
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category_cover.CategoryCoverActivity
import e.d_2
import ui.base.BaseActivity

class CategoryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private var pickImageLauncher: d_2<Intent>? = null
    private var dialog: CreateCategoryDialog? = null
    private var listener: EditCategoryDialog? = null
    private var itemAdapter: Category? = null
    private lateinit var adapter: CategoryAdapter
    private val defaultCover = "file:///android_asset/default/cate/Default.png"
    private val categoryItems = arrayListOf<Category>()
    private val selectedItems = arrayListOf<Category>()

    override fun createBinding() = CategoryBinding.inflate(layoutInflater)

    override fun getViewModelClass() = NoteViewModel::class.java

    override fun initViews() {
        with(viewModel as NoteViewModel) {
            // adapter is lateinit and assigned in initListeners; a callback that ran before that
            // assignment would throw UninitializedPropertyAccessException.
            allCategory().observe(this@CategoryActivity) {
                categoryItems.clear()
                categoryItems.addAll(it)

                // Counts are recomputed on every category emission and set on the items before the
                // list is submitted.
                for ((_, category) in categoryItems.withIndex()) {
                    category.quantity = this.getNotesByCategory(category.id).size
                }

                // The same ArrayList instance is submitted every time; only its contents and
                // counts change.
                adapter.submitList(categoryItems)
            }
            // Counts are refreshed when notes change too, using the categories from the last
            // category emission. If notes emit first, the list is still empty and nothing is
            // counted.
            allNotes.observe(this@CategoryActivity) {
                for ((_, item) in categoryItems.withIndex()) {
                    item.quantity = this.getNotesByCategory(item.id).size
                }
                adapter.submitList(categoryItems)
            }
        }
    }

    override fun onDestroy() {
        listener = null
        dialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initListeners() {
        EventTrackingHelper.logEvent(this, "category-view")

        val frAds = (binding as CategoryBinding).frAds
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

        pickImageLauncher =
            registerForActivityResult(f.d_2()) { result ->
                val path = result.data?.getStringExtra("FILE_PATH")
                // A cancelled pick or a result without FILE_PATH leaves the cover as it was. A new
                // cover is only set on the in-memory item and is not saved through the view model.
                path?.let { path ->
                    itemAdapter?.cover = path
                    adapter.notifyDataSetChanged()
                }
            }

        (binding as CategoryBinding).ivBack.setOnClickListener {
            finish()
        }

        adapter = CategoryAdapter(
            this,
            onItemClick = {
                itemAdapter = it
                pickImageLauncher?.launch(Intent(this, CategoryCoverActivity::class.java))
            },
            onCheckBoxChange = { isCheck, item ->
                if (isCheck) {
                    selectedItems.add(item)
                } else {
                    // ArrayList.remove drops only the first equal element, so an item added twice
                    // stays selected once.
                    selectedItems.remove(item)
                }
            }
        )

        val callback = ItemTouchCallback(adapter)

        val itemTouchHelper = ItemTouchHelper(callback)

        itemTouchHelper.attachToRecyclerView((binding as CategoryBinding).rcvCategory)

        (binding as CategoryBinding).rcvCategory.adapter = adapter

        (binding as CategoryBinding).llCreate.setOnClickListener(
            ClickWrapper {
                dialog = CreateCategoryDialog(
                    this@CategoryActivity,
                    callback = object : CreateCategoryDialog.CreateCategoryCallback() {
                        override fun onCreate(type: Int, name: String?) {
                            // A category is inserted only for type 12 with a non-null name. The
                            // dialog is dismissed in every case.
                            if (type == 12 && name != null) {
                                (viewModel as NoteViewModel).insertCategory(
                                    Category(
                                        name,
                                        cover = defaultCover,
                                        4,
                                    )
                                )
                            }
                            dialog?.dismiss()
                        }
                    }, 4
                )
                dialog?.show()
            }
        )
    }
}
