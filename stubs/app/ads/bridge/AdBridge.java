// Stand-in for an ad network's bridge (outside code): only the member that app.ui2.DispatchTask
// (kind 12) uses.
package app.ads.bridge;

public class AdBridge {
    public static class Request {
        public static void process(Request request) {
        }
    }
}
