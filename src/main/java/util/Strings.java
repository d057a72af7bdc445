/*
 * Static string concatenation; a null text or value is written as the word null.
 */
package util;

/**
 * The app's string joining for messages.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
