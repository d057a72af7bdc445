// Stand-in for the Vungle SDK's entry point. The SDK can't be reached here: init reports an error on
// the main looper, so the SDK never counts as initialised.
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class VungleAds {
    enum class WrapperFramework { admob }

    companion object {
        fun isInitialized(): Boolean = false

        fun init(context: Context, appId: String, callback: InitializationListener) {
            Handler(Looper.getMainLooper()).post {
                callback.onError(VungleError(VungleError.SDK_NOT_AVAILABLE, "Vungle SDK is not available"))
            }
        }

        fun setIntegrationName(wrapperFramework: WrapperFramework, wrapperFrameworkVersion: String) {}
    }
}
