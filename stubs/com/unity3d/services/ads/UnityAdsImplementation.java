// Stand-in for the Unity Ads implementation. No Unity ad loads here, so its load step does nothing.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public class UnityAdsImplementation {
    public static void c(IUnityAdsLoadListener listener, String placementId) {
    }
}
