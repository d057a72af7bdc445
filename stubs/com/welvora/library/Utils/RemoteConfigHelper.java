// Stand-in for the ads wrapper library's remote config (Firebase Remote Config in the real one).
// Nothing is fetched here, so nothing turns off a key that the app leaves on (the list it hands to
// AsyncSplash.setListTurnOffRemoteKeys): those answer true. Every other key answers as an unfetched
// config does: false, 0, "".
package com.welvora.library.Utils;

import android.content.Context;

import com.welvora.library.ads.splash_ads.AsyncSplash;

public final class RemoteConfigHelper {
    public static final String rate_aoa_inter_splash = "rate_aoa_inter_splash";
    public static final String open_splash = "open_splash";
    public static final String inter_splash = "inter_splash";

    private static final RemoteConfigHelper INSTANCE = new RemoteConfigHelper();

    public static RemoteConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean get_config(Context context, String key) {
        return AsyncSplash.getInstance().getTurnOffRemoteKeys().contains(key);
    }

    public long get_config_long(Context context, String key) {
        return 0L;
    }

    public String get_config_string(Context context, String key) {
        return "";
    }

    public long getRemoteConfigLong(String key) {
        return 0L;
    }
}
