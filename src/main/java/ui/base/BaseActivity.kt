/*
 * Base screen for the app's activities: it sets the locale, creates the binding and ViewModel,
 * watches connectivity and attaches banner and native ads. onCreate keeps a fixed order: locale
 * and layout listener before super.onCreate, then binding and content view, ViewModel, receiver
 * registration, and only then the subclass's initViews and initListeners, so those hooks can use
 * binding and viewModel. The receiver registered in onCreate is unregistered in onDestroy. Native
 * ads go through the companion loadNativeAd, which stores its NativeManager in nativeManager so
 * onResume can refresh that manager's reload interval.
 */
package ui.base

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.banner_ads.BannerBuilder
import com.welvora.library.ads.banner_ads.BannerManager
import com.welvora.library.ads.callback.InterCallback
import com.welvora.library.ads.inter_ads.InterManager
import com.welvora.library.ads.native_ads.NativeBuilder
import com.welvora.library.ads.native_ads.NativeManager
import language.LanguageHelper
import com.google.android.gms.ads.nativead.NativeAd
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import compat.ConnectivityReceiver
import com.welvora.library.ads.callback.NativeCallback

import display.WindowHelper
import viewbinding.ViewBindingHolder
import util.AppPreferences
import util.ImmersiveLayoutListener

import java.util.Locale

abstract class BaseActivity<VB : ViewBindingHolder, VM : ViewModel> : AppCompatActivity() {
    /**
     * The generated accessors get other JVM names so they don't clash with the explicit getBinding
     * and getViewModel functions below.
     */
    @get:JvmName("bindingHolder") @set:JvmName("bindingHolder")
    lateinit var binding: VB
    @get:JvmName("viewModelHolder") @set:JvmName("viewModelHolder")
    lateinit var viewModel: VM
    lateinit var networkReceiver: ConnectivityReceiver
    var nativeManager: NativeManager? = null
    /**
     * Read in onCreate after initViews and initListeners, so a subclass that sets
     * "SPLASH_ACTIVITY" there or in an initializer gets no banner.
     */
    var origin : String = ""
    private var isFirstLaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = AppPreferences.preferences
        // A missing preference counts as a first launch.
        isFirstLaunch = prefs.getBoolean("isFirstLaunch", true)
        android.util.Log.d("isFirstLaunch", "isFirstLaunch: $isFirstLaunch")
        // On a first launch the locale is set to English and pushed into the resources; otherwise
        // LanguageHelper applies the saved language.
        if (isFirstLaunch) {
            val lang = ""  // default language is English
            if (!lang.isNullOrEmpty()) {
                if (!lang.equals("en", ignoreCase = true)) {
                    LanguageHelper.currentLocale = Locale(lang)
                }
            } else {
                LanguageHelper.currentLocale = Locale("en")
            }
            Locale.setDefault(LanguageHelper.currentLocale)
            val config = Configuration()
            config.locale = LanguageHelper.currentLocale
            resources.updateConfiguration(config, resources.displayMetrics)
            } else {
                LanguageHelper.applyLanguage(this)
            }

        // Apply edge-to-edge before setContentView()
        // Skipped when the window is already immersive.
        if (!WindowHelper.isImmersive(window)) {
            val listener = ImmersiveLayoutListener(window)
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VB
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<VM>)
        networkReceiver = ConnectivityReceiver(UiAction(this, 1))
        // SDK levels above TIRAMISU register through a different call. Both paths listen for
        // CONNECTIVITY_ACTION.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED)
        } else {
            this.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // The hooks run after the content view and ViewModel are set.
        initViews()
        initListeners()

        val bannerContainer = findViewById<FrameLayout?>(R.id.banner_container_view)
        // Screens whose layout has no banner_container_view get no banner.
        if (bannerContainer != null) {
            if (origin != "SPLASH_ACTIVITY") {
                BannerManager(this, bannerContainer, this, BannerBuilder().isIdApi(), "banner_all").setAlwaysReloadOnResume(true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(networkReceiver)
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun createBinding(): ViewBindingHolder
    abstract fun getViewModelClass(): Class<*>?

    fun getBinding(): VB = binding

    fun getViewModel(): VM = viewModel

    /** Fills the frame with a native ad; the screens' form of the companion's loadNativeAd. */
    fun loadNativeAd(
        activity: Activity,
        owner: LifecycleOwner,
        container: FrameLayout,
        nativePositionName: String,
        listIDNativeAdAll: List<String>,
        nativeLayout: Int,
        loadingLayout: Int,
        nativeMetaLayout: Int,
        maxRequest: Int = 1,
        nativeCallback: NativeCallback? = null,
        openNextScreenCallback: (() -> Any?)? = null
    ) = loadNativeAd(this, activity, owner, container, nativePositionName, listIDNativeAdAll.toMutableList(), nativeLayout,
        loadingLayout, nativeMetaLayout, maxRequest,
        onImpressionCallback = if (openNextScreenCallback == null) null else ({ openNextScreenCallback(); Unit }),
        nativeCallback = nativeCallback)

    /**
     * Forwards with no callbacks, so the NativeAdCallback built in the companion has no actions to
     * run.
     */
    fun nativeAdLoader(activity: Activity, owner: LifecycleOwner, container: FrameLayout, nativePositionName: String,
        listIDNativeAdAll: List<String>, nativeLayout: Int, loadingLayout: Int, nativeMetaLayout: Int, maxRequest: Int = 1) =
        loadNativeAd(activity, owner, container, nativePositionName, listIDNativeAdAll, nativeLayout, loadingLayout, nativeMetaLayout, maxRequest)

    /**
     * Same as nativeAdLoader, with maxRequest left at its default of 1.
     */
    fun loadNativeAds(activity: Activity, owner: LifecycleOwner, container: FrameLayout, nativePositionName: String,
        listIDNativeAdAll: List<String>, nativeLayout: Int, loadingLayout: Int, nativeMetaLayout: Int) =
        loadNativeAd(activity, owner, container, nativePositionName, listIDNativeAdAll, nativeLayout, loadingLayout, nativeMetaLayout)

    fun showInterstitial(nameAction: String, adCallback: InterCallback) = showInterstitial(this, nameAction, adCallback)

    fun startScreen(screen : Class<*>, bundle : Bundle?){
        val intent = Intent(this, screen)
        // A null bundle becomes an empty Bundle, so putExtras gets an object every time.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Builds a NativeBuilder for the container and id list, picks the callback and creates a
         * NativeManager under keyName, storing it on host in place of any earlier one, so later
         * onResume calls reach only the latest manager.
         */
        fun loadNativeAd(
            host: BaseActivity<*, *>,
            activity: Activity,
            lifecycle: LifecycleOwner,
            view: FrameLayout,
            keyName: String,
            adIds: MutableList<out String?>,
            layoutAd: Int,
            layoutLoadingId: Int,
            nativeMetaLayout: Int,
            maxRequest: Int = 1,
            adCallback: ((NativeAd?) -> Unit)? = null,
            onImpressionCallback: (() -> Unit)? = null,
            nativeCallback: NativeCallback? = null
        ) {
            val builder = NativeBuilder(activity, view, layoutLoadingId, layoutAd, nativeMetaLayout).apply {
                setListIdAd(adIds)
                this.maxRequest = maxRequest
            }

            val nativeAdCallback = NativeAdCallback(
                onNativeLoaded = adCallback,
                onFailedOrImpression = onImpressionCallback,
                host = host,
                adsKey = keyName,
                adContainer = view
            )

            // A caller-supplied nativeCallback replaces NativeAdCallback entirely, so adCallback
            // and onImpressionCallback are then never invoked.
            builder.setCallback(nativeCallback ?: nativeAdCallback)

            val nativeManager = NativeManager(activity, lifecycle, builder, keyName)
            host.nativeManager = nativeManager
            if (LanguageActivity.reloadNativeEnabled) {
                // The remote value is scaled by 1000 before being passed; a config of 30 becomes
                // 30000.
                nativeManager.setIntervalReloadNative(RemoteConfigHelper.getInstance().get_config_long(host, "interval_reload_native") * 1000)
            }
            host.nativeManager?.setAlwaysReloadOnResume(true)
        }

        fun showInterstitial(activity: Activity, nameAction: String, adCallback: InterCallback) {
            InterManager.showInterAds(activity, nameAction, adCallback, true)
        }
    }

    override fun onResume() {
        super.onResume()
        val remoteConfigHelper = RemoteConfigHelper.getInstance()
        // App-open ads on resume are enabled for this activity class only when the "resume_wb"
        // config is true, and never for SplashActivity.
        if (remoteConfigHelper.get_config(this, "resume_wb")== true && this !is SplashActivity) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(this.javaClass)
        }
        if(LanguageActivity.reloadNativeEnabled){
            // Re-reading the interval on every resume lets a changed remote value reach the
            // manager stored by the last loadNativeAd call; nothing happens while nativeManager is
            // null.
            nativeManager?.setIntervalReloadNative((RemoteConfigHelper.getInstance().get_config_long(this, "interval_reload_native")  * 1000))
        }
    }

}
