// Stand-in for Firebase's common registrar: only its value cleaning (spaces and slashes become
// underscores, as library version values need).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
