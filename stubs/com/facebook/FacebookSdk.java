// Stand-in for the Facebook SDK's entry point: it only keeps the application context the app gives it.
// Nothing is sent anywhere, and no logging behaviour is switched on.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;
    private static String applicationId;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The app id set with setApplicationId; none is configured in this app. */
    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    /**
     * Gives null before sdkInitialize runs, whereas the Facebook SDK first checks that it was
     * initialised and throws if it was not.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return false;
    }
}
