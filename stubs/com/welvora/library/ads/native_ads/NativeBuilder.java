// Stand-in for the ads wrapper library's native-ad options: the frame, its loading and ad layouts,
// the ad ids and the callback.
package com.welvora.library.ads.native_ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.welvora.library.ads.callback.NativeCallback;

import java.util.List;

public final class NativeBuilder {
    final Context context;
    final FrameLayout container;
    final int loadingLayout;
    final int nativeLayout;
    List<String> listIdAd;
    NativeCallback callback = new NativeCallback();
    public int maxRequest = 1;

    public NativeBuilder(Context context, FrameLayout container, int loadingLayout, int nativeLayout, int nativeMetaLayout) {
        this.context = context;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.nativeLayout = nativeLayout;
    }

    public void setListIdAd(List<String> listIdAd) {
        this.listIdAd = listIdAd;
    }

    public void setCallback(NativeCallback callback) {
        this.callback = callback;
    }

    public int getMaxRequest() {
        return maxRequest;
    }

    public void setMaxRequest(int maxRequest) {
        this.maxRequest = maxRequest;
    }
}
