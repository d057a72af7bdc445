/*
 * Runs the welcome-back screen, which has a start button and a large native ad. createBinding
 * looks up the two required views. initListeners preloads the "resume_wb" app-open ad, routes
 * start clicks to a UiAction and loads the "native_wb" ad into frAds. Back presses go to a
 * registered callback instead of the default handling.
 */
package com.jalrovia.notepad.notebook.quicknotes.welcome_back

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.app_open_ads.AppOpenManager
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity
import callbacks.BackPressedCallback
import callbacks.ResumeAdCallback
import databinding.WelcomeBackBinding
import viewbinding.ViewBindingHolder
import common.ClickWrapper
import app.jalrinia.AppUtils
import welcome.WelcomeBackViewModel

class WelcomeBackActivity : BaseActivity<WelcomeBackBinding, WelcomeBackViewModel>() {
    companion object {
        const val defaultIndex = 0

    }

    override fun initViews() {
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(1)
        )

    }
    override fun getViewModelClass(): Class<*>? {
        return WelcomeBackViewModel::class.java
    }
    override fun createBinding(): ViewBindingHolder {
        val view = layoutInflater.inflate(R.layout.activity_welcome_back, null, false)
        // id tracks the last lookup, so if a view is missing, the exception reports that view's
        // resource name.
        var id: Int
                id = R.id.fr_ads
                val frAds = AppUtils.findViewByIdRecursive(id, view) as FrameLayout?
                if (frAds != null)  {
                    id = R.id.tv_start
                    val tvStart = AppUtils.findViewByIdRecursive(id, view) as TextView?
                    if (tvStart != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        return WelcomeBackBinding(view as LinearLayout , frAds, tvStart)
                    }
                }

        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")

    }
    override fun initListeners() {
        // Starts loading the app-open ad for the "resume_wb" key while this screen is up.
        AppOpenManager.getInstance().loadAd(
            this,
            AdmobApi.getInstance().getListIDByName("resume_wb"),
            ResumeAdCallback(this@WelcomeBackActivity, 1),
            "resume_wb"
        )
        binding.tvStart.setOnClickListener(
            ClickWrapper(UiAction(this, 14))
        )
        // Large-format native ad with its shimmer placeholder layout; unlike the tutorial screen,
        // no trailing number is passed.
        nativeAdLoader(
            this,
            this,
            binding.frAds,
            "native_wb",
            AdmobApi.getInstance().getListIDByName("native_wb"),
            R.layout.native_large_ads_with_button_above,
            R.layout.shimmer_native_large_with_button_above,
            R.layout.native_large_ads_with_button_above
        )
    }
}
