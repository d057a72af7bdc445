/*
 * Builds Bundles in one call; the class has only static helpers, and its private constructor keeps
 * it from being instantiated.
 */
package app.bundle;

import android.os.Bundle;

/**
 * Bundle helpers.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle holding the one string value given. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
