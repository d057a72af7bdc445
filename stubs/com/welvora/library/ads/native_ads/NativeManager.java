// Stand-in for the ads wrapper library's native-ad manager. It shows the loading layout in the frame,
// then, as no ad network answers here, reports no fill on the main looper and hides the frame.
package com.welvora.library.ads.native_ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class NativeManager {
    private final NativeBuilder builder;
    private long intervalReloadNative;

    public NativeManager(Activity activity, LifecycleOwner owner, NativeBuilder builder, String name) {
        this.builder = builder;
        reloadAdNow();
    }

    public void reloadAdNow() {
        builder.container.removeAllViews();
        builder.container.addView(LayoutInflater.from(builder.context).inflate(builder.loadingLayout, builder.container, false));
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.container.removeAllViews();
            builder.container.setVisibility(View.GONE);
            builder.callback.onAdFailedToLoad();
        });
    }

    public void setIntervalReloadNative(long intervalMillis) {
        this.intervalReloadNative = intervalMillis;
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }
}
