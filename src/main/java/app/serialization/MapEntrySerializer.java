/*
 * Describes a key and value pair for kotlinx.serialization, building its descriptor once in the
 * constructor from the key and value serializers passed to the superclass.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.KSerializer;

public final class MapEntrySerializer extends KeyValueSerializer {
    public final SerialDescriptor descriptor;
    public final int kind;

    public MapEntrySerializer(KSerializer keySerializer, KSerializer valueSerializer, int discriminator) {
        super(keySerializer, valueSerializer);
        this.kind = discriminator;
        // Discriminator 1 describes kotlin.Pair as an ordinary class descriptor; any other value
        // describes kotlin.collections.Map.Entry with the MAP structure kind.
        if (discriminator == 1) {
            this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
                    "kotlin.Pair",
                    new SerialDescriptor[0],
                    new EntryElementsBuilder(keySerializer, valueSerializer, 1)
            );
            return;
        }
        this.descriptor = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlin.collections.Map.Entry",
                StructureKind.MAP.INSTANCE,
                new SerialDescriptor[0],
                new EntryElementsBuilder(keySerializer, valueSerializer, 0)
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the constructor, so no work is done per call.
        return this.descriptor;
    }
}
