/*
 * Main screen backed by NoteViewModel. On the first ever open it launches FirstOpenHomeJob once
 * and clears the preference flag so the job is not launched again. It observes allNotes through
 * HomeCallback code 5, loads interstitial and native ads for the home slots, and routes the four
 * toolbar icons to HomeCallback codes 1 to 4. Analytics events are logged on create and on every
 * resume.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.home

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import homeactions.HomeCallback

import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.inter_ads.InterManager
import com.jalrovia.notepad.notebook.quicknotes.App
import com.jalrovia.notepad.notebook.quicknotes.R

import kotlinx.coroutines.launch

import app.model.Category
import notes.FirstOpenHomeJob
import app.database.NoteViewModel

import ui.base.BaseActivity

import common.ClickWrapper
import util.AppPreferences

import app.binding.HomeBaseBinding

import databound.BoundLayout

import viewbinding.ViewBindingHolder

import java.util.ArrayList

class HomeActivity : BaseActivity<HomeBaseBinding, NoteViewModel>() {
    var notes = ArrayList<Any>()

    /**
     * Companion values live for the whole process and are shared by every HomeActivity instance.
     */
    companion object {
        var selectedPage = 1
        var homeAd: Category? = null
    }
    override fun getViewModelClass(): Class<NoteViewModel> {
        return NoteViewModel::class.java
    }

    override fun createBinding(): ViewBindingHolder {
        return BoundLayout.inflate(layoutInflater, R.layout.activity_home, null, false, null) as HomeBaseBinding
    }


    override fun initViews() {
        // The default of true makes a fresh install count as the first open.
        val isFirstOpenHome = AppPreferences.preferences.getBoolean("isFirstOpenHome", true)
        if (isFirstOpenHome) {
            val noteViewModel = viewModel
            noteViewModel.viewModelScope.launch(block = FirstOpenHomeJob(noteViewModel, null))

            // The flag is cleared right after the job is launched, not after it finishes, so later
            // creations of this screen skip the job.
            AppPreferences.putBoolean("isFirstOpenHome", false)
        }
        viewModel.allNotes.observe(this, Observer(HomeCallback(this, 5)))
    }

    override fun initListeners() {

        InterManager.loadInterAds(this, "inter_home")
        val frAds: FrameLayout = binding.topContainer
        val listIDByName: List<String> = AdmobApi.getInstance().getListIDByName("native_home")
        // Positionally, native_custome_home is both the normal and the meta layout, and the
        // shimmer layout is the loading layout shown in topContainer.
        loadNativeAd(this, this,
                frAds,
                "native_home",
                listIDByName,
                R.layout.native_custome_home,
                R.layout.shimmer_native_custome_home,
                R.layout.native_custome_home,
                nativeCallback = HomeCallback(this, 0)
        )


        // Swiping is off, so the pager changes page only from code.
        binding.homePager.isUserInputEnabled = false


        binding.categoryIcon.setOnClickListener(ClickWrapper(HomeCallback(this, 1)))

        binding.createIcon.setOnClickListener(ClickWrapper(HomeCallback(this, 2)))

        binding.settingIcon.setOnClickListener(ClickWrapper(HomeCallback(this, 3)))

        binding.searchIcon.setOnClickListener(ClickWrapper(HomeCallback(this, 4)))

    }

    /**
     * finishAffinity closes every activity below this one in the task as well, so back leaves the
     * app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // App.isLogEventHome is set false after logging, so recreating the activity in the same
        // process does not log "home_open" again.
        if (App.isLogEventHome) {
            EventTrackingHelper.logEvent(this,"home_open")
            val openCount = AppPreferences.countEvent("home_open")
            // Numbered events exist only for the first ten opens: a count of 3 logs "home_open_3",
            // while a count of 11 logs only "home_open".
            if (openCount in 1..10) {
                EventTrackingHelper.logEvent(this, "home_open_$openCount")
            }
            App.isLogEventHome = false
        }
        Log.d("Check_lifecycle", "onCreate: isLogEventHome: ${App.isLogEventHome}")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens.
        EventTrackingHelper.logEvent(this, "home_view")
        Log.d("Check_lifecycle", "onResume: ")
    }

    override fun onPause() {
        super.onPause()

        Log.d("Check_lifecycle", "onResume: ")
    }

}
