/*
 * Finds kotlinx.serialization serializers for a generic type from its class and its type
 * arguments. serializersForParameters resolves each argument in the given module. Its non-local
 * return makes the list either complete or null, never partly filled. parametrizedSerializerOrNull
 * then builds the class's own serializer from that list.
 */
package te

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

// The library keeps these two internal; SerializerFactory needs them, so they are written here
// over its public lookups.

/** Serializers for the type arguments; a missing one throws, or gives null when not [failOnMissing]. */
internal fun serializersForParameters(
    module: SerializersModule,
    typeArguments: List<KType>,
    failOnMissing: Boolean,
): List<KSerializer<Any?>>? =
    if (failOnMissing) typeArguments.map { module.serializer(it) }
    else typeArguments.map { module.serializerOrNull(it) ?: return null }

/** The serializer of [clazz] with the given type-argument serializers, or null if it has none. */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal fun parametrizedSerializerOrNull(
    clazz: KClass<*>,
    types: List<KType>,
    serializers: List<KSerializer<Any?>>,
): KSerializer<out Any>? {
    // An array takes its first type argument's class and serializer as the element, so types and
    // serializers must each hold at least one entry.
    if (clazz.java.isArray) {
        return ArraySerializer(types[0].classifier as KClass<Any>, serializers[0]) as KSerializer<out Any>
    }
    return try {
        // The lookup runs in an empty module, so only a serializer the class itself provides is
        // found, built non-nullable because of the false flag; a class with none makes the library
        // throw SerializationException, which becomes null.
        EmptySerializersModule().serializer(clazz, serializers, false) as KSerializer<out Any>
    } catch (e: SerializationException) {
        null
    }
}
