/*
 * Polymorphic serializer for an open base class. It supplies the base class and the descriptor,
 * and inherits the rest from PolymorphicSerializerBase. The descriptor has a string "type" element
 * and a contextual "value" element named after the base class.
 */
package te

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer<T : Any>(baseClass: KClass<T>) : PolymorphicSerializerBase<T>() {
    public override val baseClass: KClass<T> = baseClass

    /**
     * With PUBLICATION, racing threads may each build the descriptor, but every caller gets the
     * first stored value.
     */
    public override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL))
        }
    }

    public override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
