/*
 * A descriptor-building function. Given a ClassSerialDescriptorBuilder, it adds the key element
 * and then the value element, with names chosen by kind.
 */
package app.serialization;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** Adds the two elements of MapEntrySerializer's descriptor: first/second (kind 1) or key/value. */
public final class EntryElementsBuilder implements Function1 {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final int kind;

    public EntryElementsBuilder(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ClassSerialDescriptorBuilder b = (ClassSerialDescriptorBuilder) builder;
        // The order sets the indices: the first element added is index 0 and the second is index
        // 1, which KeyValueSerializer reads as key and value. Neither element has annotations or
        // is optional, so both are required.
        b.element(kind == 1 ? "first" : "key", keySerializer.getDescriptor(), CollectionsKt.emptyList(), false);
        b.element(kind == 1 ? "second" : "value", valueSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
        return Unit.INSTANCE;
    }
}
