/*
 * Stores the chosen kind in one final field, fixed at construction.
 */
package app.shared;

import app.info.InfoExtractor;

/**
 * An info extractor chosen by kind: 1 target SDK, 2 minimum SDK, 3 device form factor, any other the
 * installer package.
 */
public final class KindedInfo implements InfoExtractor {
    public final int kind;

    public KindedInfo(int kind) {
        this.kind = kind;
    }
}
