// Stand-in for the Facebook SDK's app-settings manager. Nothing is fetched here: it answers only with
// settings that were stored for the app id, and null for any other.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> fetchedAppSettings = new HashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        // Ignores forceRequery, on which the Facebook SDK refetches from its server.
        return fetchedAppSettings.get(applicationId);
    }

    public static void store(String applicationId, FetchedAppSettings settings) {
        fetchedAppSettings.put(applicationId, settings);
    }
}
