// Stand-in for the Unity Ads entry class; only its show-completion states are named.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
