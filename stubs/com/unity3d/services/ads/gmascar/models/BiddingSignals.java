// Stand-in for the Unity Ads bidding signals; only its type is named.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
