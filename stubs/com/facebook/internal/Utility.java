// Stand-in for the Facebook SDK's JSON array helpers: an array's strings as a list or a set.
package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Utility {
    private Utility() {
    }

    public static List<String> convertJSONArrayToList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    public static HashSet<String> convertJSONArrayToHashSet(JSONArray array) {
        if (array == null || array.length() == 0) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
