// Stand-in for the AppLovin SDK's mediation service; no network is mediated here, so a load step does
// nothing.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.MediationRequestParameters;

public class MediationServiceImpl {
    public static void a(MediationServiceImpl service, MediationRequestParameters parameters, MediationAdapterWrapper adapter, Activity activity, com.applovin.impl.mediation.ads.MediatedAd.Listener listener) {
    }
}
