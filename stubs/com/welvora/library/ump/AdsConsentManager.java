// Stand-in for the ads wrapper library's consent (UMP) manager. No consent form is available here, so
// the check ends at once and ads may be requested.
package com.welvora.library.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdsConsentManager {
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void requestUMP(UMPResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCheckUMPSuccess(true));
    }
}
