// Stand-in for a Vungle SDK network internal. No Vungle request is made here, so its step does
// nothing.
package com.vungle.ads.internal.network

class s_2 {
    companion object {
        @JvmStatic
        fun b(client: s_2, value: String) {
        }
    }
}
