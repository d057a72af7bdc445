// Stand-in for a Vungle SDK internal (an ad loader); only its type is named.
package com.vungle.ads.internal.load;

public class AdLoader {
}
