package app.serialization;

import app.serializer.ValueSerializer;

/**
 * Exposes serializers for child elements and for type parameters separately.
 */
public interface ChildSerializersProvider extends ValueSerializer {
    ValueSerializer[] childSerializers();
    ValueSerializer[] typeParametersSerializers();
}
