/*
 * A one-field box; whatever is passed in comes back unchanged through value.
 */
package app.serialization;

/**
 * Boxed kotlin.Result as the caches store it: the value is the result itself, or the failure made
 * by kotlin.ResultKt.createFailure. Java cannot box a Result, so the caches box it here.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
