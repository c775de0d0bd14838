/*
 * Adapts Maticoo banners to the mediation banner API. loadBanner checks for an Activity context
 * and placement keys, applies consent, creates a non-closable, non-refreshing BannerAd, then
 * launches SDK initialization on a coroutine. When initialization succeeds, BannerLoadCallback
 * calls _access$load, which attaches listeners, registers the placement and starts the load. The
 * adapter keeps the current banner, placement id and listener wrapper in fields, so getAdObject
 * can expose the ad and onInvalidate can destroy it and undo the registration.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.maticoo.sdk.ad.banner.BannerAdOptions;
import com.maticoo.sdk.core.MaticooAds;
import com.quarilin.ads.mediation.banner.MediatedBannerAdapter;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializationResult;
import com.quarilin.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;
import com.quarilin.ads.mediation.base.model.MediatedAdObjectInfo;

import java.util.Map;

public abstract class MaticooBannerAdapter extends MediatedBannerAdapter implements MediatedAdapterInitializer
{
    public final MaticooInitializer initializer;
    /**
     * Set by loadBanner and cleared by onInvalidate; null means no banner is held.
     */
    public BannerAdHolder bannerHolder;
    public final ErrorFactory errorFactory;
    /**
     * Kept so onInvalidate can unregister the same wrapper that _access$load registered.
     */
    public MaticooBannerListener2 bannerListenerHolder;
    public final MaticooEmptyStub consentHolder;
    public final MaticooInitState initHelper;
    /**
     * Shared components from MaticooServices; the listener pair inside is updated on every load.
     */
    public final SdkComponents sdkComponents;
    /**
     * Placement of the current load, used as the ad unit id in getAdObject.
     */
    public String placementId;

    /**
     * The wrapper and SDK listener are installed and registered under the placement id before
     * loadAd, so callbacks from the load find them. bannerSource must be a BannerAdHolder, which
     * is what loadBanner creates.
     */
    public static final void _access$load(MaticooBannerAdapter adapter, MaticooBannerSource bannerSource, String placementId, MediatedBannerAdapterListener listener)
    {
        MaticooBannerListener2 listenerWrapper = new MaticooBannerListener2(bannerSource, listener);
        adapter.bannerListenerHolder = listenerWrapper;
        
        SdkComponents components = adapter.sdkComponents;
        MaticooAdPair adListenerMapper = components.adListener;
        
        BannerAdHolder adHolder = (BannerAdHolder) bannerSource;
        MaticooBannerListener bannerListener;
        // Without a mapper, the SDK listener is set to null.
        if(adListenerMapper != null)
        {
            adHolder.getClass();
            bannerListener = new MaticooBannerListener(adListenerMapper);
        }
        else
            bannerListener = null;

        adHolder.bannerAd.setAdListener(bannerListener);
        
        components.adListener.adapter.register(placementId, listenerWrapper);
        // The holder keeps only the most recent wrapper, so a later load replaces it.
        components.adListener.holder.listener = listenerWrapper;
        
        adHolder.bannerAd.loadAd();
    }

    /**
     * Delegates SDK initialization to the shared initializer and returns its suspend result.
     */
    public static Object initialize$suspendImpl(MaticooBannerAdapter maticooBannerAdapter, Context context, Map<String,String> extras, kotlin.coroutines.Continuation<? super MediatedAdapterInitializationResult> cont)
    {
        return maticooBannerAdapter.initializer.initialize(context, extras, cont);
    }

    /**
     * Returns null before a banner is created and after invalidation.
     */
    @Override
    public MediatedAdObject getAdObject()
    {
        Object ad = null;

        BannerAdHolder source = bannerHolder;
        if(source != null)
            ad = source.bannerAd;
        
        if(ad != null)
        {
            Object adObject = ad;
            String id = placementId;
            // The placement id from the current load serves as the ad unit id.
            MediatedAdObjectInfo info = new MediatedAdObjectInfo.Builder().setAdUnitId(id).build();
            return new MediatedAdObject(adObject, info);
        }
        
        return null;
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo()
    {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.8.5.10").setNetworkName("maticoo").setNetworkSdkVersion("1.8.5.10").build();
    }

    @Override
    public Object initialize(Context context, Map<String,String> map, kotlin.coroutines.Continuation<? super MediatedAdapterInitializationResult> cont)
    {
        return initialize$suspendImpl(this, context, map, cont);
    }

    /**
     * Every failing case reports through the listener and returns instead of throwing.
     */
    @Override
    public void loadBanner(Context context, MediatedBannerAdapterListener listener, Map<String,? extends Object> localExtras, Map<String,String> serverExtras)
    {
        
        
        // Checked first because BannerAd and SDK initialization both receive the context cast to
        // Activity.
        if(!(context instanceof Activity))
        {
            ErrorFactory factory = errorFactory;
            factory.getClass();
            listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }
        
        try
        {
            
            
            // Keys come only from server extras.
            PlacementParams extractor = new PlacementParams(localExtras, serverExtras);
            

            MaticooIdentifiers keys = extractor.getPlacementKeys();
            if (keys == null)
            {
                ErrorFactory factory = errorFactory;
                factory.getClass();
                listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            MaticooEmptyStub stub = consentHolder;
            Object consentObj = localExtras.get("user_consent");
            // Only a real Boolean counts; any other value, or a missing key, leaves GDPR consent
            // unchanged.
            Boolean consent = consentObj instanceof Boolean ? (Boolean) consentObj : null;
            stub.getClass();
            if (consent != null)
            {
                MaticooAds.setGDPRConsent(consent);
            }

            String placementId = keys.getPlacementId();
            // Stored before the load starts so getAdObject and onInvalidate can use it.
            this.placementId = placementId;
            
            SdkComponents sdkComponents = this.sdkComponents;
            Activity activity = (Activity) context;
            MaticooAdapterHolder adViewManager = sdkComponents.adView;
            adViewManager.getClass();
            BannerAdOptions.Builder optionsBuilder = new BannerAdOptions.Builder(placementId);
            optionsBuilder.setCanCloseAd(false);
            optionsBuilder.setAutoRefresh(false);
            BannerAd bannerAd = new BannerAd(activity, optionsBuilder.build());
            BannerAdHolder adHolder = new BannerAdHolder(bannerAd);
            // The banner is kept before initialization finishes, so onInvalidate can destroy it
            // even if the load never starts.
            this.bannerHolder = adHolder;

            MaticooInitState initHelper = this.initHelper;
            Activity cachedActivity = (Activity) context;
            String appKey = keys.getAppKey();
            BannerLoadCallback callback = new BannerLoadCallback(this, adHolder, placementId, listener);
            // Initialization runs asynchronously on the init helper's scope. The banner load
            // starts only when the callback's onSuccess runs, and initialization errors arrive
            // through its onError.
            kotlinx.coroutines.BuildersKt.launch(initHelper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SdkInitializationTask(initHelper, callback, cachedActivity, appKey, null));
        }
        catch (Throwable e)
        {
            // Any throwable from key parsing, consent or banner creation becomes a code 2 error; a
            // null message turns into "Unknown reason".
            ErrorFactory factory = errorFactory;
            factory.getClass();
            listener.onAdFailedToLoad(ErrorFactory.createErrorWithReason(e.getMessage()));
        }
    }

    /**
     * Destroys the current banner, removes its registration and resets the per-load fields. The
     * fields are reset even when no banner exists.
     */
    @Override
    public void onInvalidate()
    {
        BannerAdHolder holder = this.bannerHolder;
        BannerAd ad = null;
        if(holder != null)
            ad = holder.bannerAd;
        
        
        if(ad != null)
        {
            SdkComponents components = this.sdkComponents;
            String placementId = this.placementId;
            MaticooBannerListener2 listenerWrapper = this.bannerListenerHolder;
            MaticooAdapterHolder adViewManager = components.adView;
            adViewManager.getClass();

            ad.destroy();
            
            // Unregisters only when the load reached _access$load, since only that step stores a
            // wrapper.
            if(placementId != null && listenerWrapper != null)
            {
                MaticooAdPair adListenerMapper = components.adListener;
                adListenerMapper.adapter.unregister(placementId, listenerWrapper);
                adListenerMapper.holder.listener = null;
            }
        }
        
        this.bannerHolder = null;
        this.placementId = null;
        this.bannerListenerHolder = null;
    }

    
    /**
     * All three shared helpers come from MaticooServices. The initializer is built on the same
     * init state that loadBanner uses.
     */
    public MaticooBannerAdapter()
    {
        this.errorFactory = new ErrorFactory();
        this.sdkComponents = MaticooServices.getAdLoaderCache();
        this.consentHolder = MaticooServices.getConsentManager();
        this.initHelper = MaticooServices.getSdkScope();
        this.initializer = new MaticooInitializer(initHelper);
    }
}
