/*
 * Shows a dialog for creating a category. It loads a cover image, using a picked file path when
 * one exists and the default image otherwise. It attaches a text watcher to the name field and
 * routes the change-cover, cancel and create buttons through CreateCategoryAction with indices 0,
 * 1 and 2. A cover picked through coverLauncher updates coverUrl and the preview. When the
 * "native_popup" check passes, a native ad is loaded into frAds; otherwise frAds is hidden.
 * isValidNewName holds the name rules and needs no dialog instance.
 */
package app.dialog

import android.app.Activity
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
import app.binding.CategoryCreateBaseBinding
import ui.base.BaseBindingDialogFragment

/**
 * The click and text handlers are given the dialog itself, and these constructor properties are
 * public, so they can be read from outside the class.
 */
class CreateCategoryDialog(
    activity: Activity,
    val categories: List<Category>,
    val lastPosition: Int,
    val imgCoverDefault: String,
    val categoryCallback: (Category) -> Unit,
    val saveCallback: () -> Unit) : BaseBindingDialogFragment(false) {
    /**
     * Null until initViews passes the ad check; the !! below runs only right after it is assigned.
     */
    private var nativeAds: NativeManager? = null
    val activity: Activity = activity

    /**
     * Holds the picked cover path; while it is null, initViews falls back to imgCoverDefault.
     */
    var coverUrl: String? = null

    /**
     * The cover screen (TYPE 11) answers with FILE_PATH, which becomes the new category's cover.
     */
    val coverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("FILE_PATH")?.let {
            // The path is stored first, so a later initViews on this instance shows the picked
            // cover rather than imgCoverDefault.
            coverUrl = it
            Glide.with((binding as CategoryCreateBaseBinding).ivCover).load(it).centerCrop().into((binding as CategoryCreateBaseBinding).ivCover)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_creat_cate

    /**
     * Both branches load with centerCrop, so the image fills ivCover and is cropped rather than
     * letterboxed.
     */
    override fun initViews() {
        if (coverUrl != null) {
            Glide.with((binding as CategoryCreateBaseBinding).ivCover)
                .load(coverUrl)
                .centerCrop()
                .into((binding as CategoryCreateBaseBinding).ivCover)
        } else {
            Glide.with((binding as CategoryCreateBaseBinding).ivCover)
                .load(imgCoverDefault)
                .centerCrop()
                .into((binding as CategoryCreateBaseBinding).ivCover)
        }
        (binding as CategoryCreateBaseBinding).etName.addTextChangedListener(TextWatcherDispatcher(this, 1))


        /* Change template */
        (binding as CategoryCreateBaseBinding).llChangeCover.setOnClickListener(ClickWrapper(CreateCategoryAction(this, 0)))

        /* Cancel */
        (binding as CategoryCreateBaseBinding).tvCancel.setOnClickListener(ClickWrapper(CreateCategoryAction(this, 1)))


        /* Create */
        (binding as CategoryCreateBaseBinding).saveButton.setOnClickListener(ClickWrapper(CreateCategoryAction(this, 2)))
        // When this check fails, frAds is set to GONE, so it takes no space in the layout.
        if (Admob.getInstance().checkCondition(context, "native_popup")) {
            val nativeBuilder = NativeBuilder(
                context,
                (binding as CategoryCreateBaseBinding).frAds,
                R.layout.shimmer_native_large_with_button_above,
                R.layout.native_large_ads_with_button_above,
                R.layout.native_large_ads_with_button_above
            )
            nativeBuilder.setListIdAd( AdmobApi.getInstance().getListIDByName("native_popup"))
            nativeAds = NativeManager(activity, this, nativeBuilder, "native_popup")
            nativeAds!!.setAlwaysReloadOnResume(true)
            // The remote value is multiplied by 1000 before it is passed, so a configured 30
            // becomes 30000.
            nativeAds?.setIntervalReloadNative(
                1000 * RemoteConfigHelper.getInstance().getRemoteConfigLong("interval_reload_native"))

        } else {
            (binding as CategoryCreateBaseBinding).frAds.visibility = View.GONE
        }
    }

    /**
     * Every listener is attached in initViews, so nothing is left to do here.
     */
    override fun initListeners() {}



    companion object {
        // The trimmed name must be 1..30 characters and equal, ignoring case, to no existing title
        fun isValidNewName(name: String, categories: List<Category>): Boolean {
            // Length is measured after trimming, so "  Work  " counts as 4 characters and is
            // compared as "Work".
            val trimmedName = name.trim()
            // A 31-character name fails and a 30-character one passes.
            if (trimmedName.isEmpty() || trimmedName.length > 30)
                return false

            categories.forEach {
                // An existing "Homework" rejects "homework" but not "work", and an empty category
                // list accepts any name of 1 to 30 characters.
                if (it.title.equals(trimmedName, ignoreCase = true)) {
                    return false
                }
            }
            // Reached only when no existing title matched.
            return true
        }
    }

}
