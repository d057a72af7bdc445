/*
 * A single-method factory that builds an object from a ComponentContainer.
 */
package app.runnable;

import app.component.ComponentContainer;

/**
 * Creates one component from the components the container holds.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
