// Stand-in for the ads wrapper library's app-open / resume ad manager. No ad is ever served here.
// What it keeps of the library's work: it watches the app's activities, and when the app comes back
// from the background onto a screen that enabled resume ads, it opens the welcome-back screen that the
// splash configured (AsyncSplash.setInitWelcomeBackBelowResumeAds).
package com.welvora.library.ads.app_open_ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.welvora.library.ads.callback.AppOpenCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private final Set<Class<?>> resumeEnabled = new HashSet<>();
    private Class<?> welcomeBackClass;
    private Application application;
    private int startedCount;
    private boolean wentToBackground;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Class<?> welcomeBackClass) {
        this.welcomeBackClass = welcomeBackClass;
        if (this.application != application) {
            if (this.application != null) {
                this.application.unregisterActivityLifecycleCallbacks(this);
            }
            this.application = application;
            startedCount = 0;
            wentToBackground = false;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        resumeEnabled.add(activityClass);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        resumeEnabled.remove(activityClass);
    }

    public void loadAd(Activity activity, List<String> ids, AppOpenCallback callback, String name) {
        new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
    }

    public static void runAppOpenTask(AppOpenManager manager, String name, Activity activity, List<?> ids, AppOpenCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (wentToBackground && startedCount == 1 && welcomeBackClass != null
                && resumeEnabled.contains(activity.getClass())) {
            activity.startActivity(new Intent(activity, welcomeBackClass));
        }
        wentToBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
