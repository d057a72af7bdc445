// Stand-in for the AppLovin SDK's mediation service; no network is mediated here, so a load step does
// nothing.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.w2_2;

public class MediationServiceImpl {
    public static void a(MediationServiceImpl service, w2_2 parameters, g_2 adapter, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
    }
}
