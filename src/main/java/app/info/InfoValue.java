/*
 * An immutable name and value pair. Both fields are fixed at construction and may be null.
 */
package app.info;

/**
 * A named app or device value.
 */
public final class InfoValue {
    public final String name;
    public final String value;

    public InfoValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
