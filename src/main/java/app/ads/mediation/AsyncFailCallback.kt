/*
 * Implemented as a plain function type, so it goes wherever a no-argument callback fits.
 */
package app.ads.mediation

import android.util.Log

/** Told when the splash steps did not finish in time; the splash hands on all the same. */
class AsyncFailCallback(private val flag: Int) : () -> Unit {
    override fun invoke() {
        Log.d("AsyncFailCallback", "splash steps did not finish in time")
    }
}
