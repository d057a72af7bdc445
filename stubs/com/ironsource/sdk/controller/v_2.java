// Stand-in for an IronSource SDK controller internal and its nested handler. No IronSource
// controller runs here, so the messages they take (i, r_2.a) go nowhere.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 controller, String message) {
    }

    public static class r_2 {
        public static void a(r_2 handler, String message) {
        }
    }
}
