// Stand-in for Vungle SDK internals named once each by RunnableDispatcher: ad objects (f0_2, j0_2,
// v1_2), the error value they take (x3_2) and their event steps. No Vungle ad loads here, so the
// steps do nothing.
package com.vungle.ads

class x3_2

class j0_2

class v1_2

class f0_2 {
    companion object {
        @JvmStatic
        fun b(ad: f0_2, error: x3_2) {
        }
    }
}

object i0_2 {
    @JvmStatic
    fun f(ad: j0_2, error: x3_2) {
    }
}

object n1_2 {
    @JvmStatic
    fun b(ad: v1_2, error: x3_2) {
    }
}
