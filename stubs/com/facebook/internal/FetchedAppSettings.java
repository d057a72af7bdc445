// Stand-in for the Facebook SDK's fetched app settings: the event-deprecation settings
// (restrictiveDataSetting, a JSON object as text) and the restrictive parameter rules (restrictiveParams).
package com.facebook.internal;

import org.json.JSONArray;

public class FetchedAppSettings {
    public final String restrictiveDataSetting;
    public final JSONArray restrictiveParams;

    public FetchedAppSettings(String restrictiveDataSetting, JSONArray restrictiveParams) {
        this.restrictiveDataSetting = restrictiveDataSetting;
        this.restrictiveParams = restrictiveParams;
    }
}
