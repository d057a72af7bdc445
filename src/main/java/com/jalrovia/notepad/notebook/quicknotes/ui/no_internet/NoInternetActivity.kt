/*
 * Shows the no-internet screen. createBinding inflates the layout and checks for three required
 * text views before building the binding, and throws if any is missing. initViews then registers a
 * back-press callback and a click action on the binding's title view.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.no_internet

import android.widget.LinearLayout
import android.widget.TextView
import app.nointernet.NoInternetBackCallback
import app.binding.SimpleItemBinding
import app.jalrinia.AppUtils
import app.nointernet.NoInternetViewModel
import app.viewutil.ViewHelper
import common.UiAction
import com.jalrovia.notepad.notebook.quicknotes.R
import ui.base.BaseActivity

class NoInternetActivity :
    BaseActivity<SimpleItemBinding, NoInternetViewModel>() {

    override fun getViewModelClass() = NoInternetViewModel::class.java

    override fun createBinding(): SimpleItemBinding {
        val view = layoutInflater.inflate(R.layout.activity_no_internet, null, false)
        // Required views are checked in order; the first missing one is reported
        var missingId = R.id.tv_content
        if ((AppUtils.findChildViewById(R.id.tv_content, view) as TextView?) != null) {
            missingId = R.id.tv_title
            if ((AppUtils.findChildViewById(R.id.tv_title, view) as TextView?) != null) {
                // Each step moves missingId to the next view before checking it. For example, if
                // tv_content and tv_title exist but tv_try_again does not, missingId ends as
                // tv_try_again and its name goes into the exception.
                missingId = R.id.tv_try_again
                val tvTryAgain = AppUtils.findChildViewById(R.id.tv_try_again, view) as TextView?
                if (tvTryAgain != null) {
                    // Only tvTryAgain goes into the binding; the other two views are only checked
                    // for presence. The cast fails if the layout root is not a LinearLayout.
                    return SimpleItemBinding(view as LinearLayout, tvTryAgain)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // Passing the activity as LifecycleOwner ties the callback to this activity's lifecycle,
        // so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NoInternetBackCallback(this))
        ViewHelper.onClick(getBinding().titleView, UiAction(this, 10))
    }

    override fun initListeners() {

    }
}
