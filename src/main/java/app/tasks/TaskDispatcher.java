/*
 * Runs one deferred action on the object it was built with, and the kind fixed at construction
 * chooses which. Most kinds cast obj and pass it to a static helper on that type. Kind 12
 * registers location updates, kind 13 refreshes an audio mode, and kinds 27, 28 and the default
 * close a stream. The cast has to match the kind, or run throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.InvalidationTracker;
import androidx.work.ListenableFutureKt;

import app.device.AudioStateBaseListener;
import app.device.CachedTask;
import app.device.GameSession;
import app.device.LocationUtils2;
import app.device.ReadAction;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.installations.FirebaseInstallations;
import com.my.target.common.views.StarsRatingView;

import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import handlers.SliderChangeHandler;

/** Runs one of several deferred actions on the held object, selected by kind. */
public final class TaskDispatcher implements Runnable {

    /**
     * Chooses the branch in run; any value outside 0 to 28 lands in the default branch.
     */
    public final int kind;
    /**
     * The target of the action; its runtime type must match the cast in the chosen branch.
     */
    public final Object obj;

    public TaskDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        Object obj = this.obj;
        switch (kind) {
            case 0:
                FirebaseInstallations.d((FirebaseInstallations) obj);
                return;
            case 1:
                ((StarsRatingView) obj).a();
                return;
            case 2:
                com.yandex.mobile.ads.mediation.unityads.b_2.a((com.yandex.mobile.ads.mediation.unityads.b_2) obj);
                return;
            case 3:
                RippleHostView.a((RippleHostView) obj);
                return;
            case 4:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) obj);
                return;
            case 5:
                TextInputServiceAndroid.a((TextInputServiceAndroid) obj);
                return;
            case 6:
                Carousel.a((Carousel) obj);
                return;
            case 7:
                Fragment.a((Fragment) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) obj);
                return;
            case 9:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) obj);
                return;
            case 10:
                InvalidationTracker.a((InvalidationTracker) obj);
                return;
            case 11:
                ListenableFutureKt.e((SliderChangeHandler) obj);
                return;
            case 12:
                // The CachedTask's target is the ReadAction that supplies the Context and also
                // receives the location updates as listener.
                ReadAction reader = (ReadAction) ((CachedTask) obj).target;
                try {
                    Context context = reader.context;
                    LocationManager systemService = (LocationManager) context.getSystemService("location");
                    // Registration goes ahead only if the service exists and both fine and coarse
                    // location permissions are held; otherwise the branch returns without
                    // registering.
                    if (systemService != null && LocationUtils2.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") && LocationUtils2.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                        boolean providerEnabled = systemService.isProviderEnabled("gps");
                        boolean providerEnabled2 = systemService.isProviderEnabled("passive");
                        boolean providerEnabled3 = systemService.isProviderEnabled("network");
                        // Each enabled provider gets its own registration, so if only network is
                        // enabled exactly one request is made, and if none is enabled nothing is
                        // registered.
                        if (providerEnabled || providerEnabled3 || providerEnabled2) {
                            // Shared minimum distance of 10000 metres, paired with a 10000 ms
                            // minimum interval in each request below.
                            float f = 10000;
                            if (providerEnabled) {
                                systemService.requestLocationUpdates("gps", 10000L, f, reader);
                            }
                            if (providerEnabled2) {
                                systemService.requestLocationUpdates("passive", 10000L, f, reader);
                            }
                            if (providerEnabled3) {
                                systemService.requestLocationUpdates("network", 10000L, f, reader);
                            }
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 13:
                // The GameSession is used through its AudioStateBaseListener type, which provides
                // updateMode and the audioManager field.
                AudioStateBaseListener listener = (GameSession) obj;
                // Locking the listener keeps this mode update from interleaving with other code
                // synchronized on the same object.
                synchronized (listener) {
                    // Reads the current mode from the AudioManager and passes it to updateMode
                    // together with true.
                    listener.updateMode(((AudioManager) listener.audioManager).getMode(), true);
                }
                return;
            case 14:
                actions.PendingAction.perform((actions.PendingAction) obj);
                return;
            case 15:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) obj);
                return;
            case 16:
                MessagingServiceImpl.d((CommunicatorMessageImpl) obj);
                return;
            case 17:
                MaxAdViewImpl.i((MaxAdViewImpl) obj);
                return;
            case 18:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) obj);
                return;
            case 19:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) obj);
                return;
            case 20:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) obj);
                return;
            case 21:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) obj);
                return;
            case 22:
                k.b((k) obj);
                return;
            case 23:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) obj);
                return;
            case 24:
                MaxNativeAdView.c((MaxNativeAdView) obj);
                return;
            case 25:
                MaxAdPlacer.c((MaxAdPlacer) obj);
                return;
            case 26:
                DefaultTokenRefresher.b((DefaultTokenRefresher) obj);
                return;
            // Kinds 27 and 28 and the default close a primitive or object stream, which runs any
            // close handlers registered on it.
            case 27:
                ((DoubleStream) obj).close();
                return;
            case 28:
                ((IntStream) obj).close();
                return;
            // Any kind not matched above, including negative values, is treated as an object
            // Stream.
            default:
                ((Stream) obj).close();
                return;
        }
    }
}
