/*
 * Probes once, at class initialization, whether java.lang.ClassValue loads, and stores the answer
 * in a constant.
 */
package app.serialization;

import kotlin.ResultKt;

import kotlin.Result.Failure;

/** Tells whether java.lang.ClassValue can be loaded at runtime. */
public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        Object val;
        try {
            val = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            // Any throwable, not only ClassNotFoundException, is turned into a Result failure, so
            // this initializer does not throw.
            val = ResultKt.createFailure(th);
        }
        // Success replaces the loaded Class with TRUE, leaving only TRUE or a failure for the next
        // check.
        if (!(val instanceof Failure)) {
            val = Boolean.TRUE;
        }
        if (val instanceof Failure) {
            val = Boolean.FALSE;
        }
        CLASS_VALUE_AVAILABLE = (Boolean) val;
    }
}
