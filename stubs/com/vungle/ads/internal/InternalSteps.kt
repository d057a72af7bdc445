// Stand-in for Vungle SDK internals named once each by RunnableDispatcher (p1_2, x_2, y_2, v1_2).
// No Vungle ad loads here, so their steps do nothing.
package com.vungle.ads.internal

import com.vungle.ads.x3_2

class y_2

class p1_2 {
    companion object {
        @JvmStatic
        fun c(step: p1_2, error: x3_2) {
        }
    }
}

object x_2 {
    @JvmStatic
    fun e(step: y_2, error: x3_2) {
    }
}

object v1_2 {
    @JvmStatic
    fun a(value: od.g_2) {
    }
}
