// Stand-in for the Facebook SDK enum com.facebook.LoggingBehavior (the SDK is not available here).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
