// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): what an impression reports to: the state sender, the app callbacks, the metrics and the presenter.
package app.ads2;

import metrics.MetricsSink;

public class SessionContext {
    public final Sender sender = new Sender();
    public final ByteDecoder2 callbacks;
    public final MetricsSink metrics = new MetricsSink();
    public final Presenter presenter = new Presenter();

    public SessionContext(ByteDecoder2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Receives an impression whose state changed; the last one is kept. */
    public static class Sender {
        public Object last;

        public void send(Object impression) {
            last = impression;
        }
    }

    /** Shows the impression view; dismissed once the presentation ends. */
    public static class Presenter {
        public boolean dismissed;

        public void dismiss() {
            dismissed = true;
        }
    }
}
