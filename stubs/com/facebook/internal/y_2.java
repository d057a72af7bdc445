// Stand-in for the Facebook SDK's app-settings manager. Nothing is fetched here: it answers only with
// settings that were stored for the app id, and null for any other.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class y_2 {
    private static final Map<String, w_2> fetchedAppSettings = new HashMap<>();

    private y_2() {
    }

    public static w_2 k(String applicationId, boolean forceRequery) {
        return fetchedAppSettings.get(applicationId);
    }

    public static void store(String applicationId, w_2 settings) {
        fetchedAppSettings.put(applicationId, settings);
    }
}
