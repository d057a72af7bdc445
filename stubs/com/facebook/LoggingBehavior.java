// Stand-in for the Facebook SDK's logging switches (only the one the app names).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
