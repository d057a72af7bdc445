package te

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

// kind 0 returns the found serializer as is; any other kind makes it nullable
@OptIn(InternalSerializationApi::class)
class SerializerLookup(
    private val kind: Int,
) : (KClass<*>) -> KSerializer<*>? {

    override fun invoke(clazz: KClass<*>): KSerializer<*>? = when (kind) {

        // The generated serializer, else the built-in one; null if neither knows the class.
        0 -> clazz.serializerOrNull()

        else -> {
            val compiledSerializer = clazz.serializerOrNull()
            // Only a found serializer is made nullable; a miss stays null.
            compiledSerializer?.nullable
        }
    }

    companion object {
        val nonNullable = SerializerLookup(0)
        val nullable = SerializerLookup(1)
    }
}
