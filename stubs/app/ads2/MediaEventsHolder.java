// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): media events bound to their ad session.
package app.ads2;

public class MediaEventsHolder extends OmEvents {
    public final AdSessionEvents adSession;

    public MediaEventsHolder(AdSessionEvents adSession) {
        this.adSession = adSession;
    }
}
