/*
 * Single-method interface that exposes a set of keys.
 */
package app.serialization;

import java.util.Set;

public interface KeySetProvider {
    public Set keys();
}
