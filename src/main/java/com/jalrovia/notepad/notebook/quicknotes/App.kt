package com.jalrovia.notepad.notebook.quicknotes

import android.app.Application

import com.facebook.FacebookSdk
import util.AppPreferences

/**
 * The application: gives the shared preferences their context and holds the process-wide flags
 * the screens and ad callbacks read.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        FacebookSdk.sdkInitialize(this)
    }

    companion object {
        var isSplashFinished = false
        var isLogEventHome = true
        var fullScreenAd: Any? = null
    }
}
