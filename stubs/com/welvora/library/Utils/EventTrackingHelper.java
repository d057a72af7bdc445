// Stand-in for the ads wrapper library's analytics helper (the real one sends events to Firebase and
// Facebook). Here an event is only written to the log, under the tag "EventTracking".
package com.welvora.library.Utils;

import android.content.Context;
import android.util.Log;

public final class EventTrackingHelper {
    public static final String TAG = "EventTracking";

    private EventTrackingHelper() {
    }

    public static void logEvent(Context context, String event) {
        Log.d(TAG, event);
    }

    public static void logEventWithAParam(Context context, String event, String param, String value) {
        Log.d(TAG, event + " " + param + "=" + value);
    }
}
