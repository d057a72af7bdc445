package ads.mediation.vungle

import ads.mediation.base.MediationAdapterBase
import app.ads.vungle.VungleAppOpenAdFactory
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

/**
 * Passes configuration, callback and factory to MediationAdapterBase unchanged; any of them may be
 * null.
 */
class VungleAppOpenAdapter(
    configuration: MediationAppOpenAdConfiguration?,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>?,
    factory: VungleAppOpenAdFactory?
) : MediationAdapterBase(configuration, callback, factory) {

    /**
     * No ad markup is offered for any configuration: the placement loads without one.
     */
    override fun getAdMarkup(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    /**
     * The ad config is left as it is.
     */
    override fun prepareAdConfig(adConfig: AdConfig?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
        // Intentionally empty.
    }
}
