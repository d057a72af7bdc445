/*
 * Lets the user pick a category cover from six built-in sets or from the device, and hands the
 * choice back to the caller. initViews starts CoverViewModel loading all covers and feeds each
 * set's LiveData into its adapter. Those adapters are created in initListeners, which also reads
 * the TYPE extra. Every pick, whether built-in or from a GetContent launcher, goes through
 * returnSelectedCover. That method puts the link in FILE_PATH and finishes with type as the result
 * code.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.category_cover

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.CategoryCoverBinding
import app.category.CategoryCoverCallback
import app.category.CoverViewModel
import app.category.ItemAdapter
import common.ClickWrapper
import app.dialog.OptionDialog
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity

class CategoryCoverActivity : BaseActivity<CategoryCoverBinding, CoverViewModel>() {

    /**
     * Launchers are created as property initializers so they are registered before the activity
     * starts; AndroidX throws if registerForActivityResult is called once it is STARTED. The
     * picked image comes back as the chosen cover.
     */
    internal val uploadLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        // GetContent gives null when the user backs out, so nothing is returned and the screen
        // stays open.
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    /**
     * Asked for by the permission dialog of an upload; the upload is tapped again once granted.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    /**
     * Works the same way as uploadLauncher: the picked Uri, turned into a string, becomes
     * FILE_PATH.
     */
    internal val newCategoryImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    internal val editCategoryImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    private val natureLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    internal lateinit var adapterColor: ItemAdapter
    internal lateinit var adapterGalaxy: ItemAdapter
    internal lateinit var adapterPattern: ItemAdapter
    internal lateinit var adapterNature: ItemAdapter
    internal lateinit var adapterFlower: ItemAdapter
    internal lateinit var adapterRetro: ItemAdapter

    /**
     * Stays at -1 until initListeners reads TYPE. It becomes the result code, and the value 22
     * adds a confirmation dialog before returning.
     */
    internal var type = -1

    private val tag = "CategoryCoverActivityXXXX"

    override fun createBinding() = CategoryCoverBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CoverViewModel::class.java

    override fun initViews() {
        with(viewModel) {
            // Loading starts before observing. Each observer touches a lateinit adapter, which
            // throws if initListeners has not yet created it when the first value arrives.
            loadAllCovers(this@CategoryCoverActivity)
            colorCovers.observe(this@CategoryCoverActivity) {
                adapterColor.setItems(it)
            }
            galaxyCovers.observe(this@CategoryCoverActivity) {
                adapterGalaxy.setItems(it)
            }
            patternCovers.observe(this@CategoryCoverActivity) {
                adapterPattern.setItems(it)
            }
            natureCovers.observe(this@CategoryCoverActivity) {
                adapterNature.setItems(it)
            }
            flowerCovers.observe(this@CategoryCoverActivity) {
                adapterFlower.setItems(it)
            }
            retroCovers.observe(this@CategoryCoverActivity) {
                adapterRetro.setItems(it)
            }
        }
    }

    override fun initListeners() {
        // Without a TYPE extra, as when CategoryActivity launches its cover picker, type is
        // DEFAULT_TYPE, which is 0.
        type = intent.getIntExtra("TYPE", DEFAULT_TYPE)

        binding.icClose.setOnClickListener {
            finish()
        }

        binding.imgUpload.setOnClickListener(
            ClickWrapper(CategoryCoverCallback(this, 6))
        )

        // Each click lambda gets the item untyped and casts it to String before logging and
        // returning it; an item that is not a String would throw ClassCastException. All six
        // adapters follow this same path.
        adapterColor = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvColorGradient.adapter = adapterColor

        adapterGalaxy = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvGalaxy.adapter = adapterGalaxy

        adapterPattern = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvPattern.adapter = adapterPattern

        adapterNature = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvNature.adapter = adapterNature

        adapterFlower = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvFlower.adapter = adapterFlower

        adapterRetro = ItemAdapter(this, {
            logCoverClick(it as String)
            returnSelectedCover(it)
        }, 0)

        binding.rcvRetro.adapter = adapterRetro

        val frAds = binding.frAds
        val listIDByName: List<String> = AdmobApi.getInstance().getListIDByName("native_cover")
        // Fills frAds with a native ad for the native_cover slot, using the ad unit IDs looked up
        // under that name.
        loadNativeAd(
            this,
            this,
            frAds,
            "native_cover",
            listIDByName,
            R.layout.native_large_ads_with_button_above,
            R.layout.shimmer_native_large_with_button_above,
            R.layout.native_large_ads_with_button_above
        )
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Only built-in picks are logged, because the launcher results go straight to
     * returnSelectedCover.
     */
    fun logCoverClick(coverId: String) {
        EventTrackingHelper.logEventWithAParam(
            this, "cover_click", "cover_id", coverId
        )
    }

    fun returnSelectedCover(link: String) {
        // For type 22 the result waits on OptionDialog, whose lambda sends it. The return keeps
        // the direct path below from finishing the screen first.
        if (type == 22) {
            OptionDialog(
                this,
                {
                    val intent = Intent()
                    intent.putExtra("FILE_PATH", link)
                    setResult(type, intent)
                    finish()
                },
                0
            ).show(supportFragmentManager, "")
            return
        }
        val intent = Intent()
        intent.putExtra("FILE_PATH", link)
        // CategoryActivity's callback reads FILE_PATH without checking the result code, so the
        // value of type does not stop the cover from being applied there.
        setResult(type, intent)
        finish()
    }
}
