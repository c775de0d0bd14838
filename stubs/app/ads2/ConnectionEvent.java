// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): sends the install request; its answer is only tracked.
package app.ads2;

import org.json.JSONObject;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2;

public class ConnectionEvent implements ConfigCallback {
    public final RequestBuilder prefs;
    public final RequestDispatcher storage;

    public ConnectionEvent(RequestDispatcher storage, RequestBuilder prefs) {
        this.storage = storage;
        this.prefs = prefs;
    }

    @Override
    public void onConfigFailure(ConfigRequest request, b_2 error) {
        ConnectionCheck.track(new TrackingEvent("install_request_error", error != null ? error.a : "Install failure", "", "", null, 0));
    }

    @Override
    public void onConfigSuccess(ConfigRequest request, JSONObject response) {
    }
}
