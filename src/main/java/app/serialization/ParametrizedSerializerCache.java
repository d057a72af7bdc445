package app.serialization;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;

import app.cache.ClassCacheValue;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;

/**
 * Caches parametrized serializers per class and type-argument list; the per-class holders live either in a
 * class-value cache (kind 0) or a concurrent map (kind 1). Failures of the factory are cached as well.
 */
public final class ParametrizedSerializerCache {
    public final Function2 factory;
    public final int kind;
    public final Object cache;

    public ParametrizedSerializerCache(Function2 factory, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.factory = factory;
            this.cache = new ConcurrentHashMap();
            return;
        }
        this.factory = factory;
        this.cache = new ClassCacheValue(1);
    }

    /**
     * This is a two-level lookup, first by class and then by argument list. args is used as a map
     * key with content-based equality, so it must not be changed after this call.
     */
    public final Object getParametrizedSerializer(KClass type, ArrayList args) {
        switch (this.kind) {
            case 0: {
                ClassCacheValue classValue = (ClassCacheValue) this.cache;
                Class key = JvmClassMappingKt.getJavaClass(type);
                // The class-value cache yields a separate ClassCache per class, whose inner map
                // holds one entry per argument list.
                ConcurrentHashMap cache = ((ClassCache) classValue.get(key)).cache;
                Object existing = cache.get(args);
                if (existing == null) {
                    Object created;
                    // The caught throwable becomes a Result failure and is stored in an Outcome like a
                    // normal result. A failing class and argument combination is therefore cached
                    // and the factory is not retried for it.
                    try {
                        created = (KSerializer) this.factory.invoke(type, args);
                    } catch (Throwable e) {
                        created = ResultKt.createFailure(e);
                    }
                    Outcome entry = new Outcome(created);
                    // Concurrent first calls may each run the factory. Only the first stored entry
                    // is kept and returned to every caller.
                    existing = cache.putIfAbsent(args, entry);
                    if (existing == null) {
                        existing = entry;
                    }
                }
                return ((Outcome) existing).value;
            }
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.cache;
                Class key = JvmClassMappingKt.getJavaClass(type);
                Object existing = cache.get(key);
                // putIfAbsent keeps one holder per class under races, and a losing thread adopts
                // the stored one.
                if (existing == null) {
                    existing = new ClassCache();
                    Object prev = cache.putIfAbsent(key, existing);
                    if (prev != null) {
                        existing = prev;
                    }
                }
                ConcurrentHashMap innerCache = ((ClassCache) existing).cache;
                Object cached = innerCache.get(args);
                if (cached == null) {
                    Object created;
                    try {
                        created = (KSerializer) this.factory.invoke(type, args);
                    } catch (Throwable e) {
                        created = ResultKt.createFailure(e);
                    }
                    Outcome entry = new Outcome(created);
                    cached = innerCache.putIfAbsent(args, entry);
                    if (cached == null) {
                        cached = entry;
                    }
                }
                return ((Outcome) cached).value;
            }
        }
    }
}
