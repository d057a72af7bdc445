// Stand-in for the ads wrapper library's splash-ad choice: whether an app-open or an interstitial ad
// shows over the splash, by the remote switches and the "open_inter" rate.
package com.welvora.library.ads.splash_ads;

public final class AdsSplash {
    final boolean showOpen;
    final boolean showInter;
    final String rate;
    boolean loop;

    private AdsSplash(boolean showOpen, boolean showInter, String rate) {
        this.showOpen = showOpen;
        this.showInter = showInter;
        this.rate = rate;
    }

    public static AdsSplash init(boolean showOpen, boolean showInter, String rate) {
        return new AdsSplash(showOpen, showInter, rate);
    }

    public void setLoopAdsSplash(boolean loop) {
        this.loop = loop;
    }
}
