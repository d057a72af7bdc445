// Stand-in for an AppLovin SDK internal (an ad view helper); the SDK can't run here, so its layout step
// does nothing.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AdViewHelper {
    public static void a(AdViewHelper helper, View view, FrameLayout container, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }
}
