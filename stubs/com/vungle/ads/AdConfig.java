// Stand-in for the Vungle SDK's ad config (no option is set by the app).
package com.vungle.ads;

public class AdConfig {
}
