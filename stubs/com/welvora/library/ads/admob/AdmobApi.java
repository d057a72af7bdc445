// Stand-in for the ads wrapper library's ad-id registry. It holds the ad config list that the splash
// hands to AsyncSplash.init (a JSON array of {"name", "ads_id"} entries) and answers the ids of a name.
package com.welvora.library.ads.admob;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AdmobApi {
    private static final AdmobApi INSTANCE = new AdmobApi();
    private JSONArray config = new JSONArray();

    public static AdmobApi getInstance() {
        return INSTANCE;
    }

    public void setConfig(String configJson) {
        try {
            config = new JSONArray(configJson);
        } catch (JSONException e) {
            config = new JSONArray();
        }
    }

    public List<String> getListIDByName(String name) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < config.length(); i++) {
            JSONObject entry = config.optJSONObject(i);
            if (entry != null && name.equals(entry.optString("name"))) {
                ids.add(entry.optString("ads_id"));
            }
        }
        return ids;
    }

    public List<String> getListIDNativeLanguage() {
        return getListIDByName("native_language");
    }
}
