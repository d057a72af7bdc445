/*
 * Attached to the ad view's tree observer, it clears LanguageActivity's shared preloadedNativeAd
 * on the first draw.
 */
package language

import android.view.ViewTreeObserver
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity

/**
 * Watches the preloaded ad's view: once it is drawn the preloaded ad counts as shown, so it is
 * dropped and not shown again. The listener then removes itself (after the draw pass, as a
 * listener may not remove itself while it is called).
 */
class NativeAdDrawListener(
    private val adView: NativeAdView,
    private val activity: LanguageActivity
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        LanguageActivity.preloadedNativeAd = null
        // Because the removal is posted, onDraw may run again before it takes effect; repeating
        // the null assignment changes nothing.
        adView.post { adView.viewTreeObserver.removeOnDrawListener(this) }
    }
}
