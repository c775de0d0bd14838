/*
 * Interstitial adapter that starts the SDK, loads an ad for the placement given in the extras, and
 * shows it once the SDK reports it ready. loadInterstitial validates input and launches an
 * SdkInitializationTask with an InterstitialLoadCallback. The static load, called after
 * initialization, records currentAd and registers it. showInterstitial and onInvalidate then act
 * on the adUnitId and currentAd fields. Bidder tokens and standalone initialization go to
 * BidderTokenLoader and MaticooInitializer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.interstitial.InterstitialAd;
import com.maticoo.sdk.core.MaticooAds;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoader;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class MaticooInterstitialAdapterBase extends MediatedInterstitialAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {
    public final ErrorFactory errorFactory = new ErrorFactory();
    /**
     * These components come from MaticooServices, so every interstitial adapter instance works
     * with the same registries and SDK scope.
     */
    public final ResourceHolder adRegistry = MaticooServices.getAdRegistry();
    public final BidderTokenLoader tokenLoader = new BidderTokenLoader(MaticooServices.getTokenFactory());
    public final MaticooEmptyStub consentManager = MaticooServices.getConsentManager();
    public final MaticooInitState sdkScope = MaticooServices.getSdkScope();
    public final MaticooInitializer initializer = new MaticooInitializer(sdkScope);
    /**
     * currentAd and adUnitId are set while loading, and onInvalidate clears both. Showing and
     * invalidating act only when both are non-null.
     */
    public MaticooInterstitialLoadListener currentAd;
    public String adUnitId;

    // Called once the SDK is initialized: registers the listeners and requests the ad.
    public static final void load(MaticooInterstitialAdapterBase adapter, Activity activity, String adUnitId, String bidId,
            MediatedInterstitialAdapterListener listener) {
        // The new listener is stored on the adapter before it is registered, so onInvalidate and
        // showInterstitial can find it later.
        MaticooInterstitialLoadListener loadListener = adapter.currentAd = new MaticooInterstitialLoadListener(adUnitId, listener);
        ResourceHolder holder = adapter.adRegistry;
        LoaderPair listeners = holder.registries;
        // The SDK ad listener is attached before loadAd, so load events for this ad unit reach the
        // shared registries, where the load listener is registered next.
        InterstitialAd.setAdListener(adUnitId, new MaticooInterstitialAdListener(listeners));
        holder.registries.registry.register(adUnitId, loadListener);
        // A non-null bid id selects the load against that bid; otherwise the ad unit is loaded
        // without one.
        if (bidId != null) {
            InterstitialAd.loadAd(adUnitId, bidId);
            return;
        }
        InterstitialAd.loadAd(adUnitId);
    }

    public static Object initialize$suspendImpl(MaticooInterstitialAdapterBase adapter, Context context, Map<String, String> localExtras,
            Continuation<? super MediatedAdapterInitializationResult> continuation) {
        return adapter.initializer.initialize(context, localExtras, continuation);
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("1.8.5.10")
                .setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.10")
                .build();
    }

    @Override
    public Object initialize(Context context, Map<String, String> localExtras,
            Continuation<? super MediatedAdapterInitializationResult> continuation) {
        return initialize$suspendImpl(this, context, localExtras, continuation);
    }

    public boolean isLoaded() {
        String adUnitId = this.adUnitId;
        // A null or empty adUnitId means nothing was loaded, so the SDK is not asked.
        if (adUnitId != null && adUnitId.length() != 0) {
            if (InterstitialAd.isReady(adUnitId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadBidderToken(Context context, Map<String, String> localExtras, MediatedBidderTokenLoadListener listener) {
        tokenLoader.loadBidderToken(localExtras, listener);
    }

    @Override
    public void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener, Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        // The SDK is started with an Activity, so any other context fails at once without touching
        // the SDK.
        if (!(context instanceof Activity)) {
            listener.onInterstitialFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            PlacementParams configuration = new PlacementParams(localExtras, serverExtras);
            MaticooIdentifiers keys = configuration.getPlacementKeys();

            if (keys == null) {
                listener.onInterstitialFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // Consent is forwarded only when the extra is an actual Boolean. A missing key, or a
            // String such as "true", leaves the SDK setting unchanged.
            Object consentValue = localExtras.get("user_consent");
            Boolean consent = consentValue instanceof Boolean ? (Boolean) consentValue : null;
            if (consent != null) {
                MaticooAds.setGDPRConsent(consent);
            }

            String appKey = keys.getAppKey();
            // adUnitId is stored before initialization begins, so isLoaded and onInvalidate see it
            // even if loading later fails.
            adUnitId = keys.getPlacementId();

            InterstitialLoadCallback callback = new InterstitialLoadCallback(configuration, this, context, adUnitId, listener);
            BuildersKt.launch(sdkScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitializationTask(sdkScope, callback, (Activity) context, appKey, null));
        } catch (Throwable error) {
            // Any exception while parsing the extras or launching the task becomes a load failure;
            // getMessage may be null.
            listener.onInterstitialFailedToLoad(ErrorFactory.createErrorWithReason(error.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        String adUnitId = this.adUnitId;
        MaticooInterstitialLoadListener currentAd = this.currentAd;
        if (adUnitId != null && currentAd != null) {
            // Removing the listener from both registries stops SDK events for this ad unit from
            // reaching it once the adapter is invalidated.
            adRegistry.registries.registry.unregister(adUnitId, currentAd);
            adRegistry.registries.weakRegistry.removeListener(adUnitId, currentAd);
        }
        this.currentAd = null;
        this.adUnitId = null;
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (adUnitId != null && currentAd != null && isLoaded()) {
            // The listener joins weakRegistry just before showAd, so display events reach it. If
            // the ad is not ready, nothing is shown and no callback fires.
            adRegistry.registries.weakRegistry.addListener(adUnitId, currentAd);
            InterstitialAd.showAd(adUnitId);
        }
    }
}
