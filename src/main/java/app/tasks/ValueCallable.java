/*
 * Computes one value, chosen by kind, from the object it holds and returns it from call. Most
 * kinds cast obj and pass it to a static helper or instance method. Kind 8 wraps a decoder in a
 * new LaunchTask2. Kind 10 performs a settings HTTP GET inline and returns the parsed JSON, or
 * null if the request fails. Kinds outside 0 to 12 fall to the default branch, which expects a
 * WindowManager.
 */
package app.tasks;

import android.view.WindowManager;

import androidx.work.impl.utils.IdGenerator;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import session.ByteDecoder2;
import session.LaunchTask2;
import session.Session2;

import io.appmetrica.analytics.impl.U;
import io.appmetrica.analytics.impl.y0_2;

import app.ads2.TaggedHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import settings.SettingsFetcher;
import settings.SettingsRequest;
import settings.SettingsSpiCall;

import yads.us2;

/** Computes one of several values from the held object, selected by kind. */
public final class ValueCallable implements Callable {

    public final int kind;
    /**
     * Source for the chosen computation; its runtime type must match the cast in that kind's
     * branch, or call throws ClassCastException.
     */
    public final Object obj;

    public ValueCallable(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return FirebaseInstallations.a((FirebaseInstallations) obj);
            case 1:
                return IdGenerator.b((IdGenerator) obj);
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            case 3:
                return CampaignCacheClient.a((CampaignCacheClient) obj);
            case 4:
                return DisplayCallbacksImpl.e((TaskCompletionSource) obj);
            case 5:
                return ((RemoteConfigComponent) obj).getDefault();
            case 6:
                return ((ConfigStorageClient) obj).read();
            case 7:
                return Session2.read((ByteArrayInputStream) obj, null);
            case 8:
                ByteDecoder2 decoder = (ByteDecoder2) obj;
                return new LaunchTask2(decoder);
            case 9:
                return loaders.ValueLoader.load((loaders.ValueLoader) obj);
            case 10:
                // The settings controller comes from the holder's secondary slot; its SPI call
                // must be a SettingsFetcher for the cast below to succeed.
                SettingsController settingsController = (SettingsController) ((TaggedHolder) obj).secondary;
                SettingsSpiCall spiCall = settingsController.settingsSpiCall;
                SettingsRequest requestData = settingsController.settingsRequest;
                SettingsFetcher fetcher = (SettingsFetcher) spiCall;
                String url = fetcher.url;
                Logger logger = fetcher.logger;
                // Checks the current thread before the blocking request; it runs outside the try,
                // so anything it throws is not caught here.
                CrashlyticsWorkers.checkBlockingThread();
                JSONObject json = null;
                try {
                    // Query parameters come from the request data and go both into the GET request
                    // and into the verbose log line.
                    HashMap map = SettingsFetcher.queryParams(requestData);
                    HttpGetRequest request = fetcher.requestFactory.buildHttpGetRequest(url, map)
                            .header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion())
                            .header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    // Headers derived from the request data are added after the fixed User-Agent
                    // and token headers.
                    SettingsFetcher.applyHeaders(request, requestData);
                    logger.d("Requesting settings from " + url);
                    logger.v("Settings query params were: " + map);
                    // execute makes the blocking call, and handleResponse turns the response into
                    // the JSON returned below.
                    json = fetcher.handleResponse(request.execute());
                } catch (IOException e) {
                    // An IOException is logged and not rethrown, so json stays null and call
                    // returns null instead of failing.
                    logger.e("Settings request failed.", e);
                }
                return json;
            case 11:
                return U.e((U) obj);
            case 12:
                return ((y0_2) obj).p();
            // Every kind other than 0 to 12, including negatives, is routed here.
            default:
                return us2.a((WindowManager) obj);
        }
    }
}
