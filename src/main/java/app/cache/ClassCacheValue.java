/*
 * ClassValue calls computeValue once per class on its first get and then keeps that ClassCache for
 * the class. kind plays no part in what is made.
 */
package app.cache;

import app.serialization.ClassCache;

/** Class-value cache of ParametrizedSerializerCache: one ClassCache per class. */
public final class ClassCacheValue extends ClassValue {
    public final int kind;

    public ClassCacheValue(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object computeValue(Class type) {
        return new ClassCache();
    }
}
