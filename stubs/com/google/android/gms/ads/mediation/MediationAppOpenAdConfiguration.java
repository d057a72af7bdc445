// Stand-in for the Google Mobile Ads SDK's app-open configuration handed to a mediation adapter: the
// context, the bid response and the network's server parameters.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAppOpenAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;

    public MediationAppOpenAdConfiguration(Context context, String bidResponse, Bundle serverParameters) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
