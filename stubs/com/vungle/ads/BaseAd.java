// Stand-in for the Vungle SDK's full-screen ad: no ad is served here, so a load reports no fill and a
// play reports failure, each on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaseAd {
    private final Context context;
    private final String placementId;
    private final AdConfig adConfig;
    private BaseAdListener adListener;

    public BaseAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(this, new VungleError(VungleError.NO_SERVE, "No fill for " + placementId));
            }
        });
    }

    public void play(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToPlay(this, new VungleError(VungleError.NO_SERVE, "No ad to play for " + placementId));
            }
        });
    }
}
