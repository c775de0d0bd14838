// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer, ConfigResponseHandler, AdPrefetchHandler): the answer of one SDK request.
package app.ads2;

import org.json.JSONObject;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2;

public interface ConfigCallback {
    void onConfigFailure(ConfigRequest request, b_2 error);

    void onConfigSuccess(ConfigRequest request, JSONObject response);
}
