// Stand-in for the Facebook SDK's fetched app settings: the event-deprecation settings (l, a JSON object
// as text) and the restrictive parameter rules (q).
package com.facebook.internal;

import org.json.JSONArray;

public class w_2 {
    public final String l;
    public final JSONArray q;

    public w_2(String l, JSONArray q) {
        this.l = l;
        this.q = q;
    }
}
