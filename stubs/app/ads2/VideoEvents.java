// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): the ad and media events of a session, published through its web view.
package app.ads2;

public class VideoEvents extends MediaEventsHolder {
    public VideoEvents(AdSessionEvents adSession) {
        super(adSession);
    }

    public void start(float duration, float volume) {
        adSession.publisher.publishEvent("start");
    }

    public void volumeChange(float volume) {
        adSession.publisher.publishEvent("volumeChange");
    }
}
