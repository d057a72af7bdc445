// Stand-in for the ads wrapper library's billing-setup callback.
package com.welvora.library.iap;

public class BillingCallback {
    public void onBillingServiceDisconnected() {
    }

    public void onBillingSetupFinished(int responseCode) {
    }
}
