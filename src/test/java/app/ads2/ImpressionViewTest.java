package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import adevents.ClickError;
import adevents.ClickedEvent;
import adevents.LoadError;
import adevents.LoadedEvent;
import adevents.ShowError;
import adevents.ShownEvent;
import ads.AdRequestConfig;
import ads.AdType;
import ads.ImpressionView;
import app.adunit.AdUnitConfig;
import app.callbacks.MultiTaskRunnable;
import callbacks.AdCallback;
import impressions.ImpressionHolder;
import kotlin.jvm.functions.Function1;
import model.ValueLinkViewRecomposer;

@RunWith(RobolectricTestRunner.class)
public class ImpressionViewTest {
    /** A rewarded ad unit is cached through the controller and shown in its HTML view: the start pays the reward once, the end reports
     *  completion and closes once. */
    @Test
    public void rewardedImpressionRunsFromPrepareToFinish() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        RequestDispatcher dispatcher = new RequestDispatcher(Executors.newSingleThreadScheduledExecutor(), new EventIdGenerator(),
                new ReachabilityProvider(context), new EventDispatcher(), handler, MoreExecutors.newDirectExecutorService());
        AdUnit unit = new AdUnit("Rewarded", "ad1", "imp1", "", "", "", Collections.emptyMap(), "", "", "", "", "", 5, "coins", "body.html", 0, null, null,
                Collections.singletonMap("start", Collections.singletonList("http://127.0.0.1:1/track")), "<html>ad</html>", "", 1);
        AdUnitConfig config = new AdUnitConfig();
        config.adType = AdType.REWARDED;
        AdCacheLoader loader = new AdCacheLoader(config, new StorageMonitor(new AssetRepository(context, new AtomicReference())),
                new ReachabilityProvider(context), new RequestQueue(), new FileManager(), new Tracker(), new AppContext2(), null);
        AdController controller = controllerOf(loader, new TrackerCommands(), handler);
        List<LoadError> loads = new ArrayList<>();
        AdCallback listener = new AdCallback() {
            public void onAdLoaded(LoadedEvent event, LoadError error) { loads.add(error); }
            public void onAdShown(ShownEvent event, ShowError error) {}
            public void onAdClicked(ClickedEvent event, ClickError error) {}
        };
        // No ad server is reached: the first cache fails as a network failure; with the ad unit cached the next one succeeds.
        controller.startCache("Default", new ads.RewardedAd() {}, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loads.get(0).code);
        AppRequest request = loader.request;
        request.setAdUnit(unit);
        controller.startCache("Default", new ads.RewardedAd() {}, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loads.get(1));
        List<Integer> rewards = new ArrayList<>();
        List<ValueLinkViewRecomposer> finished = new ArrayList<>();
        List<ComposeDialogHost> sent = new ArrayList<>();
        SessionContext session = new SessionContext(new ByteDecoder2(new HandlerHolder(handler), new event.AdEvent(),
                (event, adId, reward) -> rewards.add(reward)));
        VideoAdTracker tracker = new VideoAdTracker(new OmSdkConfig(context, new AtomicReference()), new EventLogger());
        ImpressionHolder impression = new ImpressionHolder(context, handler, new AdRequestConfig("Default", AdType.REWARDED), request,
                "<html>ad</html>", session, tracker, finished::add, sent::add);
        impression.dispatcher = dispatcher;
        impression.viewRegistry = new ReportEventContinuation(context, handler, null);

        // The show step of the ad core builds the impression's view.
        new MultiTaskRunnable(impression, null, request, 13).run();
        ImpressionView view = impression.impression;
        view.onStart();
        view.fireTrackingUrls("start");
        view.sendStartEvent();
        view.sendStartEvent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(5), rewards);

        view.sendCompleteEvent();
        assertEquals(5, sent.get(0).bodyArguments.getInt("reward"));
        view.finishPresentation();
        view.finishPresentation();
        assertEquals(1, impression.result);
        assertEquals(1, finished.size());
        assertNull(request.getAdUnit());
        view.release();
        assertNull(view.webView);
    }

    /** A controller over the loader whose executor runs each task at once. */
    private static AdController controllerOf(AdCacheLoader loader, TrackerCommands renderer, Handler handler) {
        ScheduledThreadPoolExecutor direct = new ScheduledThreadPoolExecutor(1) {
            public void execute(Runnable task) { task.run(); }
        };
        return new HandlerBackedTask(loader, renderer, handler, new AtomicReference(), direct,
                new HandlerHolder(handler), new ImpressionRecorder(), new EventQueue());
    }

    /** The show step (app.drm.SwitchTask kind 20): without a request nothing is shown; a cached request is tracked as shown and
     *  goes to the renderer; offline the show fails with code 32. */
    @Test
    public void showStepTracksTheRequestAndFailsOffline() {
        Context context = ApplicationProvider.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        AdCacheLoader loader = new AdCacheLoader(new AdUnitConfig(), new StorageMonitor(new AssetRepository(context, new AtomicReference())),
                new ReachabilityProvider(context), new RequestQueue(), new FileManager(), new Tracker(), new AppContext2(), null);
        TrackerCommands renderer = new TrackerCommands();
        renderer.reachability = new ReachabilityProvider(context);
        AdController controller = controllerOf(loader, renderer, handler);
        List<ShowError> shows = new ArrayList<>();
        AdCallback listener = new AdCallback() {
            public void onAdLoaded(LoadedEvent event, LoadError error) {}
            public void onAdShown(ShownEvent event, ShowError error) { shows.add(error); }
            public void onAdClicked(ClickedEvent event, ClickError error) {}
        };
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        controller.prepareCache(new ads.RewardedAd() {}, listener);
        loader.request = new AppRequest(1, "Default", null);
        controller.prepareCache(new ads.RewardedAd() {}, listener);
        assertTrue(loader.request.isTrackedShow());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.prepareCache(new ads.RewardedAd() {}, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shows.size());
        assertEquals(32, shows.get(1).code);
    }

    /** A cache whose ad unit request throws reports the failure; a cache that the failure callback starts stays loading, so a
     *  third cache waits for it. */
    @Test
    public void cacheStartedFromTheFailureCallbackBlocksTheNextOne() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Params> sent = new ArrayList<>();
        Tracker tracker = new Tracker() {
            public void submit(Params params, Function1 callback) {
                sent.add(params);
                if (sent.size() == 1) throw new IllegalStateException("no request");
            }
        };
        AdCacheLoader loader = new AdCacheLoader(new AdUnitConfig(), new StorageMonitor(new AssetRepository(context, new AtomicReference())),
                new ReachabilityProvider(context), new RequestQueue(), new FileManager(), tracker, new AppContext2(), null);
        Handler handler = new Handler(Looper.getMainLooper()) {
            public boolean sendMessageAtTime(Message message, long uptimeMillis) { message.getCallback().run(); return true; }
        };
        AdController controller = controllerOf(loader, new TrackerCommands(), handler);
        List<LoadError> loads = new ArrayList<>();
        AdCallback listener = new AdCallback() {
            public void onAdLoaded(LoadedEvent event, LoadError error) {
                loads.add(error);
                if (loads.size() == 1) controller.startCache("Default", new ads.RewardedAd() {}, this);
            }
            public void onAdShown(ShownEvent event, ShowError error) {}
            public void onAdClicked(ClickedEvent event, ClickError error) {}
        };
        controller.startCache("Default", new ads.RewardedAd() {}, listener);
        assertEquals(1, loads.size());
        assertEquals(2, sent.size());
        controller.startCache("Default", new ads.RewardedAd() {}, listener);
        assertEquals(2, sent.size());
    }
}
