package te

import j5.t_2
import je.f0_2
import kotlin.reflect.KClass
import kotlin.reflect.KType

// kind 0 returns the found serializer as is; any other kind passes it through f0_2.O
class SerializerFactory(
    private val kind: Int,
) : (KClass<*>, List<KType>) -> c_2<*>? {

    override fun invoke(clazz: KClass<*>, types: List<KType>): c_2<*>? = when (kind) {

        0 -> {
            val module = ze.a_2.a

            // A null result makes the !! below throw NullPointerException instead of returning
            // null.
            val compiled = t_2.T(module, types, true)

            t_2.M(clazz, types, compiled!!)
        }

        else -> {
            val module = ze.a_2.a
            val compiled = t_2.T(module, types, true)
            // When t_2.M finds nothing, f0_2.O is skipped and null is returned.
            t_2.M(clazz, types, compiled!!)?.let { f0_2.O(it) }
        }
    }

    companion object {
        val nonNullable = SerializerFactory(0)
        val nullable = SerializerFactory(1)
    }
}
