/*
 * Maps a Kotlin class to its Java class and returns one cached serializer per class, building it
 * with the supplied function on first request.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;

/**
 * Creates serializers per class and caches them, either in a class-value cache (kind 0) or a concurrent map (kind 1).
 */
public final class CachingSerializerFactory {
    public final int kind;
    public final Function1 factory;
    public final Object cache;

    public CachingSerializerFactory(int kind, Function1 factory) {
        this.kind = kind;
        // Only kind 1 gets the map; every other kind gets a SerializerClassValue built with this
        // instance.
        if (kind == 1) {
            this.factory = factory;
            this.cache = new ConcurrentHashMap();
            return;
        }
        this.factory = factory;
        this.cache = new SerializerClassValue(this);
    }

    public final KSerializer getSerializer(KClass type) {
        switch (this.kind) {
            case 0: {
                SerializerClassValue classValue = (SerializerClassValue) this.cache;
                Class javaClass = JvmClassMappingKt.getJavaClass(type);
                // The wrapper the class-value cache returns for the Java class holds the
                // serializer to return.
                return ((SerializerWrapper) classValue.get(javaClass)).serializer;
            }
            default: {
                ConcurrentHashMap map = (ConcurrentHashMap) this.cache;
                Class javaClass = JvmClassMappingKt.getJavaClass(type);
                Object val = map.get(javaClass);
                // On a miss, two threads may both invoke the factory; putIfAbsent keeps the first
                // stored wrapper and the other caller adopts it, so each class ends up with one
                // serializer.
                if (val == null) {
                    // The wrapper lets a null serializer be cached, since ConcurrentHashMap
                    // rejects null values; an exception from the factory propagates and nothing is
                    // stored.
                    val = new SerializerWrapper((KSerializer) this.factory.invoke(type));
                    Object prev = map.putIfAbsent(javaClass, val);
                    if (prev != null) {
                        val = prev;
                    }
                }
                return ((SerializerWrapper) val).serializer;
            }
        }
    }
}
