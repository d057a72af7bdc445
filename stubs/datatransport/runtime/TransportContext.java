// Stand-in for the Firebase data-transport backend context. No backend is reachable here, so the
// priority a context is asked for is not kept.
package datatransport.runtime;

import datatransport.Priority;

public class TransportContext {
    /**
     * The library's context returns a copy that carries the given priority; this one returns a new
     * context and does not keep the priority.
     */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext();
    }
}
