/*
 * Robolectric tests that run SdkInitializer.initWithCredentials on the main looper and read back
 * the StartError values it hands to queued start callbacks. A shared factory builds the
 * initializer and its dispatcher, request builder, prefetch handler and asset repository. All of
 * them share one AtomicReference that starts with an empty ConfigSnapshot, and they share the
 * given SharedPreferences. Each start queues a callback in pendingCallbacks first. It then idles
 * the main looper and checks the results list, the initialized and initPending flags and the
 * prefetch handler's state.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adevents.StartError;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    /**
     * The same sessionRef, prefs, reachability and main-looper Handler are passed to every
     * collaborator that takes them, so a config written through one is read by the others. The
     * INTERNET and ACCESS_NETWORK_STATE grants are applied on each call, before anything is
     * constructed.
     */
    private static SdkInitializer newInitializer(SharedPreferences prefs, ReachabilityProvider reachability) {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicReference sessionRef = new AtomicReference(new ConfigSnapshot(new JSONObject()));
        // The last argument comes from MoreExecutors.newDirectExecutorService, which runs each
        // submitted task inline on the submitting thread.
        RequestDispatcher dispatcher = new RequestDispatcher(Executors.newSingleThreadScheduledExecutor(),
                new EventIdGenerator(), reachability, new EventDispatcher(), handler, MoreExecutors.newDirectExecutorService());
        RequestBuilder builder = new RequestBuilder(context, new IdState(context, prefs), reachability, sessionRef, prefs,
                new EventDispatcher(), new SessionStore(), new TimingInfo(), new PrivacyStore(), null);
        AssetRepository assets = new AssetRepository(context, sessionRef);
        return new SdkInitializer(context, prefs, handler, new RequestClient(), sessionRef,
                new AdPrefetchHandler(new CacheEngine(), new StorageMonitor(assets), dispatcher, builder, sessionRef),
                assets, new DeviceSession(prefs), new ErrorResult(), new ResponseCache(),
                new ConnectionEvent(dispatcher, builder), new ConfigResponseHandler(dispatcher, builder), reachability,
                new AppEventReporter(context, handler), new IdState(context, prefs));
    }

    @Test
    public void startEndsWithTheIdErrorOrTheConfigFailure() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("cbPrefs", 0);
        ReachabilityProvider reachability = new ReachabilityProvider(context);
        SdkInitializer initializer = newInitializer(prefs, reachability);
        List<StartError> results = new ArrayList<>();

        // The callback is queued before the call so the initializer has somewhere to report. Ids
        // shorter than the 24- and 40-character ones used later end start-up with code 1.
        initializer.pendingCallbacks.add(new AtomicReference<>((callbacks.StartCallback) results::add));
        initializer.initWithCredentials("short", "short");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.get(0).code);

        // Valid ids, no network: the config request fails and start-up ends with the network error.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The results list still holds the first run's entry, so this run's error lands at index
        // 1.
        initializer.pendingCallbacks.add(new AtomicReference<>((callbacks.StartCallback) results::add));
        initializer.initWithCredentials("0123456789abcdef01234567", "0123456789abcdef0123456789abcdef01234567");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(2, results.get(1).code);
        // A failed config request leaves initPending true and initialized false.
        assertTrue(initializer.initPending);
        assertFalse(initializer.initialized);
    }

    /** A stored config starts the SDK at once; the config answer then sends the prefetch request, whose failure leaves the cache waiting. */
    @Test
    public void storedConfigStartsAndTheConfigAnswerRequestsThePrefetch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("cbPrefsStored", 0);
        // commit() writes synchronously, so the stored config is present before the initializer is
        // built and reads prefs.
        prefs.edit().putString("config", "{}").commit();
        SdkInitializer initializer = newInitializer(prefs, new ReachabilityProvider(context));
        List<StartError> results = new ArrayList<>();
        initializer.pendingCallbacks.add(new AtomicReference<>((callbacks.StartCallback) results::add));
        initializer.initWithCredentials("0123456789abcdef01234567", "0123456789abcdef0123456789abcdef01234567");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        // A null entry is the success result, meaning no StartError was reported.
        assertEquals(null, results.get(0));
        assertTrue(initializer.initialized);

        // onConfigSuccess is called directly with a response that enables prefetch. This must
        // write the config into prefs and move the prefetch handler to state 2, with a pending
        // request whose body has cache_assets.
        initializer.configRequest.onConfigSuccess(null, new JSONObject("{\"response\":{\"prefetchEnabled\":true,\"prefetchSession\":5}}"));
        AdPrefetchHandler cache = initializer.cacheManager;
        assertEquals(2, cache.state);
        assertTrue(cache.pendingRequest.bodyArguments.has("cache_assets"));
        assertTrue(prefs.getString("config", "").contains("prefetchEnabled"));
        // Idling runs the handling of the failed prefetch request, which must leave the handler in
        // state 4 and clear initPending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, cache.state);
        assertFalse(initializer.initPending);
    }
}
