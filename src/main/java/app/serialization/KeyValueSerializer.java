/*
 * Serializes key-value pairs as a two-element structure. serialize picks the pair's parts by
 * descriptor kind and writes them at indices 0 and 1. deserialize reads them either in order or by
 * index, checks that both arrived and rebuilds the matching type. Subclasses supply the
 * descriptor, whose element names also appear in the missing-field error.
 */
package app.serialization;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import te.MissingFieldException;
import te.UnknownFieldException;

/**
 * Writes a two-element structure (element 0 the key, element 1 the value) and reads it back. A
 * descriptor of kind MAP stands for a Map.Entry, any other for a kotlin.Pair.
 */
public abstract class KeyValueSerializer implements KSerializer {
    /**
     * A sentinel distinct from every decoded value, so an element decoded as null still counts as
     * present.
     */
    private static final Object MISSING = new Object();

    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    private boolean isMapEntry() {
        return getDescriptor().getKind() == StructureKind.MAP.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = getDescriptor();
        Object key;
        Object val;
        // A value of the wrong type for the descriptor kind fails here with ClassCastException.
        if (isMapEntry()) {
            key = ((Map.Entry) value).getKey();
            val = ((Map.Entry) value).getValue();
        } else {
            key = ((Pair) value).getFirst();
            val = ((Pair) value).getSecond();
        }
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeSerializableElement(descriptor, 0, keySerializer, key);
        out.encodeSerializableElement(descriptor, 1, valueSerializer, val);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        Object key = MISSING;
        Object val = MISSING;
        // A decoder that reports sequential mode delivers both elements in order, so no index loop
        // is needed.
        if (in.decodeSequentially()) {
            key = in.decodeSerializableElement(descriptor, 0, keySerializer, null);
            val = in.decodeSerializableElement(descriptor, 1, valueSerializer, null);
        } else {
            int index;
            while ((index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE) {
                // If an index repeats, the later value replaces the earlier one.
                if (index == 0) {
                    key = in.decodeSerializableElement(descriptor, 0, keySerializer, null);
                } else if (index == 1) {
                    val = in.decodeSerializableElement(descriptor, 1, valueSerializer, null);
                } else {
                    // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        in.endStructure(descriptor);
        // The key is checked first, so when both are absent only element 0's name is reported. A
        // present key with no value gives missing 1.
        int missing = key == MISSING ? 0 : val == MISSING ? 1 : -1;
        if (missing >= 0) {
            String name = descriptor.getElementName(missing);
            throw new MissingFieldException(Collections.singletonList(name), "Field '" + name
                    + "' is required for type with serial name '" + descriptor.getSerialName()
                    + "', but it was missing", null);
        }
        // Map entries come back as immutable SimpleImmutableEntry objects.
        return isMapEntry() ? new AbstractMap.SimpleImmutableEntry(key, val) : new Pair(key, val);
    }
}
