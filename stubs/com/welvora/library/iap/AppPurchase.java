// Stand-in for the ads wrapper library's in-app billing. No store is reachable here: the billing
// service reports "unavailable", so the app stays unpaid.
package com.welvora.library.iap;

import android.os.Handler;
import android.os.Looper;

public final class AppPurchase {
    public static final int BILLING_UNAVAILABLE = 3;
    private static final AppPurchase INSTANCE = new AppPurchase();

    public static AppPurchase getInstance() {
        return INSTANCE;
    }

    public void initBilling(BillingCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onBillingSetupFinished(BILLING_UNAVAILABLE));
    }
}
