// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView (the SDK is not
// available here): a plain FrameLayout that layouts can inflate; no ad is ever shown in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores the ad, whereas the SDK registers it with the view and its asset views.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
