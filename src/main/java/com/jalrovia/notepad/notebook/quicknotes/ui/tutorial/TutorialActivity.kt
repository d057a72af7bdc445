/*
 * Runs the onboarding screen: a ViewPager2 of four intro pages, plus one or two full-screen native
 * ad pages when the "native_intro_full" and "native_intro_full1" conditions allow them, with a row
 * of dots that follows the current page. initViews builds the page list, the adapter, the page
 * transforms and the dots. initListeners starts the native ad loads, reads the reload interval and
 * bumps the stored launch counter. The companion's nativeAd is shared by every instance and is
 * shown in frAds by showNativeAd. restartTimer swaps the reload timer for a new one built from
 * reloadInterval.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.tutorial

import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.jalrinia.AppUtils
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity
import app.ads.callbacks.NativeAdCallback
import util.AppPreferences
import common.ClickWrapper
import app.binding.TutorialBinding
import intro.DepthPageTransformer
import app.tutorial.IntroItem
import intro.ReloadTimer
import app.tutorial.TutorialAdCallback
import app.tutorial.TutorialAdapter
import intro.TutorialViewModel
import viewbinding.ViewBindingHolder
import app.onboarding.PageChangeDispatcher
import kotlin.system.exitProcess

class TutorialActivity : BaseActivity<TutorialBinding, TutorialViewModel>() {
    val logTag = "sjsakjdhe123"
    /**
     * Kept equal to pages.size in each branch of initViews: 4 by default, 5 with one ad page, 6
     * with both.
     */
    var pageCount = 4
    var adapter: TutorialAdapter? = null
    val pages = ArrayList<IntroItem>()
    var launchCount: Int = 0
    var openHomeFlag: Boolean = false
    var reloadTimer: CountDownTimer? = null
    var hideTimer: CountDownTimer?=null
    /**
     * In milliseconds; stays 0 until initListeners reads the remote config value.
     */
    var reloadInterval: Long = 0
    override fun initViews() {

        val page1Title = getString(R.string.title_intro_1)
        val page1Desc = getString(R.string.content_intro_1)
        pages.add(
            IntroItem(
                page1Title,
                page1Desc,
                R.drawable.img_intro1,
                1,
                true
            )
        )

        val page2Title = getString(R.string.title_intro_2)
        val page2Desc = getString(R.string.content_intro_2)
        pages.add(
            IntroItem(
                page2Title,
                page2Desc,
                R.drawable.img_intro2,
                2,
                true
            )
        )

        val page3Title = getString(R.string.title_intro_3)
        val page3Desc = getString(R.string.content_intro_3)
        pages.add(
            IntroItem(
                page3Title,
                page3Desc,
                R.drawable.img_intro3,
                3,
                true
            )
        )

        val page4Title = getString(R.string.title_intro_4)
        val page4Desc = getString(R.string.content_intro_4)
        pages.add(
            IntroItem(
                page4Title,
                page4Desc,
                R.drawable.img_intro4,
                4,
                true
            )
        )
        // Full-screen native ad pages are inserted between the intro pages when enabled
        if (Admob.getInstance()
                .checkCondition(
                    this,
                    "native_intro_full"
                ) && Admob.getInstance()
                .checkCondition(
                    this@TutorialActivity,
                    "native_intro_full1"
                )
        ) {
            // Both ads fit: [p1,p2,p3,p4] becomes [p1,ads,p2,p3,p4] after the first insert, then
            // index 4 places ads1 before p4, giving [p1,ads,p2,p3,ads1,p4].
            pages.add(1, IntroItem("ads", "ads", 1, 99, false))
            // Index 4, not 3, because the earlier insert has already shifted p3 and p4 one place
            // to the right.
            pages.add(4, IntroItem("ads1", "ads1", 1, 99, false))
            pageCount = 6
        } else if (Admob.getInstance().checkCondition(this, "native_intro_full")
        ) {
            pages.add(1, IntroItem("ads", "ads", 1, 99, false))
            pageCount = 5
        } else if (
            Admob.getInstance()
                .checkCondition(
                    this,
                    "native_intro_full1"
                )
        ) {
            // Without the first ad page, index 3 puts ads1 before p4, the same spot as in the
            // six-page case.
            pages.add(3, IntroItem("ads1", "ads1", 1, 99, false))
            pageCount = 5

        }
        // Ad items differ from intro items by their "ads"/"ads1" titles and a false last argument;
        // the adapter gets the finished list, so the inserts must come first.
        adapter = TutorialAdapter(pages, this@TutorialActivity,this@TutorialActivity)
        binding.pager.apply {

            adapter = this@TutorialActivity.adapter
            // Turning off clipping lets the transformed neighbour pages draw outside the pager's
            // own bounds.
            setClipToPadding(false)
            setClipChildren(false)
            // Keeps up to four pages on each side of the current one attached, so even the
            // six-page list stays mostly built while swiping.
            offscreenPageLimit = 4
            // Child 0 of a ViewPager2 is its internal RecyclerView, which owns the overscroll
            // effect.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        }
        val compositePageTransformer = CompositePageTransformer()

        // Adds a 40-pixel gap between pages; the composite runs it before DepthPageTransformer, in
        // the order they are added.
        val scaleTransformer = MarginPageTransformer(40)

        with(compositePageTransformer) {
            addTransformer(scaleTransformer)
            addTransformer(DepthPageTransformer())

        }

        binding.pager.setPageTransformer(compositePageTransformer)

        // Read back from the adapter, so the dot count matches the page list after any ad inserts.
        val count = binding.pager.adapter?.itemCount ?: 0
        val indicators = arrayOfNulls<ImageView>(count)
        // One LayoutParams object is shared by every dot, giving each an 8-pixel margin on its
        // left and right.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)

        // One dot per page, ad pages included.
        for (i in 0 until count) {
            val indicator = ImageView(this)
            indicator.setImageDrawable(
                ContextCompat.getDrawable(
                    indicator.context,
                    R.drawable.ic_indi_unselect
                )
            )
            indicator.layoutParams = layoutParams
            indicators[i] = indicator
            binding.llCircle.addView(indicators[i])
            Log.d("setupIndicators", "setupIndicators: " + i)
            Log.d("setupIndicators", "count: " + count)
        }


        // Highlights the first dot and sets the button label before any page-change event arrives.
        updateIndicators(0)

        binding.pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
        binding.tvNext.setOnClickListener(ClickWrapper(UiAction(this, 13)))

    }

    override fun getViewModelClass(): Class<*> {
        return TutorialViewModel::class.java

    }

    companion object {
        /**
         * Lives in the companion, so it outlives a single activity instance; showNativeAd only
         * displays it when it is non-null.
         */
        var nativeAd: NativeAd? = null

        fun restartTimer(tutorialActivity: TutorialActivity) {
            // Cancelling first means this field holds only one live timer; a repeat call does not
            // leave an older countdown running.
            tutorialActivity.reloadTimer?.cancel()
            tutorialActivity.reloadTimer = ReloadTimer(tutorialActivity, tutorialActivity.reloadInterval, 1).start()
        }
    }

    /**
     * Member shortcut that passes this activity to the companion version.
     */
    fun restartTimer() = Companion.restartTimer(this)


    override fun createBinding(): ViewBindingHolder {
        val view = layoutInflater.inflate(R.layout.activity_tutorial, null, false)

        // Look up each required child view; the first missing one is reported by name
        var id: Int
                // id always holds the last id looked up, so when a lookup fails the error message
                // below names that id.
                id = R.id.fr_ads
               val frAds = AppUtils.findViewByIdRecursive(id, view) as FrameLayout?
                if (frAds != null) {
                    id = R.id.indicator_dot
                   // indicator_dot and relay_ads must be present, but they are not passed into the
                   // binding.
                   if ((AppUtils.findViewByIdRecursive(id, view) as ShapeableImageView?) != null) {
                        id = R.id.ll_circle
                        val llCircle = AppUtils.findViewByIdRecursive(id, view) as LinearLayout?
                        if (llCircle != null)  {
                            id = R.id.relay_ads
                           if ((AppUtils.findViewByIdRecursive(id, view) as RelativeLayout?) != null) {
                                id = R.id.rl_bottom
                                val rlBottom = AppUtils.findViewByIdRecursive(id, view) as LinearLayout?
                                if (rlBottom != null)  {
                                    id = R.id.tv_next
                                    val tvNext = AppUtils.findViewByIdRecursive(id, view) as TextView?
                                    if (tvNext != null) {
                                        id = R.id.view_pager2
                                        val viewPager2 = AppUtils.findViewByIdRecursive(id, view) as ViewPager2?
                                        if (viewPager2 != null) {
                                           // The inflated root is cast to RelativeLayout, so a
                                           // layout with another root type fails here with a
                                           // ClassCastException.
                                           return TutorialBinding(
                                                view as RelativeLayout,
                                                frAds,
                                                llCircle,
                                                rlBottom,
                                                tvNext,
                                                viewPager2
                                            )
                                        }
                                    }
                                }
                            }
                       }
                    }
                }

        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling, this finishes every activity in the task and then ends
        // the whole process with status 0.
        finishAffinity()
        exitProcess(0)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timers stops their callbacks from running against a destroyed activity.
        reloadTimer?.cancel()
        hideTimer?.cancel()
    }

    override fun initListeners() {

        // Loads the small native ad into frAds under the "native_intro" key, with a shimmer layout
        // passed alongside the ad layout.
        nativeAdLoader(
            this,
            this,
            binding.frAds,
            "native_intro",
            AdmobApi.getInstance().getListIDByName("native_intro"),
            R.layout.native_small_ads_with_button_above,
            R.layout.shimmer_native_small_with_button_above,
            R.layout.native_small_ads_with_button_above,
            2
        )
        showNativeAd()
        Admob.getInstance().loadNativeAds(
            this,
            AdmobApi.getInstance().getListIDByName("native_intro_2"),
            NativeAdCallback(1),
            "native_intro_2"
        )
        // The config value is in seconds, so 30 becomes 30000 ms for the reload timer.
        reloadInterval =
            RemoteConfigHelper.getInstance().get_config_long(this, "interval_reload_native") * 1000
        // Each loader checks the same condition that added its ad page in initViews; their
        // callbacks are told apart by 0 and 1.
        loadNativeIntroFull()
        loadNativeIntroFull1()
        // The first launch has no stored value, so launchCount reads 1 and the stored value
        // becomes 2; commit() writes it straight away.
        launchCount = getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)
        val sharedPreference = getSharedPreferences("data", MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putInt("counts", sharedPreference.getInt("counts", 1) + 1)
        editor.commit()
        openHomeFlag = AppPreferences.preferences.getBoolean("openHome", false)
        EventTrackingHelper.logEvent(this@TutorialActivity,"onboard_open")
    }

    fun showNativeAd() {
        if (nativeAd != null) {
            // Shows the ad only when the "native_intro_2" remote config flag is on; if it is off,
            // an ad that has already loaded stays hidden.
            if (RemoteConfigHelper.getInstance().get_config(this, "native_intro_2")) {
                val adView =
                    LayoutInflater.from(this@TutorialActivity)
                        .inflate(R.layout.native_small_ads_with_button_above, null) as NativeAdView
                adView.setNativeAd(nativeAd!!)
                Admob.getInstance().populateNativeAdView(nativeAd, adView)
                binding.frAds.addView(adView)
            }
        }
    }

    fun loadNativeIntroFull() {
        if (Admob.getInstance().checkCondition(this, "native_intro_full")) {
            Admob.getInstance().loadNativeAds(
                this@TutorialActivity,
                AdmobApi.getInstance().getListIDByName("native_intro_full"),
                TutorialAdCallback(this@TutorialActivity, 0),
                "native_intro_full"
            )
        }
    }

    fun loadNativeIntroFull1() {
        if (Admob.getInstance().checkCondition(this, "native_intro_full1")
        ) {
            Admob.getInstance().loadNativeAds(
                this@TutorialActivity,
                AdmobApi.getInstance().getListIDByName("native_intro_full1"),
                TutorialAdCallback(this@TutorialActivity, 1),
                "native_intro_full1"
            )
        }
    }

    /**
     * Highlights the dot at position. The label becomes "start" only when position is the last dot
     * index, e.g. 4 pages give 4 dots and position 3.
     */
    fun updateIndicators(position: Int) {
        // When there are no dots, the loop does not run and the button label stays as it was.
        val childCount = binding.llCircle.childCount
        for (i in 0..<childCount) {
            val imageView = binding.llCircle.getChildAt(i) as ImageView
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TutorialActivity,
                    if (i == position) R.drawable.ic_indi_select else R.drawable.ic_indi_unselect
                )
            )
            if (position == childCount - 1) {
                binding.tvNext.text = getString(R.string.start)
            } else {
                binding.tvNext.text = getString(R.string.next)
            }
        }

    }




}
