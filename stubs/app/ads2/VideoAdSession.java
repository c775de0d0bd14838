// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): the OM session of one video impression and the flags that keep each event to one send.
package app.ads2;

public class VideoAdSession {
    public final OMSessionHolder holder;
    public final boolean enabled;
    public boolean skipped;
    public boolean completed;
    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;

    public VideoAdSession(OMSessionHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }

    public VideoEvents getMediaEvents() {
        return (VideoEvents) holder.getMediaEvents();
    }

    public void finish() {
        AdSessionEvents session = (AdSessionEvents) holder.getOmSession();
        if (session != null) {
            session.finish();
        }
    }

    public void close() {
        finish();
    }
}
