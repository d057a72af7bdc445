/*
 * Wraps a reflective Type, canonicalized through TypeUtils, together with its raw class and a hash
 * computed once at construction.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.util.Objects;

import app.types.TypeUtils;

public final class TypeToken {
    public final int cachedHash;
    public final Type type;
    public final Class rawClass;

    public TypeToken(Type type) {
        // A null type throws NullPointerException before any canonicalization.
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawClass = TypeUtils.toRawClass(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TypeToken) {
            TypeToken other = (TypeToken) object;
            // Compares canonical types through TypeUtils.typesEqual rather than identity; any
            // non-TypeToken, null included, is unequal.
            return TypeUtils.typesEqual(this.type, other.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
