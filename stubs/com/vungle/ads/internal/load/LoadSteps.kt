// Stand-in for the Vungle SDK's loader internals j_2 and i_2. No Vungle ad loads here, so a load
// failure handed to i_2.a goes nowhere.
package com.vungle.ads.internal.load

class j_2

object i_2 {
    @JvmStatic
    fun a(loader: j_2, error: Throwable) {
    }
}
