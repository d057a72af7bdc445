// Stand-in for the Firebase data-transport runtime. No backend is reachable here, so its uploader
// sends nothing.
package datatransport.runtime;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    private final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }

    public static class Uploader {
        public void logAndUpdateState(TransportContext context, int attemptNumber) {
        }
    }
}
