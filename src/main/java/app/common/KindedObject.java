/*
 * Holds a single int, kind, which is set at construction and never changed.
 */
package app.common;

/** An object told apart from others of its class only by its kind. */
public final class KindedObject {
    public final int kind;

    public KindedObject(int kind) {
        this.kind = kind;
    }
}
