/*
 * Holds one shared static object meant for use as a lock monitor.
 */
package app.serialization;

public abstract class LockHolder {
    public static final Object LOCK = new Object();
}
