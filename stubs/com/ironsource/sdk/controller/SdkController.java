// Stand-in for an IronSource SDK controller internal and its nested handler. No IronSource
// controller runs here, so the messages they take (i, MessageHandler.a) go nowhere.
package com.ironsource.sdk.controller;

public class SdkController {
    public static void i(SdkController controller, String message) {
    }

    public static class MessageHandler {
        public static void a(MessageHandler handler, String message) {
        }
    }
}
