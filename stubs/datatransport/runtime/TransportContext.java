// Stand-in for the Firebase data-transport backend context: the priority its events go out with.
package datatransport.runtime;

import datatransport.Priority;

public class TransportContext {
    private final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(priority);
    }
}
