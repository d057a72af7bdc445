// Stand-in for a Vungle SDK internal (an executor); only its type is named.
package com.vungle.ads.internal.executor;

public class SdkExecutor {
}
