// Stand-in for the Google Mobile Ads SDK's mediated app-open ad: the SDK asks it to show.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
