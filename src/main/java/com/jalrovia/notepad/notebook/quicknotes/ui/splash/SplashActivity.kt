/*
 * Runs the launch screen and decides where the app goes next. A second launcher start on top of a
 * running task finishes at once. Otherwise initListeners updates the open counters, starts the
 * progress coroutine, and then does one of two things. With network it sets up the AsyncSplash ad
 * loader from the embedded JSON ad configuration, together with remote keys to turn off, a
 * timeout, a welcome-back screen and a banner. Without network it opens NoInternetActivity. When
 * the ad flow is done, SplashAction.onNextAction moves on once, to the language screen or to home.
 * App.isSplashFinished stays false from the start of initListeners until that hand-off.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.splash

import android.content.Intent
import android.os.Bundle
import app.ads.callbacks.SplashInterCallback
import app.ads.callbacks.SplashAppOpenCallback
import app.ads.callbacks.BackCallback
import app.ads.callbacks.NativeAdCallback
import app.ads.callbacks.runSplashProgress
import app.ads.callbacks.SplashViewModel
import app.ads.mediation.AsyncFailCallback
import app.binding.LoadAdsBinding
import app.binding.ProgressBaseBinding
import app.category.ScreenAction
import app.jalrinia.AppUtils
import util.AppPreferences
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.NetworkUtil
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.splash_ads.AsyncSplash
import com.jalrovia.notepad.notebook.quicknotes.App
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.no_internet.NoInternetActivity
import com.jalrovia.notepad.notebook.quicknotes.welcome_back.WelcomeBackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.BaseActivity

class SplashActivity : BaseActivity<ProgressBaseBinding, SplashViewModel>() {

    companion object {

        /**
         * This value is the only argument given to BackCallback when the back handler is
         * registered in initViews.
         */
        const val unusedFlag = 0

    }

    /**
     * Holds a JSON array of ad unit records, each with id, package_name, "app name", app_id, name
     * and ads_id, and it is handed whole to AsyncSplash.init. The name values are the keys used
     * elsewhere, such as "native_language_2" in getListIDByName and "banner_splash" in
     * setShowBannerSplash. Every element except the last ends with a comma before the closing "]",
     * which keeps the array valid when entries are added. Raw strings keep "\/" as written, and
     * JSON reads it as "/".
     */
    private val adConfigJson = "[" +
            """{"id":1521,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"banner_splash","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1522,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"open_splash","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1523,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_splash","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1524,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_language","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1525,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1526,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_full","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1527,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_full1","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1528,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_intro","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1529,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_permission","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1530,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"resume_wb","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1531,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_wb","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1532,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"banner_all","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1533,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_popup","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1534,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_home","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1535,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_home","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1536,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_create","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1537,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_create","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1538,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_cover","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1539,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_search","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1540,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_search","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1541,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_cate","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1542,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"inter_cate","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1586,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_language_2","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1587,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_2","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1660,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_language_2","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1661,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_2","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1662,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_full","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1663,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"native_intro_full1","ads_id":"ca-app-pub-0000000000000000\/0000000000"},""" +
            """{"id":1664,"package_name":"com.jalrovia.notepad.notebook.quicknotes","app name":"Quick Notes: Notepad, Notebook","app_id":"ca-app-pub-0000000000000000~0000000000","name":"banner_setting","ads_id":"ca-app-pub-0000000000000000\/0000000000"}""" +
            "]"

    override fun initViews() {

        // Registering with this activity as the LifecycleOwner ties the callback to its lifecycle,
        // so the dispatcher removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackCallback(unusedFlag))
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun createBinding(): ProgressBaseBinding {
        // The layout is inflated without a parent and wrapped in LoadAdsBinding, and its
        // frameLayout later hosts the splash banner.
        return LoadAdsBinding(layoutInflater.inflate(R.layout.activity_splash, null, false))
    }
    /**
     * A new SplashAction is created with each activity instance, so its hand-off guard applies
     * only to this instance.
     */
    val splashAction = SplashAction()

    /**
     * Hands on once the ad flow is done (it may be told more than once): a first launch goes to the
     * language screen, a later one home.
     */
    inner class SplashAction {
        // Once set, this flag turns every later onNextAction call into a no-op. The isFinishing
        // check also drops calls that arrive after finish has begun.
        private var handedOn = false

        fun onNextAction() {
            if (handedOn || isFinishing) return
            handedOn = true
            App.isSplashFinished = true
            // "isFirstLaunch" defaults to true when no value is stored, and this method never
            // writes it. The language branch first starts loading the native_language_2 ad and
            // then opens LanguageActivity with SCREEN set to SPLASH_ACTIVITY.
            if (AppPreferences.preferences.getBoolean("isFirstLaunch", true)) {
                Admob.getInstance().loadNativeAds(this@SplashActivity, AdmobApi.getInstance().getListIDByName("native_language_2"), NativeAdCallback(0), "native_language_2")
                val bundle = Bundle()
                bundle.putString("SCREEN", "SPLASH_ACTIVITY")
                startScreen(LanguageActivity::class.java, bundle)
            } else {
                startScreen(HomeActivity::class.java, null)
            }
            // Finishing after the next screen starts removes the splash from the back stack, so
            // Back from that screen does not return here.
            finish()
        }
    }

    /**
     * This listener and the one below are built at construction time with this activity. They are
     * passed to AsyncSplash.init as its first and second listener arguments.
     */
    private val adListener = SplashAppOpenCallback(this, 0)

    private val adFallbackListener = SplashInterCallback(this, 0)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to the screen after the first start.
        AsyncSplash.getInstance().checkShowSplashWhenFail()
    }

    override fun initListeners() {

        // If this activity is not the root of its task but was started by a launcher intent whose
        // action begins with ACTION_MAIN (a case-sensitive match), other activities already sit
        // below it. It then finishes and returns before any counter, ad or navigation step runs.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (intent.action != null && intent.action!!.startsWith(Intent.ACTION_MAIN, false)) {
                finish()
                return
            }
        }

        // Marks the splash as in progress, and SplashAction.onNextAction sets the flag back to
        // true.
        App.isSplashFinished = false

        EventTrackingHelper.logEvent(this, "splash_open")
        // With a stored count of 0 nothing numbered is logged and 1 is saved. A stored 1 logs
        // splash_open_1 and saves 2. The last numbered event is splash_open_10, from a stored 10,
        // and later opens only increment the count.
        val current = AppPreferences.getCount("splash_open")
        if (current in 1..10) {
            EventTrackingHelper.logEvent(this, "splash_open_$current")
        }
        AppPreferences.setCount(current + 1, "splash_open")
        // These three counters go back to 0 on every splash open that gets past the
        // duplicate-launch check.
        AppPreferences.setCount(0, "language_fo_save_click")
        AppPreferences.setCount(0, "language_fo_choose")
        AppPreferences.setCount(0, "home_open")

        // The progress coroutine starts before the network check, so it runs in both branches. It
        // runs in a new Main scope rather than the lifecycle scope used for handleAsync.
        CoroutineScope(Dispatchers.Main).launch { runSplashProgress(this@SplashActivity) }
        // The whole ad setup depends on a live connection. In the other branch the splash opens
        // NoInternetActivity and does not finish itself.
        if (NetworkUtil.isNetworkActive(this)) {
            // init receives both listeners, three string resources and adConfigJson. The setter
            // calls and handleAsync below all act on the same AsyncSplash.getInstance() object.
            AsyncSplash.getInstance().init(
                this,
                adListener,
                adFallbackListener,
                getString(R.string.adjust_key),
                getString(R.string.link_server),
                getString(R.string.app_id),
                adConfigJson
            )
            AsyncSplash.getInstance().setDebug(false)
            // The 19 names listed here all appear in adConfigJson. The splash units, the "_2"
            // language and intro variants and banner_setting are not in the list.
            AsyncSplash.getInstance().setListTurnOffRemoteKeys(
                arrayOf(
                    "native_language",
                    "native_intro",
                    "native_intro_full",
                    "native_intro_full1",
                    "inter_intro",
                    "native_permission",
                    "resume_wb",
                    "native_wb",
                    "banner_all",
                    "native_popup",
                    "inter_home",
                    "native_home",
                    "native_create",
                    "inter_create",
                    "native_cover",
                    "native_search",
                    "inter_search",
                    "native_cate",
                    "inter_cate"
                ).toList()
            )
            AsyncSplash.getInstance().setTimeOutSplash(12000)


            AsyncSplash.getInstance().setInitWelcomeBackBelowResumeAds(WelcomeBackActivity::class.java)

            // The activity is passed twice, together with its lifecycle scope. ScreenAction
            // and AsyncFailCallback are both built with 3.
            AsyncSplash.getInstance().handleAsync(
                this, this, AppUtils.getLifecycleScope(this), ScreenAction(this, 3), AsyncFailCallback(3)
            )
            // The banner goes into the layout's frameLayout, with false as the first argument, a
            // one-element ID list and the "banner_splash" name, which matches an entry in
            // adConfigJson.
            val frAds = binding.frameLayout
            AsyncSplash.getInstance().setShowBannerSplash(
                false,
                frAds,
                arrayOf("ca-app-pub-3940256099942544/6300978111").toList(),
                "banner_splash"
            )

        } else {

            // The bundle carries SCREEN set to SPLASH_ACTIVITY, the same key and value the
            // first-launch path gives LanguageActivity.
            val bundle = Bundle()
            bundle.putString("SCREEN", "SPLASH_ACTIVITY")
            startScreen(NoInternetActivity::class.java, bundle)



        }



    }


}
