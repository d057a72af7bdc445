// Stand-in for the Google Mobile Ads SDK's mediation load callback: an adapter reports its load result here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
