/*
 * Receives the outcome of a config request and passes it to the SdkInitializer held in
 * configManager, doing nothing for the initializer while that field is null. A failure is always
 * tracked; then, if a start is pending, the waiting start callbacks get an error, and otherwise
 * install reporting continues. On success the "response" object is stored as the current snapshot,
 * saved under "config" when it parses, and the same install step follows.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import adevents.StartError;

public final class ConfigResponseHandler implements ConfigCallback {
    public final RequestBuilder prefs;
    public final RequestDispatcher storage;
    public SdkInitializer configManager;

    public ConfigResponseHandler(RequestDispatcher requestDispatcher, RequestBuilder requestBuilder) {
        requestDispatcher.getClass();
        requestBuilder.getClass();
        this.storage = requestDispatcher;
        this.prefs = requestBuilder;
    }

    @Override
    public final void onConfigFailure(ConfigRequest request, com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2 error) {
        String str;
        String message = null;
        // The message falls back to "Config failure" when the error or its text is null.
        if (error != null && (str = error.a) != null) {
            message = str;
        }
        if (message == null) {
            message = "Config failure";
        }
        ConnectionCheck.track(new TrackingEvent("config_request_error", message, "", "", null, 0));
        SdkInitializer sdkInitializer = this.configManager;
        if (sdkInitializer != null) {
            if (sdkInitializer.initPending) {
                ReachabilityProvider task = sdkInitializer.networkMonitor;
                Exception exception = new Exception(message);
                // Error code 3 when the network is available, 2 otherwise, with the message
                // wrapped in an exception.
                sdkInitializer.drainCallbacks(task.isNetworkAvailable() ? new StartError(3, exception) : new StartError(2, exception));
            } else {
                sdkInitializer.sendInstallAndCache();
            }
        }
    }

    @Override
    public final void onConfigSuccess(ConfigRequest request, JSONObject response) {
        JSONObject json = response;
        // One-key path walk, so json becomes response.optJSONObject("response"), or null when the
        // input or that key is missing.
        for (String str : new String[]{"response"}) {
            if (json == null) {
                break;
            }
            json = json.optJSONObject(str);
        }
        SdkInitializer sdkInitializer = this.configManager;
        if (sdkInitializer != null) {
            if (json != null) {
                AtomicReference atomicReference = sdkInitializer.sessionRef;
                boolean parsed;
                try {
                    // If ConfigSnapshot throws, the reference keeps its previous value and nothing
                    // is written to preferences, but the install step still runs.
                    atomicReference.set(new ConfigSnapshot(json));
                    parsed = true;
                } catch (Exception exception) {
                    exception.toString();
                    parsed = false;
                }
                if (parsed) {
                    sdkInitializer.prefs.edit().putString("config", json.toString()).apply();
                }
                sdkInitializer.sendInstallAndCache();
                return;
            }
            // When an initializer is set, a missing "response" object ends in NullPointerException
            // here.
            throw null;
        }
    }
}
