package com.welvora.library.ads.splash_ads

import com.welvora.library.ads.admob.admob_interface.IOnInitAdmobDone

/**
 * A single stateless instance is passed to every initAdmob call.
 */
internal object AsyncSplashConsentDoneListener : IOnInitAdmobDone {
    override fun onInitAdmobDone() {
        // No-op after UMP consent and admob init are finished
    }
}
