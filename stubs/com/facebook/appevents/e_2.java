// Stand-in for the Facebook SDK's app event: only its name (field e) is kept.
package com.facebook.appevents;

public class e_2 {
    public final String e;

    public e_2(String eventName) {
        this.e = eventName;
    }
}
