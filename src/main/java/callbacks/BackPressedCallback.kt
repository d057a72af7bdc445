package callbacks

import androidx.activity.OnBackPressedCallback

/** Swallows back on the welcome-back screen: Start is the way on. */
class BackPressedCallback(private val flag: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
