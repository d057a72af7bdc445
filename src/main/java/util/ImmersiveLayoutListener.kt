/*
 * A one-shot global-layout listener: on the first layout pass it adds the stable and fullscreen
 * layout flags to the decor view, keeping the flags already set. It then unregisters itself, so
 * later passes leave the flags alone.
 */
package util

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Lays the window out edge to edge once its decor view is laid out, then stops listening.
 */
class ImmersiveLayoutListener(private val window: Window) : ViewTreeObserver.OnGlobalLayoutListener {
    @Suppress("DEPRECATION")
    override fun onGlobalLayout() {
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decor.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
