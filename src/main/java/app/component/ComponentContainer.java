package app.component;

/**
 * Hands out the components a factory depends on, by type.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
