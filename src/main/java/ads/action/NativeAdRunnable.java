/*
 * Wraps a native ad and its ad info so that a later run() passes both to one of two static methods
 * on the native ad class, chosen by kind.
 */
package ads.action;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    public final int kind;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;
    
    public NativeAdRunnable(final LevelPlayNativeAd ad, final AdInfo info, final int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }
    
    @Override
    public final void run() {
        // Kind 0 calls c, and every other value (not only 1) falls through to e.
        switch (this.kind) {
            case 0: {
                LevelPlayNativeAd.c(this.ad, this.info);
                break;
            }
            default: {
                LevelPlayNativeAd.e(this.ad, this.info);
                break;
            }
        }
    }
}
