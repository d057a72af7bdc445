/*
 * Registered enabled from the start, so every back press reaches the empty handler.
 */
package app.ads.callbacks

import androidx.activity.OnBackPressedCallback

/** Swallows back while the splash runs. */
class BackCallback(private val flag: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
