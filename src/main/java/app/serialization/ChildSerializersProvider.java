/*
 * Serializer that also exposes serializers for its children and type parameters.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public interface ChildSerializersProvider extends KSerializer {
    KSerializer[] childSerializers();
    KSerializer[] typeParametersSerializers();
}
