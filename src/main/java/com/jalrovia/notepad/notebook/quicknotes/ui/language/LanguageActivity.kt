/*
 * Language picker that lists ten languages, pre-selects one and saves the choice. The "SCREEN"
 * extra picks one of two modes. From "SPLASH_ACTIVITY" it hides back, shows a large native ad,
 * logs first-open events and continues to TutorialActivity. From anywhere else it shows a banner
 * and the back button and continues to HomeActivity. ivDone writes the choice through
 * LanguageHelper and shared preferences, then clears the task. The companion holds a preloaded
 * native ad that onResume can show in frAds when remote config allows it.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.language

import app.category.ScreenAction

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.jalrinia.AppUtils

import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import language.LanguageHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity

import callbacks.KindedInfo

import app.ui.language.LanguageAdapter
import language.LanguageListener
import app.ui.language.LanguageModel
import language.LanguageViewModel
import language.LanguageBannerCallback
import language.NativeAdDrawListener

import app.ads.callbacks.NativeAdCallback
import util.AppPreferences
import common.ClickWrapper

import app.binding.LanguageBinding

import viewbinding.ViewBindingHolder

import java.util.ArrayList

import ui.base.BaseActivity

class LanguageActivity : BaseActivity<LanguageBinding, LanguageViewModel>(),
        LanguageListener {
    /**
     * Assigned in initListeners; the non-null assertion in the reorder loop depends on that
     * running first.
     */
    private var preferences: SharedPreferences? = null
    var languageAdapter: LanguageAdapter? = null
    /**
     * The value that ivDone saves; initListeners replaces it when the screen is not opened from
     * splash.
     */
    var selectedLanguage = LanguageModel("", "", 0)
    /**
     * Only gates the numbered "language_fo_choose" event in ivDone.
     */
    var isFirstSelection = true

    companion object {
        /**
         * Stored in the companion so one ad object outlives any single activity instance.
         */
        var preloadedNativeAd: NativeAd? = null
        var reloadNativeEnabled = false
    }

    override fun getViewModelClass(): Class<LanguageViewModel> {
        return LanguageViewModel::class.java
    }

    /**
     * Builds the binding by hand: it looks up each required view in turn and updates id before
     * each lookup. If a lookup returns null, the exception names the view that failed. For
     * example, a missing iv_back leaves id at R.id.iv_back, and its resource name appears in the
     * message. linear_language, rl_ads and toolbar_language are only checked for presence and are
     * not passed into the binding.
     */
    override fun createBinding(): ViewBindingHolder {
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.fr_ads
        val frAds = AppUtils.findChildViewById(R.id.fr_ads, view) as FrameLayout?
        if (frAds != null) {
            id = R.id.fr_ads_banner
            val frAdsBanner = AppUtils.findChildViewById(R.id.fr_ads_banner, view) as FrameLayout?
            if (frAdsBanner != null) {
                id = R.id.iv_back
                val ivBack = AppUtils.findChildViewById(R.id.iv_back, view) as ImageView?
                if (ivBack != null) {
                    id = R.id.iv_done
                    val ivDone = AppUtils.findChildViewById(R.id.iv_done, view) as ImageView?
                    if (ivDone != null) {
                        id = R.id.linear_language
                        if ((AppUtils.findChildViewById(R.id.linear_language, view) as LinearLayout?) != null) {
                            id = R.id.rcl_language
                            val rclLanguage = AppUtils.findChildViewById(R.id.rcl_language, view) as RecyclerView?
                            if (rclLanguage != null) {
                                id = R.id.rl_ads
                                if ((AppUtils.findChildViewById(R.id.rl_ads, view) as LinearLayout?) != null) {
                                    id = R.id.toolbar_language
                                    if ((AppUtils.findChildViewById(R.id.toolbar_language, view) as RelativeLayout?) != null) {
                                        return LanguageBinding(view as RelativeLayout, frAds, frAdsBanner, ivBack, ivDone, rclLanguage)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package, type and entry name, which makes the message
        // clear about which view is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {

    }

    fun ivDone(v: View) {
        val preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Records in MY_PRE that a language has been chosen.
        editor.putBoolean("openLanguage", true)
        editor.apply()
        LanguageHelper.saveLanguage(this, selectedLanguage.isoLanguage)
        LanguageHelper.applyLanguage(this)
        val languageName = selectedLanguage.languageName
        // countEvent is called for three keys. Only the save and choose results are used; the
        // "splash_open" result is ignored.
        val saveClicks = AppPreferences.countEvent("language_fo_save_click")
        val chooseClicks = AppPreferences.countEvent("language_fo_choose")
        AppPreferences.countEvent("splash_open")
        // Numbered events are logged only for counts 1 to 10; a fourth save logs
        // "language_fo_save_click_4".
        if (saveClicks in 1..10) {
            EventTrackingHelper.logEvent(this, "language_fo_save_click_$saveClicks")
        }
        EventTrackingHelper.logEventWithAParam(this, "language_fo_save_click", "language_name", languageName)
        if (isFirstSelection) {
            if (chooseClicks in 1..10) {
                EventTrackingHelper.logEvent(this, "language_fo_choose_$chooseClicks")
            }
        }
        openNextScreen()
        // finishAffinity does not stop this method, so the isFirstLaunch write below still runs
        // after the next screen has been started.
        finishAffinity()
        AppPreferences.putBoolean("isFirstLaunch", false)
    }

    override fun initListeners() {
        preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        val root = binding.root as RelativeLayout

        val listLanguage = ArrayList<LanguageModel>()
        val languageISO = LanguageHelper.getLanguage(this@LanguageActivity)
        listLanguage.apply {
            add(LanguageModel("Hindi", "hi", R.drawable.ic_hindi_flag))
            add(LanguageModel("Spanish", "es", R.drawable.ic_span_flag))
            add(LanguageModel("French", "fr", R.drawable.ic_french_flag))
            add(LanguageModel("German", "de", R.drawable.ic_german_flag))
            add(LanguageModel("Indonesian", "in", R.drawable.ic_indo_flag))
            add(LanguageModel("Portuguese", "pt", R.drawable.ic_portuguese_flag))
            add(LanguageModel("Japanese", "ja", R.drawable.ic_japan_flag))
            add(LanguageModel("Korean", "ko", R.drawable.ic_korean_flag))
            add(LanguageModel("China", "zh", R.drawable.ic_china_flag))
            add(LanguageModel("English", "en", R.drawable.ic_english_flag))
        }
        val extras = intent.extras
        // Calling toString on a null String gives the text "null", which is why origin is compared
        // with "null" rather than with null.
        origin = extras?.getString("SCREEN").toString()


        // Because "null" is never equal to "SPLASH_ACTIVITY", this condition comes down to origin
        // != "SPLASH_ACTIVITY".
        if (origin == "null" || origin != "SPLASH_ACTIVITY") {
            // Get the locale
            val currentLanguage = Resources.getSystem().configuration.locales[0].language
            val filteredItems = listLanguage.filter { item ->
                item.isoLanguage == currentLanguage
            }

            // Fall back to English when the system language is not in the list
            if (filteredItems.isEmpty()) {
                selectedLanguage = LanguageModel("English", "en", R.drawable.ic_english_flag)
                languageAdapter?.selectLanguage(selectedLanguage)
            }
            // A saved language that is in the list overrides the English fallback. With the system
            // set to "ru" and "de" saved, selectedLanguage ends up as German.
            listLanguage.forEach { item ->
                if (item.isoLanguage == LanguageHelper.getLanguage(this@LanguageActivity)) {
                    selectedLanguage = item
                }
            }
            val listSize = listLanguage.size
            // If "nativeLanguage" is false, the saved language is marked and moved to index 0,
            // with "ja" moving from index 6 to index 0. The loop breaks at once because the
            // removal shifts indices. If it is true, the entry is only marked in place.
            for (i in 0..<listSize) {
                if (!preferences!!.getBoolean("nativeLanguage", false)) {
                    if (languageISO == listLanguage[i].isoLanguage) {
                        val language = listLanguage[i]
                        language.isCheck = true
                        listLanguage.remove(listLanguage[i])
                        listLanguage.add(0, language)
                        break
                    }
                } else {
                    if (languageISO == listLanguage[i].isoLanguage) {
                        listLanguage[i].isCheck = true
                    }
                }
            }
        }
        // The adapter is built only after the list has been reordered and marked, so it starts
        // with the final order.
        languageAdapter = LanguageAdapter(root, this@LanguageActivity, listLanguage, this@LanguageActivity)
        binding.rclLanguage.setAdapter(languageAdapter)
        // The banner request runs in both modes, but frAdsBanner is made visible only in the
        // non-splash branch.
        Admob.getInstance().loadBannerAds(this@LanguageActivity,
                AdmobApi.getInstance().getListIDByName("banner_setting"),
                binding.frAdsBanner,
                LanguageBannerCallback(this@LanguageActivity),
                KindedInfo(27), "banner_setting")

        // origin is read again the same way, so it matches the value computed above.
        origin = intent.extras?.getString("SCREEN").toString()
        if (origin != "null" && origin == "SPLASH_ACTIVITY") {
            binding.ivBack.visibility = View.GONE
            binding.frAds.visibility = View.VISIBLE
            EventTrackingHelper.logEvent(this, "language_fo_open")
            val openCount = AppPreferences.countEvent("language_fo_open")
            if (openCount in 1..10) {
                EventTrackingHelper.logEvent(this, "language_fo_open_$openCount")
            }
            AppPreferences.setCount(1, "language_fo_open")
            val frAds: FrameLayout = binding.frAds
            val listIDNativeLanguage: List<String> = AdmobApi.getInstance().listIDNativeLanguage
            // Positionally the native layout is also the meta layout and the shimmer layout is the
            // loading layout. ScreenAction code 1 is passed as the callback for opening the next
            // screen.
            this@LanguageActivity.loadNativeAd(this@LanguageActivity,
                    this@LanguageActivity,
                    container = frAds,
                    nativePositionName = "native_language",
                    listIDNativeAdAll = listIDNativeLanguage,
                    nativeLayout = R.layout.native_large_ads_with_button_above,
                    loadingLayout = R.layout.shimmer_native_large_with_button_above,
                    nativeMetaLayout = R.layout.native_large_ads_with_button_above,
                    2,
                    openNextScreenCallback = ScreenAction(this@LanguageActivity, 1)
            )
            Admob.getInstance().loadNativeAds(this, AdmobApi.getInstance().getListIDByName("native_intro_2"), NativeAdCallback(1), "native_intro_2" )


        } else {
            // ivDone is set visible and then hidden a few lines later, so it ends up hidden in
            // this mode.
            binding.ivDone.visibility = View.VISIBLE
            binding.frAdsBanner.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.ivDone.visibility = View.GONE
            binding.frAds.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener(ClickWrapper(UiAction(this, 9)))


    }

    /**
     * Uses the same origin test as initListeners, so the splash flow continues to the tutorial and
     * every other entry goes to home.
     */
    fun openNextScreen() {
        if (origin != "null" && origin == "SPLASH_ACTIVITY") {
            startScreen(TutorialActivity::class.java, null)
        } else
            startScreen(HomeActivity::class.java, null)
    }

    override fun onBackPressed() {
        // super already finishes this activity. From splash, finishAffinity also closes the
        // activities below it, so back leaves the app.
        super.onBackPressed()
        if (origin != "null" && origin == "SPLASH_ACTIVITY") {
            finishAffinity()
        } else
            finish()
    }

    override fun onResume() {
        super.onResume()
        // get_config returns a boolean, and the preloaded ad is tried only when the
        // "native_language" flag is off.
        if (!RemoteConfigHelper.getInstance().get_config(this@LanguageActivity, "native_language")) {
            showPreloadedNativeAd()
        }
    }
    fun showPreloadedNativeAd() {
        Log.d("NATIVE LANG 2:", "impressionNativePreLoad: ${LanguageActivity.preloadedNativeAd  != null}" + " && " + RemoteConfigHelper.getInstance().get_config(this@LanguageActivity, "native_language_2") )
        // Both a preloaded ad and the "native_language_2" flag are required; otherwise frAds is
        // left as it is.
        if (LanguageActivity.preloadedNativeAd  != null && RemoteConfigHelper.getInstance().get_config(this@LanguageActivity, "native_language_2")) {
            val adView = LayoutInflater.from(this@LanguageActivity)
                .inflate(R.layout.native_large_ads_with_button_above, null) as NativeAdView
            adView.setNativeAd(LanguageActivity.preloadedNativeAd!!)
            Admob.getInstance().populateNativeAdView(preloadedNativeAd, adView)
            // The container is cleared first so that it holds only this ad view.
            binding.frAds.removeAllViews()
            binding.frAds.addView(adView)
            // The draw listener receives the ad view and this activity and runs on every draw of
            // the ad view's tree.
            adView.viewTreeObserver.addOnDrawListener(
                NativeAdDrawListener(
                    adView,
                    this
                )
            )
        }
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

}
