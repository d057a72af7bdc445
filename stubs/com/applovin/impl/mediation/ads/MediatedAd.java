// Stand-in for an AppLovin SDK internal (a mediated ad and its listener type); only the types are named.
package com.applovin.impl.mediation.ads;

public class MediatedAd {
    public static class Listener {
    }
}
