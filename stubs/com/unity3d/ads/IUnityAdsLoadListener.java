// Stand-in for the Unity Ads load listener; only its type is named.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
}
