/*
 * Native-ad adapter. loadAd validates the Activity context and placement identifiers, derives the
 * mute flag from the server extras, and launches an SdkInitializationTask with a
 * NativeAdLoadCallback. The static load then builds the SDK AdLoader with a listener chain that
 * reports back to the mediation listener. getAdObject exposes the NativeAd with its ad unit id
 * once nativeAd has been assigned.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.nativead.AdLoader;
import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdOptions;
import com.maticoo.sdk.ad.video.VideoOptions;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;
import com.quarilin.ads.mediation.base.model.MediatedAdObjectInfo;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapter;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener;

import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class MaticooNativeAdapter extends MediatedNativeAdapter {
    public final ErrorFactory errorFactory = new ErrorFactory();
    public final MaticooSdkHolder loaderHolder = MaticooServices.getNativeRegistry();
    public final MaticooInitState sdkScope = MaticooServices.getSdkScope();
    public final ContextHolder builderFactory = new ContextHolder();

    public String adUnitId;
    public NativeAd nativeAd;

    // Called once the SDK is initialized: builds the native loader and requests the ad.
    public static final void load(MaticooNativeAdapter adapter, Context context, String adUnitId, boolean startMuted,
            MediatedNativeAdapterListener listener) {
        // Each load builds fresh parameter, helper, binder and shared-state objects, so none of
        // them carry over between loads.
        ErrorFactory errorFactory = adapter.errorFactory;
        EmptyHolder nativeHelper = new EmptyHolder();
        NativeLoadParams params = new NativeLoadParams(context, errorFactory, listener, nativeHelper, new NativeAdBinder(), new SharedState());

        MaticooSdkHolder loaderHolder = adapter.loaderHolder;
        // The setter is handed this adapter. It is wrapped by MaticooBannerFactory2, then by the
        // forwarder, and finally by NativeAdListenerImpl, which becomes the SDK load listener.
        MaticooNativeAdSetter setter = new MaticooNativeAdSetter(adapter);
        MaticooSdkWrapper sdk = loaderHolder.sdk;

        MaticooBannerFactory2 factory2 = new MaticooBannerFactory2(context, sdk, setter);
        MaticooNativeAdForwarder forwarder = new MaticooNativeAdForwarder(factory2);
        NativeAdListenerImpl listenerImpl = new NativeAdListenerImpl(params, forwarder);

        // Video starts muted or not according to startMuted, and the load listener is attached
        // through NativeAdOptions before loadAd is called.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setLoadListener(listenerImpl).build();
        AdLoader build = new AdLoader.Builder(context, adUnitId).setVideoOptions(videoOptions).setNativeAdOptions(nativeAdOptions).build();

        build.loadAd();
    }

    @Override
    public MediatedAdObject getAdObject() {
        // Until nativeAd is assigned there is nothing to expose, so null is returned.
        if (nativeAd == null) {
            return null;
        }

        MediatedAdObjectInfo adObjectInfo = new MediatedAdObjectInfo.Builder()
                .setAdUnitId(adUnitId)
                .build();

        return new MediatedAdObject(nativeAd, adObjectInfo);
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("1.8.5.10")
                .setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.10")
                .build();
    }

    public void loadAd(Context context, MediatedNativeAdapterListener listener, Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        if (!(context instanceof Activity)) {
            listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            PlacementParams configuration = new PlacementParams(localExtras, serverExtras);
            MaticooIdentifiers keys = configuration.getPlacementKeys();

            if (keys == null) {
                listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            String appKey = keys.getAppKey();
            // adUnitId is kept for getAdObject.
            adUnitId = keys.getPlacementId();

            // Sound is on only when the extra parses as true, ignoring case. A missing value or
            // "yes" makes parseBoolean return false, so the ad starts muted.
            String soundEnabledValue = serverExtras.get("ad_sound_enabled");
            boolean soundMuted = !Boolean.parseBoolean(soundEnabledValue);

            NativeAdLoadCallback callback = new NativeAdLoadCallback(this, context, adUnitId, soundMuted, listener);
            // The cast to Activity relies on the instanceof check at the top of loadAd.
            BuildersKt.launch(sdkScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitializationTask(sdkScope, callback, (Activity) context, appKey, null));
        } catch (Throwable error) {
            // Any exception from reading the extras or launching the task becomes a load failure.
            listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason(error.getMessage()));
        }
    }
}
