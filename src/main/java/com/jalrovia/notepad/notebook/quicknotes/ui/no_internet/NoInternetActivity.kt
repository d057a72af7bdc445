package com.jalrovia.notepad.notebook.quicknotes.ui.no_internet

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.r0_2
import app.binding.SimpleItemBinding
import app.jalrinia.AppUtils
import app.nointernet.NoInternetViewModel
import com.facebook.appevents.n_2
import com.ironsource.sdk.controller.a0_2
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
                missingId = R.id.tv_try_again
                val tvTryAgain = AppUtils.findChildViewById(R.id.tv_try_again, view) as TextView?
                if (tvTryAgain != null) {
                    // The layout root must be a LinearLayout. Only the try-again view is kept in
                    // the binding; the other two are checked for presence alone.
                    return SimpleItemBinding(view as LinearLayout, tvTryAgain)
                }
            }
        }
        // The numeric id is turned into its resource name so the failure message identifies which
        // view is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this, r0_2(this))
        n_2.E(getBinding().titleView, a0_2(this, 10))
    }

    override fun initListeners() {

    }
}
