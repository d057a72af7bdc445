/*
 * Immutable box for one serializer, stored as a cache value by CachingSerializerFactory.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerWrapper {
    public final KSerializer serializer;

    public SerializerWrapper(KSerializer serializer) {
        this.serializer = serializer;
    }
}
