// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler), which is not available here:
// no object is ever flagged as crashing, and a reported throwable is dropped.
package crashshield;

public final class CrashShield {
    private CrashShield() {
    }

    /**
     * The SDK's handler answers true for an object once handleThrowable has marked it as crashing;
     * here no object is ever marked.
     */
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable t) {
    }
}
