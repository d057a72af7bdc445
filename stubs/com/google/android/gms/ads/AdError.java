// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdError (the SDK is not
// available here): an error with a code, a message and the domain it comes from.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
