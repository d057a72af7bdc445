/*
 * Native ad callback for the tutorial screen that stores a loaded ad in the activity's adapter and
 * refreshes the row that shows it. A type of 0 handles the intro ad, and any other value handles
 * the full-screen ad. After an impression or a failed load it restarts the activity's reload
 * timing, but only when reloadInterval is positive.
 */
package app.tutorial

import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
import intro.ReloadTimer

class TutorialAdCallback(private val activity: TutorialActivity, private val type: Int): NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when(type){
            0 ->{
                // The safe calls make this do nothing when the activity has no adapter yet.
                activity.adapter?.introNativeAd = nativeAd
                activity.adapter?.notifyItemChanged(1)
            }
            else ->{
                // The row index for the full-screen ad depends on this condition: 4 when it holds,
                // 3 otherwise.
                if (Admob.getInstance().checkCondition(activity, "native_intro_full")){
                    activity.adapter?.fullNativeAd = nativeAd
                    activity.adapter?.notifyItemChanged(4)
                }
                else{
                    activity.adapter?.fullNativeAd = nativeAd
                    activity.adapter?.notifyItemChanged(3)
                }
            }
        }
    }

    override fun onAdImpression() {
        when (type) {
            0 -> {
                super.onAdImpression()
                if (activity.reloadInterval > 0) {
                    activity.restartTimer()
                }
            }
            else -> {
                super.onAdImpression()
                if (activity.reloadInterval > 0) {
                    // The old timer is cancelled first, so only one hideTimer is kept running
                    // rather than a new one being added on every impression.
                    activity.hideTimer?.cancel()
                    activity.hideTimer = ReloadTimer(
                        activity,
                        activity.reloadInterval
                        , 0
                    ).start()
                }
            }
        }
    }
    override fun onAdFailedToLoad() {
        when (type) {
            0 -> {
                super.onAdFailedToLoad()
                if (activity.reloadInterval > 0) activity.restartTimer()
            }
            else -> {
                super.onAdFailedToLoad()
                if (activity.reloadInterval > 0) activity.restartTimer()
            }
        }
    }

}
