package ads

import com.welvora.library.ads.callback.InterCallback
import ui.base.BaseActivity

/** Shows the named interstitial, then runs the callback's next action. */
fun BaseActivity<*, *>.showInterstitialCallback(nameAction: String, adCallback: InterCallback) =
    showInterstitial(nameAction, adCallback)
