// Stand-in for the ads wrapper library's interstitial manager. No interstitial is ever loaded here,
// so showing one runs the callback's next action at once, on the main looper.
package com.welvora.library.ads.inter_ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welvora.library.ads.callback.InterCallback;

public final class InterManager {
    private InterManager() {
    }

    public static void loadInterAds(Activity activity, String name) {
    }

    public static void showInterAds(Activity activity, String name, InterCallback callback, boolean reload) {
        new Handler(Looper.getMainLooper()).post(callback::onNextAction);
    }

    public static void loadAndShowInterAds(Activity activity, String name, InterCallback callback) {
        showInterAds(activity, name, callback, false);
    }
}
