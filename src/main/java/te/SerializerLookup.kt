package te

import j5.t_2
import je.f0_2
import kotlin.reflect.KClass
import app.serialization.j1_2

// kind 0 returns the found serializer as is; any other kind passes it through f0_2.O
class SerializerLookup(
    private val kind: Int,
) : (KClass<*>) -> c_2<*>? {

    override fun invoke(clazz: KClass<*>): c_2<*>? = when (kind) {

        // Falls back to the j1_2.a map when t_2.q finds nothing, giving null if neither knows the
        // class.
        0 -> t_2.q(clazz) ?: j1_2.a[clazz]

        else -> {
            val compiledSerializer = t_2.q(clazz) ?: j1_2.a[clazz]
            // f0_2.O is applied only to a found serializer; a miss stays null.
            compiledSerializer?.let { f0_2.O(it) }
        }
    }

    companion object {
        val nonNullable = SerializerLookup(0)
        val nullable = SerializerLookup(1)
    }
}
