/*
 * ClassValue computes a value once per Class and then returns the cached result. Here the Java
 * class becomes a KClass, the owner's factory makes a serializer, and that serializer is wrapped.
 */
package app.serialization;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;

/** Class-value cache of CachingSerializerFactory: builds one SerializerWrapper per class. */
public final class SerializerClassValue extends ClassValue {
    public final CachingSerializerFactory owner;

    public SerializerClassValue(CachingSerializerFactory owner) {
        this.owner = owner;
    }

    @Override
    protected Object computeValue(Class type) {
        return new SerializerWrapper((KSerializer) this.owner.factory.invoke(JvmClassMappingKt.getKotlinClass(type)));
    }
}
