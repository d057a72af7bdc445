// Stand-in for the Unity Ads store bridge. No store is connected here, so its event does nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(int operationId, String result) {
    }
}
