// Stand-in for the Facebook SDK class com.facebook.FacebookSdk (the SDK is not available here): the SDK
// is never initialized, so there is no SDK context and no logging behaviour is enabled.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        throw new IllegalStateException("The Facebook SDK has not been initialized.");
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return false;
    }
}
