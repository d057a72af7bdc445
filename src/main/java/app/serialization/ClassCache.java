/*
 * Holds one concurrent map, used by ParametrizedSerializerCache as a per-class inner cache.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
