// Stand-in for the Facebook SDK's app event: only its name is kept.
package com.facebook.appevents;

public class AppEvent {
    public final String name;

    public AppEvent(String eventName) {
        this.name = eventName;
    }
}
