// Stand-in for a Chartboost SDK internal (not served by any registry): one snapshot of app id, identity, device stats and session for a request body.
package ads;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth.d;

public class SessionSettings {
    public final String appId;
    public final DeviceIdentity identity;
    public final d stats;
    public final SessionInfo session;

    public SessionSettings(String appId, DeviceIdentity identity, d stats, SessionInfo session) {
        this.appId = appId;
        this.identity = identity;
        this.stats = stats;
        this.session = session;
    }
}
