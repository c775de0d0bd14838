// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the body fields of one SDK request.
package app.ads2;

public class AdRequest {
    public final String appId;
    public final String appSignature;
    public final Object identity;
    public final ConnectivityInfo connectivity;
    public final PhoneInfo sim;
    public final Object session;
    public final ClockTimes clock;
    public final Object privacy;
    public final EnvelopeInfo envelope;
    public final Object device;
    public final Object extras;

    public AdRequest(String appId, String appSignature, Object identity, ConnectivityInfo connectivity, PhoneInfo sim,
            Object session, ClockTimes clock, Object privacy, EnvelopeInfo envelope, Object device, Object extras) {
        this.appId = appId;
        this.appSignature = appSignature;
        this.identity = identity;
        this.connectivity = connectivity;
        this.sim = sim;
        this.session = session;
        this.clock = clock;
        this.privacy = privacy;
        this.envelope = envelope;
        this.device = device;
        this.extras = extras;
    }
}
