/*
 * Clears the shared App.fullScreenAd slot once a full-screen ad shows or fails to show, so that ad
 * object is not served again from there.
 */
package app.ads.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.jalrovia.notepad.notebook.quicknotes.App

class AppFullScreenCallback : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        App.fullScreenAd = null
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        App.fullScreenAd = null
    }

}
