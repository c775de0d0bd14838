// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the config variant and web view version a request carries.
package app.ads2;

public class EnvelopeInfo {
    public final String configId;
    public final boolean enabled;
    public final String version;

    public EnvelopeInfo(String configId, boolean enabled, String version) {
        this.configId = configId;
        this.enabled = enabled;
        this.version = version;
    }
}
