/*
 * Pairs an int kind with a raw mutable list; the reference to items is final, but its contents can
 * change.
 */
package app.collection;

import java.util.ArrayList;
import java.util.List;

/** A list of items of one kind, empty when made. */
public final class ListSource {
    public final int kind;
    public final List items = new ArrayList();

    public ListSource(int kind) {
        this.kind = kind;
    }
}
