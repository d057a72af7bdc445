/*
 * Holds a SectionDelegate; the static block creates a KindedObject(26) and discards it.
 */
package app.ui.model;

import app.common.KindedObject;

public final class SectionHolder {
    public final SectionDelegate delegate;
    public static final int NONE = 0;

    public SectionHolder(SectionDelegate delegate) {
        this.delegate = delegate;
    }

    static {
        new KindedObject(26);
    }

}
