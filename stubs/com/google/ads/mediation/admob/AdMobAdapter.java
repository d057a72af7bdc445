// Stand-in for the Google Mobile Ads SDK's own AdMob adapter class; only its class is named, as the key of
// a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
