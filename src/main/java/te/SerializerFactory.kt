package te

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule

// kind 0 returns the found serializer as is; any other kind makes it nullable
class SerializerFactory(
    private val kind: Int,
) : (KClass<*>, List<KType>) -> KSerializer<*>? {

    override fun invoke(clazz: KClass<*>, types: List<KType>): KSerializer<*>? = when (kind) {

        0 -> {
            val module = EmptySerializersModule()

            // A null result makes the !! below throw NullPointerException instead of returning
            // null.
            val compiled = serializersForParameters(module, types, true)

            parametrizedSerializerOrNull(clazz, types, compiled!!)
        }

        else -> {
            val module = EmptySerializersModule()
            val compiled = serializersForParameters(module, types, true)
            // When nothing is found, null is returned without making it nullable.
            parametrizedSerializerOrNull(clazz, types, compiled!!)?.nullable
        }
    }

    companion object {
        val nonNullable = SerializerFactory(0)
        val nullable = SerializerFactory(1)
    }
}
