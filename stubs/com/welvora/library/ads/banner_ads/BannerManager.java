// Stand-in for the ads wrapper library's banner manager. No banner is served here, so the banner
// frame is hidden, as the library does when a banner fails to load.
package com.welvora.library.ads.banner_ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

public final class BannerManager {
    public BannerManager(Activity activity, FrameLayout container, LifecycleOwner owner, BannerBuilder builder, String name) {
        container.setVisibility(View.GONE);
    }

    public void setAlwaysReloadOnResume(boolean reload) {
    }
}
