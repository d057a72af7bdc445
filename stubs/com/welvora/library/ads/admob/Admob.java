// Stand-in for the ads wrapper library's AdMob facade. No ad network is reachable here: an ad placement
// is on when remote config answers it on (the keys the app leaves on, see RemoteConfigHelper), loads report no fill on
// the main looper, and initialisation reports done at once.
package com.welvora.library.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.library.Utils.RemoteConfigHelper;
import com.welvora.library.ads.admob.admob_interface.IOnInitAdmobDone;
import com.welvora.library.ads.callback.NativeCallback;

import java.util.List;

public final class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    public boolean checkCondition(Context context, String name) {
        return RemoteConfigHelper.getInstance().get_config(context, name);
    }

    public void initAdmob(Activity activity, IOnInitAdmobDone listener) {
        listener.onInitAdmobDone();
    }

    public void loadNativeAds(Context context, List<String> ids, NativeCallback callback, String name) {
        new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
    }

    public void loadBannerAds(Activity activity, List<String> ids, FrameLayout container, Object callback, Object info, String name) {
        container.setVisibility(View.GONE);
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
