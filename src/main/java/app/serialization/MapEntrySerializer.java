package app.serialization;

import app.descriptor.Descriptor;
import app.descriptor.DescriptorImpl;
import app.descriptor.StructureKinds;
import app.serializer.ValueSerializer;

public final class MapEntrySerializer extends KeyValueSerializer {
    public final DescriptorImpl descriptor;
    public final int kind;

    public MapEntrySerializer(ValueSerializer keySerializer, ValueSerializer valueSerializer, int discriminator) {
        super(keySerializer, valueSerializer);
        this.kind = discriminator;
        // Discriminator 1 describes kotlin.Pair as a class. Any other value describes Map.Entry
        // with the MAP structure kind. The element builder receives the matching 1 or 0.
        if (discriminator == 1) {
            this.descriptor = app.data.AppDatabaseHolder.buildClassDescriptor(
                    "kotlin.Pair",
                    new Descriptor[0],
                    new EntryElementsBuilder(keySerializer, valueSerializer, 1)
            );
            return;
        }
        this.descriptor = app.data.AppDatabaseHolder.buildDescriptor(
                "kotlin.collections.Map.Entry",
                StructureKinds.MAP,
                new Descriptor[0],
                new EntryElementsBuilder(keySerializer, valueSerializer, 0)
        );
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }
}
