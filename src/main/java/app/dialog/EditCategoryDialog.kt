/*
 * Shows a dialog for editing a category. It pre-fills the current cover and title and wires
 * change-cover, cancel and save to EditCategoryAction with indices 0, 1 and 2. The name field uses
 * a TextWatcherDispatcher of type 2. A cover picked through coverLauncher replaces coverUrl and
 * re-runs that watcher on the current name. isValidEdit decides from the name, the original title
 * and the last input whether a save is allowed, and enableSaveButton turns the button on.
 */
package app.dialog

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.native_ads.NativeBuilder
import com.welvora.library.ads.native_ads.NativeManager
import com.bumptech.glide.Glide
import com.jalrovia.notepad.notebook.quicknotes.R
import common.ClickWrapper
import app.model.Category
import app.textwatch.TextWatcherDispatcher
import app.binding.CategoryEditBaseBinding
import ui.base.BaseBindingDialogFragment
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity

/**
 * category supplies the starting cover and title shown by initViews.
 */
class EditCategoryDialog(
    activity: CategoryActivity,
    val category: Category,
    val categories: List<Category>,
    val categoryCallback: (Category) -> Unit,
    val saveCallback: () -> Unit) : BaseBindingDialogFragment(false) {
    private var nativeAds: NativeManager? = null
    val activity: Activity = activity

    /**
     * Set to the category's own cover in initViews, so saving without picking a new cover keeps
     * the old one.
     */
    var coverUrl: String? = null

    /**
     * The cover screen (TYPE 22) answers with FILE_PATH; the new cover counts as a change for Save.
     */
    val coverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("FILE_PATH")?.let {
            coverUrl = it
            Glide.with((binding as CategoryEditBaseBinding).ivCover).load(it).centerCrop().into((binding as CategoryEditBaseBinding).ivCover)
            // A fresh type-2 dispatcher is called directly with the current text, because no text
            // changed and the attached watcher would not fire.
            TextWatcherDispatcher(this, 2).afterTextChanged((binding as CategoryEditBaseBinding).etName.text)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit_cate

    /**
     * The title is written into etName before the watcher is attached, so pre-filling it does not
     * trigger the watcher.
     */
    override fun initViews() {
        Glide.with((binding as CategoryEditBaseBinding).ivCover)
            .load(category.coverImage)
            .centerCrop()
            .into((binding as CategoryEditBaseBinding).ivCover)

        coverUrl = category.coverImage
        Log.d("CHECK_IMG_COVER", "imgCover_dialog: $coverUrl")
        (binding as CategoryEditBaseBinding).etName.setText(category.title)

        (binding as CategoryEditBaseBinding).etName.addTextChangedListener(TextWatcherDispatcher(this, 2))

        (binding as CategoryEditBaseBinding).llChangeCover.setOnClickListener(ClickWrapper(EditCategoryAction(this, 0)))

        /* Cancel */
        (binding as CategoryEditBaseBinding).tvCancel.setOnClickListener(ClickWrapper(EditCategoryAction(this, 1)))


        /* Save */
        (binding as CategoryEditBaseBinding).saveButton.setOnClickListener(ClickWrapper(EditCategoryAction(this, 2)))
        // When this check fails, frAds is set to GONE; otherwise the ad manager reloads on resume.
        if (Admob.getInstance().checkCondition(context, "native_popup")) {
            val nativeBuilder = NativeBuilder(
                context,
                (binding as CategoryEditBaseBinding).frAds,
                R.layout.shimmer_native_large_with_button_above,
                R.layout.native_large_ads_with_button_above,
                R.layout.native_large_ads_with_button_above
            )
            nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
            nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
            nativeAds!!.setAlwaysReloadOnResume(true)
            // The remote interval is multiplied by 1000, so a configured 30 becomes 30000.
            nativeAds?.setIntervalReloadNative(
                1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))

        } else {
            (binding as CategoryEditBaseBinding).frAds.visibility = View.GONE
        }
    }
    override fun initListeners() {
    }

    /**
     * Public so other code can turn Save on; the enabled state, background and white text change
     * together.
     */
    fun enableSaveButton() {
        (binding as CategoryEditBaseBinding).saveButton.isEnabled = true
        (binding as CategoryEditBaseBinding).saveButton.setBackgroundResource(R.drawable.bg_rectangle_with_color_app_radius19)
        (binding as CategoryEditBaseBinding).saveButton.setTextColor(activity.resources.getColor(R.color.white))
    }


    companion object {
        /**
         * lastInput is compared with the raw name, while original is compared with the trimmed
         * name.
         */
        fun isValidEdit(name: String, categories: List<Category>, original: String, lastInput: String): Boolean {
            val trimmedName = name.trim()
            if (trimmedName.isEmpty() || trimmedName.length > 30)
                return false
            // With original "Work" and lastInput "Work", the input "Work" is rejected. "Work "
            // trims to the original but differs from lastInput, so it skips the title check below
            // and returns true.
            if (original == trimmedName && lastInput == name)
                return false
            // The name check is skipped when the trimmed name equals the original, so the
            // category's own title cannot block it. If categories holds that same category, a
            // case-only change such as "Work" to "work" still fails here.
            if(original != trimmedName){
                categories.forEach {
                    if (it.title.equals(trimmedName, ignoreCase = true)) {
                        return false
                    }
                }
            }
            // Reached when the name is in range and either unchanged in trimmed form or unmatched
            // by any title.
            return true
        }
    }

}
