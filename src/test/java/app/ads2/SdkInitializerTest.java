package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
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
    @Test
    public void startEndsWithTheIdErrorOrTheConfigFailure() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        SharedPreferences prefs = context.getSharedPreferences("cbPrefs", 0);
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicReference sessionRef = new AtomicReference(new ConfigSnapshot(new JSONObject()));
        ReachabilityProvider reachability = new ReachabilityProvider(context);
        RequestDispatcher dispatcher = new RequestDispatcher(Executors.newSingleThreadScheduledExecutor(),
                new EventIdGenerator(), reachability, new EventDispatcher(), handler, MoreExecutors.newDirectExecutorService());
        RequestBuilder builder = new RequestBuilder(context, new IdState(context, prefs), reachability, sessionRef, prefs,
                new EventDispatcher(), new SessionStore(), new TimingInfo(), new PrivacyStore(), null);
        AssetRepository assets = new AssetRepository(context, sessionRef);
        SdkInitializer initializer = new SdkInitializer(context, prefs, handler, new RequestClient(), sessionRef,
                new AdPrefetchHandler(new CacheEngine(), new StorageMonitor(assets), dispatcher, builder, sessionRef),
                assets, new DeviceSession(prefs), new ErrorResult(), new ResponseCache(),
                new ConnectionEvent(dispatcher, builder), new ConfigResponseHandler(dispatcher, builder), reachability,
                new AppEventReporter(context, handler), new IdState(context, prefs));
        List<StartError> results = new ArrayList<>();

        initializer.pendingCallbacks.add(new AtomicReference<>((callbacks.StartCallback) results::add));
        initializer.initWithCredentials("short", "short");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.get(0).code);

        // Valid ids: the config request reaches no server, so start-up ends with a network or server error.
        initializer.pendingCallbacks.add(new AtomicReference<>((callbacks.StartCallback) results::add));
        initializer.initWithCredentials("0123456789abcdef01234567", "0123456789abcdef0123456789abcdef01234567");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(reachability.isNetworkAvailable() ? 3 : 2, results.get(1).code);
        assertTrue(initializer.initPending);
        assertFalse(initializer.initialized);
    }
}
