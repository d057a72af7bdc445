/*
 * Tests for serializer lookup and caching, the polymorphic serializer and the map-entry and pair
 * serializer, using a hand-written KSerializer for Point. The Counting wrappers sit between a
 * cache and its factory and count how often the factory runs, which shows the caches keep both
 * hits and failures. Each cache test runs once for kind 0 and once for kind 1 so that both cache
 * kinds must behave the same. The remaining tests round-trip values through kotlinx.serialization
 * Json.
 */
package libcode

import app.serialization.CachingSerializerFactory
import app.serialization.MapEntrySerializer
import app.serialization.ParametrizedSerializerCache
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import te.MissingFieldException
import te.PolymorphicSerializer
import te.SerializerFactory
import te.SerializerLookup

/**
 * In the polymorphic test, Shape is registered with Point as its only subclass.
 */
interface Shape

data class Point(val x: Int, val y: Int) : Shape {
    companion object {
        /**
         * The lookups in this file return PointSerializer for Point::class, through this companion
         * serializer().
         */
        fun serializer(): KSerializer<Point> = PointSerializer
    }
}

/** Hand-written: the test builds without the serialization compiler plugin. */
object PointSerializer : KSerializer<Point> {
    /**
     * The element order fixes the indices: x is 0 and y is 1, and serialize and deserialize both
     * rely on them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Point") {
        element<Int>("x")
        element<Int>("y")
    }

    override fun serialize(encoder: Encoder, value: Point) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.x)
        encodeIntElement(descriptor, 1, value.y)
    }

    override fun deserialize(decoder: Decoder): Point = decoder.decodeStructure(descriptor) {
        var x = 0
        var y = 0
        // Elements may arrive in any order until DECODE_DONE; a field that never arrives stays 0,
        // and an unknown index throws.
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                0 -> x = decodeIntElement(descriptor, 0)
                1 -> y = decodeIntElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("index $i")
            }
        }
        Point(x, y)
    }
}

class SerializationTest {
    /**
     * Wraps a factory function and counts its calls, so a test can show the cache asks the factory
     * only once per class.
     */
    private class Counting<R>(val f: (KClass<*>) -> R) : (KClass<*>) -> R {
        var calls = 0
        override fun invoke(c: KClass<*>): R { calls++; return f(c) }
    }

    /**
     * Counting2 does the same for factories that also take type arguments.
     */
    private class Counting2<R>(val f: (KClass<*>, List<KType>) -> R) : (KClass<*>, List<KType>) -> R {
        var calls = 0
        override fun invoke(c: KClass<*>, t: List<KType>): R { calls++; return f(c, t) }
    }

    @Test
    fun classCacheBuildsOnceAndCachesMisses() {
        for (kind in 0..1) {
            val factory = Counting(SerializerLookup.nonNullable)
            val cache = CachingSerializerFactory(kind, factory)
            val first = cache.getSerializer(Point::class)
            assertSame(PointSerializer, first)
            assertSame(first, cache.getSerializer(Point::class))
            assertNull(cache.getSerializer(Thread::class))
            assertNull(cache.getSerializer(Thread::class))
            // There are two calls: one for Point and one for Thread. The null answer for Thread is
            // cached as well, so asking again does not call the factory.
            assertEquals(2, factory.calls)
        }
        assertSame(String.serializer(), SerializerLookup.nonNullable(String::class))
        // The nullable lookup wraps Point's serializer, so its descriptor is marked nullable.
        assertTrue(SerializerLookup.nullable(Point::class)!!.descriptor.isNullable)
    }

    @Test
    fun parametrizedCacheKeepsOneSerializerPerArgumentsAndCachesFailures() {
        for (kind in 0..1) {
            val factory = Counting2(SerializerFactory.nonNullable)
            val cache = ParametrizedSerializerCache(factory, kind)
            val points = cache.getParametrizedSerializer(List::class, arrayListOf(typeOf<Point>()))
            // The same class with equal type arguments gives back the cached instance; different
            // arguments build a new serializer.
            assertSame(points, cache.getParametrizedSerializer(List::class, arrayListOf(typeOf<Point>())))
            assertNotSame(points, cache.getParametrizedSerializer(List::class, arrayListOf(typeOf<String>())))
            @Suppress("UNCHECKED_CAST")
            val json = Json.encodeToString(points as KSerializer<List<Point>>, listOf(Point(1, 2)))
            assertEquals("""[{"x":1,"y":2}]""", json)
            // No serializer for Thread: the failure is kept, the factory is not asked again.
            val failed = cache.getParametrizedSerializer(List::class, arrayListOf(typeOf<Thread>()))
            assertFalse(failed is KSerializer<*>)
            assertSame(failed, cache.getParametrizedSerializer(List::class, arrayListOf(typeOf<Thread>())))
            // There are three factory calls, for Point, String and Thread, and the repeats add
            // none.
            assertEquals(3, factory.calls)
        }
    }

    @Test
    fun polymorphicRoundTrip() {
        val json = Json {
            serializersModule = SerializersModule { polymorphic(Shape::class) { subclass(Point::class, PointSerializer) } }
        }
        val serializer = PolymorphicSerializer(Shape::class)
        val text = json.encodeToString(serializer, Point(3, 4))
        // The Json class discriminator "type" holds the descriptor's serial name Point and comes
        // before the fields; decoding reads it to pick PointSerializer.
        assertEquals("""{"type":"Point","x":3,"y":4}""", text)
        assertEquals(Point(3, 4), json.decodeFromString(serializer, text))
    }

    @Test
    fun mapEntryAndPairRoundTripAndMissingField() {
        // The last argument picks the shape: 0 writes a map entry as a one-key object such as
        // {"a":{...}}, and 1 writes a pair with first and second fields.
        val entry = MapEntrySerializer(String.serializer(), PointSerializer, 0)
        val text = Json.encodeToString(entry, mapOf("a" to Point(1, 2)).entries.first())
        assertEquals("""{"a":{"x":1,"y":2}}""", text)
        val back = Json.decodeFromString(entry, text) as Map.Entry<*, *>
        assertEquals("a" to Point(1, 2), back.key to back.value)

        val pair = MapEntrySerializer(String.serializer(), Int.serializer(), 1)
        assertEquals("b" to 5, Json.decodeFromString(pair, Json.encodeToString(pair, "b" to 5)))
        try {
            // With second absent, decoding throws a MissingFieldException that lists the missing
            // name.
            Json.decodeFromString(pair, """{"first":"b"}""")
            fail()
        } catch (e: MissingFieldException) {
            assertEquals(listOf("second"), e.missingFields)
        }
    }
}
