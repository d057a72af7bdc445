/*
 * Reads the decor view's system UI flags and returns true only when both the layout-stable and
 * layout-fullscreen bits are set.
 */
package display

import android.view.View
import android.view.Window

/**
 * Tells whether a window already lays out edge to edge.
 */
object WindowHelper {
    @Suppress("DEPRECATION")
    fun isImmersive(window: Window): Boolean {
        val flags = window.decorView.systemUiVisibility
        return flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE != 0 && flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0
    }
}
