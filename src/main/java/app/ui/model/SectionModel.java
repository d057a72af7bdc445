/*
 * Model of one section holding its spec, item list, holder and title exactly as passed, with the
 * list stored without copying.
 */
package app.ui.model;

import app.collection.ListSource;

import java.util.Collections;
import java.util.List;

public final class SectionModel {
    public static final int NONE = 0;
    public final SectionSpec spec;
    public final List items;
    public final SectionHolder handler;
    public final String title;

    static {
        // The unmodifiable view is built once at class load and its result is discarded.
        Collections.unmodifiableList((List) new ListSource(6).items);
    }

    public SectionModel(SectionSpec spec, List items, SectionHolder handler, String title) {
        this.spec = spec;
        this.items = items;
        this.handler = handler;
        this.title = title;
    }
}
