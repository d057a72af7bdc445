package com.jalrovia.notepad.notebook.quicknotes.ui.category_cover

import android.content.Intent
import app.binding.CategoryCoverBinding
import app.category.CoverViewModel
import app.category.ItemAdapter
import common.ClickWrapper
import app.dialog.OptionDialog
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity

class CategoryCoverActivity : BaseActivity() {

    /**
     * Launchers are created as property initializers so they are registered before the activity
     * starts; AndroidX throws if registerForActivityResult is called once it is STARTED. This
     * launcher's result is ignored, so an upload never returns a cover.
     */
    private val uploadChooseLauncher = registerForActivityResult(
        f.c_2()
    ) { }

    private val galaxyLauncher = registerForActivityResult(
        f.b_2(0)
    ) {
        // A null result, meaning nothing was chosen, keeps this screen open.
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    private val patternLauncher = registerForActivityResult(
        f.b_2(0)
    ) {
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    private val natureLauncher = registerForActivityResult(
        f.b_2(0)
    ) {
        it?.let {
            returnSelectedCover(it.toString())
        }
    }

    private lateinit var adapterColor: ItemAdapter
    private lateinit var adapterGalaxy: ItemAdapter
    private lateinit var adapterPattern: ItemAdapter
    private lateinit var adapterNature: ItemAdapter
    private lateinit var adapterFlower: ItemAdapter
    private lateinit var adapterRetro: ItemAdapter

    private var type = -1

    private val tag = "CategoryCoverActivityXXXX"

    override fun createBinding() = CategoryCoverBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CoverViewModel::class.java

    override fun initViews() {
        with(viewModel as CoverViewModel) {
            // The six observers below fill the lateinit adapters, so those adapters must be
            // assigned in initListeners before any cover list emits.
            loadAllCovers(this@CategoryCoverActivity)
            colorCovers.observe(this@CategoryCoverActivity) {
                adapterColor.returnNewList(it)
            }
            galaxyCovers.observe(this@CategoryCoverActivity) {
                adapterGalaxy.returnNewList(it)
            }
            patternCovers.observe(this@CategoryCoverActivity) {
                adapterPattern.returnNewList(it)
            }
            natureCovers.observe(this@CategoryCoverActivity) {
                adapterNature.returnNewList(it)
            }
            flowerCovers.observe(this@CategoryCoverActivity) {
                adapterFlower.returnNewList(it)
            }
            retroCovers.observe(this@CategoryCoverActivity) {
                adapterRetro.returnNewList(it)
            }
        }
    }

    override fun initListeners() {
        // TYPE picks the flow and is also used as the result code. CategoryActivity sends no TYPE,
        // so it gets 0, and its callback reads FILE_PATH without checking the code.
        type = intent.getIntExtra("TYPE", DEFAULT_TYPE)

        (binding as CategoryCoverBinding).icClose.setOnClickListener {
            finish()
        }

        (binding as CategoryCoverBinding).imgUpload.setOnClickListener(
            ClickWrapper {
                uploadChooseLauncher.launch("")
            }
        )

        // Each adapter logs the clicked cover id before returning it, so the event is recorded
        // even if a confirm dialog is later dismissed.
        adapterColor = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvColorGradient.adapter = adapterColor

        adapterGalaxy = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvGalaxy.adapter = adapterGalaxy

        adapterPattern = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvPattern.adapter = adapterPattern

        adapterNature = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvNature.adapter = adapterNature

        adapterFlower = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvFlower.adapter = adapterFlower

        adapterRetro = ItemAdapter(this, {
            logCoverClick(it)
            returnSelectedCover(it)
        }, 0)

        (binding as CategoryCoverBinding).rcvRetro.adapter = adapterRetro

        val frAds = (binding as CategoryCoverBinding).frAds
        val listIDByName: List<String> = AdmobApi.getInstance().getListIDByName("native_cover")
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

    fun logCoverClick(coverId: String) {
        EventTrackingHelper.logEventWithAParam(
            this, "cover_click", "cover_id", coverId
        )
    }

    fun returnSelectedCover(link: String) {
        // Type 22 asks for confirmation first. Only the dialog callback sets the result and
        // finishes, so dismissing it leaves this screen open.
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
        // The result code is type, not RESULT_OK, so callers must look for the FILE_PATH extra
        // rather than test for RESULT_OK.
        setResult(type, intent)
        finish()
    }
}
