// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd (the SDK is
// not available here); no ad is ever loaded, so no instance exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
