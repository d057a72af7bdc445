// Stand-in for the Firebase data-transport transport: only its context is read.
package datatransport.runtime;

public class TransportImpl {
    private final TransportContext transportContext = new TransportContext();

    public TransportContext getTransportContext() {
        return transportContext;
    }
}
