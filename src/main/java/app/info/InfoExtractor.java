package app.info;

/**
 * Reads one app or device value from a context (which one, the implementation's kind says).
 */
public interface InfoExtractor {
}
