package app.serialization;

import app.serializer.ValueSerializer;

/**
 * Single-field holder stored as the cached value for one class.
 */
public final class SerializerWrapper {
    public final ValueSerializer serializer;

    public SerializerWrapper(ValueSerializer serializer) {
        this.serializer = serializer;
    }
}
