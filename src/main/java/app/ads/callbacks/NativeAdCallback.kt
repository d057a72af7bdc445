/*
 * Routes native ad events by variant: variant 0 stores a loaded ad in
 * LanguageActivity.preloadedNativeAd and clears it on impression, while any other variant stores
 * the loaded ad in TutorialActivity.nativeAd.
 */
package app.ads.callbacks

import android.util.Log
import com.welvora.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity

class NativeAdCallback(val variant: Int) : NativeCallback() {


    override fun onAdImpression() {
        when (variant) {
            // Language screen case
            0 -> {
                super.onAdImpression()
                LanguageActivity.preloadedNativeAd = null // Cleared preloaded native adds here
                Log.d("lgdlkldkl", "onAdImpression: ")

            }

            else -> {
                super.onAdImpression()
            }
        }
    }


    /**
     * Other variants skip the superclass call and only store the ad, so whatever NativeCallback
     * does on load runs for variant 0 alone.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (variant) {
            0 -> {
                super.onNativeAdLoaded(nativeAd)
                Log.d("lgdlkldkl", "onNativeAdLoaded: ")
                LanguageActivity.preloadedNativeAd = nativeAd
            }

            else -> {
                TutorialActivity.nativeAd = nativeAd
            }
        }
    }


}
