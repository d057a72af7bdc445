/*
 * Runs the settings screen: initListeners decides whether the rate row is shown, logs a view
 * event, attaches click listeners to the back icon and the option rows, and fills in the version
 * label. The activity is also the RatingDialogCallback, so the outcome of a rating dialog comes
 * back here through onHighRating, onLowRating or onLater, and the first two hide the rate row at
 * once. initViews is empty, so all setup happens in initListeners.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.setting

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import common.UiAction
import app.binding.SettingsBaseBinding
import app.binding.SettingsBinding
import app.database.NotesViewModel
import app.events.ViewClickHelper
import app.helper.AppHelper
import com.google.android.play.core.review.ReviewManagerFactory
import app.runnable.ReviewRequestListener
import app.setting.OptionClickListener
import app.ui.rating.RatingDialogCallback
import common.ClickWrapper
import viewbinding.ViewBindingHolder
import com.welvora.library.Utils.EventTrackingHelper
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity

class SettingActivity : BaseActivity<SettingsBaseBinding, NotesViewModel>(), RatingDialogCallback {


    override fun initViews() {

    }

    override fun getViewModelClass(): Class<NotesViewModel> {
        return NotesViewModel::class.java
    }


    override fun createBinding(): ViewBindingHolder {
        return SettingsBinding(layoutInflater.inflate(R.layout.activity_setting, null, false))
    }


    override fun initListeners() {

        // The "rated" flag is read from the private "data" preferences, and a missing key counts
        // as false, so a fresh install shows the rate row.
        val prefs = getSharedPreferences("data", Context.MODE_PRIVATE)
        if (prefs.getBoolean("rated", false)) {
            binding.llRate.visibility = View.GONE
        } else {
            binding.llRate.visibility = View.VISIBLE
        }
        EventTrackingHelper.logEvent(this, "setting_view")

        binding.icBack.setOnClickListener(ClickWrapper(UiAction(this, 12)))

        // The index selects which settings option the listener handles
        ViewClickHelper.setSafeOnClick(binding.llLanguage, OptionClickListener(this, 0))

        ViewClickHelper.setSafeOnClick(binding.llRate, OptionClickListener(this, 1))

        ViewClickHelper.setSafeOnClick(binding.llShare, OptionClickListener(this, 2))

        ViewClickHelper.setSafeOnClick(binding.llPolicy, OptionClickListener(this, 3))

        val versionString = getString(R.string.version)
        // The lookup is for this app's own package; if it throws NameNotFoundException the label
        // shows the text "Unknown version". With a version string of "Version" and a versionName
        // of "1.0.3", the label reads "Version 1.0.3".
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown version"
        }

        binding.tvAppVer.text = "$versionString $versionName"

    }

    /**
     * The rating value is not read. The row is hidden and the rated state is stored through
     * AppHelper.markRated before the event is logged and the toast is shown.
     */
    override fun onHighRating(rating: Float) {
        binding.llRate.visibility = View.GONE
        AppHelper.markRated(this)
        EventTrackingHelper.logEvent(this, "rate_submit")
        Toast.makeText(
            this,
            getString(R.string.thank_you_for_rating_our_app),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Requests the Play in-app review flow, and ReviewRequestListener handles its completion. The
     * row is hidden without waiting for the request, and unlike onHighRating this method does not
     * call AppHelper.markRated.
     */
    override fun onLowRating(rating: Float) {
        val context: Context = applicationContext ?: this
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewRequestListener(this, 3))
        binding.llRate.visibility = View.GONE
    }

    /**
     * Only logs the event, so the rate row stays as it was.
     */
    override fun onLater() {
        EventTrackingHelper.logEvent(this, "rate_not_now")
    }

    companion object {

        const val defaultValue = 0

    }
}
