/*
 * Rewarded-video adapter. loadRewardedAd checks the context and identifiers, forwards any Boolean
 * consent, records adUnitId, and launches an SdkInitializationTask with a RewardedAdLoadCallback.
 * On success that callback calls the static load, which registers currentAd and requests the ad.
 * showRewardedAd attaches currentAd to keyRegistry and shows the ad when the SDK reports it ready,
 * and onInvalidate detaches it from both registries. Bidder tokens and standalone initialization
 * go to BidderTokenLoader and MaticooInitializer.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.video.RewardedVideoAd;
import com.maticoo.sdk.core.MaticooAds;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoader;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class MaticooRewardedAdapter extends MediatedRewardedAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {
    public final ErrorFactory errorFactory = new ErrorFactory();
    /**
     * The registry pair is one process-wide instance from MaticooServices, shared by all rewarded
     * adapter instances.
     */
    public final ProviderPair adRegistry = MaticooServices.getRewardedRegistry();
    public final BidderTokenLoader tokenLoader = new BidderTokenLoader(MaticooServices.getTokenFactory());
    public final MaticooEmptyStub consentManager = MaticooServices.getConsentManager();
    public final MaticooInitState sdkScope = MaticooServices.getSdkScope();
    public final MaticooInitializer initializer = new MaticooInitializer(sdkScope);

    /**
     * Both fields stay null until a load begins, and onInvalidate returns them to null.
     */
    public String adUnitId;
    public MaticooRewardedLoadListener currentAd;

    // Called once the SDK is initialized: registers the listeners and requests the ad.
    public static final void load(MaticooRewardedAdapter adapter, Activity activity, String adUnitId, String bidId,
            MediatedRewardedAdapterListener listener) {
        // Assigning currentAd before registering lets showRewardedAd and onInvalidate reach this
        // exact listener object.
        MaticooRewardedLoadListener loadListener = adapter.currentAd = new MaticooRewardedLoadListener(adUnitId, listener);
        ProviderPair registryPair = adapter.adRegistry;
        RegistryPair listeners = registryPair.registryPair;
        // The SDK listener wraps the whole registry pair and is set before loadAd, so load events
        // for this ad unit already find it.
        RewardedVideoAd.setAdListener(adUnitId, new MaticooRewardedVideoAdListener(listeners));
        registryPair.registryPair.registry.register(adUnitId, loadListener);
        // With a bid id the ad is loaded against that bid; without one the ad unit is loaded
        // directly.
        if (bidId != null) {
            RewardedVideoAd.loadAd(adUnitId, bidId);
            return;
        }
        RewardedVideoAd.loadAd(adUnitId);
    }

    public static Object initialize$suspendImpl(MaticooRewardedAdapter adapter, Context context, Map<String, String> localExtras,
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
        // Delegation goes through the static initialize$suspendImpl, so the shared
        // MaticooInitializer does the work.
        return initialize$suspendImpl(this, context, localExtras, continuation);
    }

    public boolean isLoaded() {
        String adUnitId = this.adUnitId;
        // A null or empty id returns false without calling the SDK.
        if (adUnitId != null && adUnitId.length() != 0) {
            if (RewardedVideoAd.isReady(adUnitId)) {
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
    public void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener, Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        // Rejecting non-Activity contexts here is what allows the later cast to Activity.
        if (!(context instanceof Activity)) {
            listener.onRewardedAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            PlacementParams configuration = new PlacementParams(localExtras, serverExtras);
            MaticooIdentifiers keys = configuration.getPlacementKeys();

            if (keys == null) {
                listener.onRewardedAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // Only a real Boolean is forwarded to setGDPRConsent. A string or an absent value
            // leaves the SDK's consent untouched.
            Object consentValue = localExtras.get("user_consent");
            Boolean consent = consentValue instanceof Boolean ? (Boolean) consentValue : null;
            if (consent != null) {
                MaticooAds.setGDPRConsent(consent);
            }

            String appKey = keys.getAppKey();
            // adUnitId is stored before the asynchronous start, so invalidating during
            // initialization still clears it.
            adUnitId = keys.getPlacementId();

            RewardedAdLoadCallback callback = new RewardedAdLoadCallback(configuration, this, context, adUnitId, listener);
            BuildersKt.launch(sdkScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitializationTask(sdkScope, callback, (Activity) context, appKey, null));
        } catch (Throwable error) {
            // Exceptions from parsing or launching become a failed load; getMessage may be null.
            listener.onRewardedAdFailedToLoad(ErrorFactory.createErrorWithReason(error.getMessage()));
        }
    }

    @Override
    public void onInvalidate() {
        String adUnitId = this.adUnitId;
        MaticooRewardedLoadListener currentAd = this.currentAd;
        if (adUnitId != null && currentAd != null) {
            // Dropping the listener from both registries keeps SDK events for this ad unit from
            // reaching the discarded listener.
            adRegistry.registryPair.registry.unregister(adUnitId, currentAd);
            adRegistry.registryPair.keyRegistry.removeListener(adUnitId, currentAd);
        }
        this.currentAd = null;
        this.adUnitId = null;
    }

    @Override
    public void showRewardedAd(Activity activity) {
        if (adUnitId != null && currentAd != null && isLoaded()) {
            // The listener joins keyRegistry only at show time. When the ad is not ready, show
            // does nothing and no callback fires.
            adRegistry.registryPair.keyRegistry.addListener(adUnitId, currentAd);
            RewardedVideoAd.showAd(adUnitId);
        }
    }
}
