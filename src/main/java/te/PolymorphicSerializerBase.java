package te;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * kotlinx.serialization's AbstractPolymorphicSerializer has a constructor that is internal to
 * Kotlin; Java reaches it, so PolymorphicSerializer extends the library class through this one.
 */
public abstract class PolymorphicSerializerBase<T> extends AbstractPolymorphicSerializer<T> {
}
