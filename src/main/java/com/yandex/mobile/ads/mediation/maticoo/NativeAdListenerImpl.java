/*
 * Translates the SDK's native ad events into calls on the mediation listener held in adHolder.
 * Clicks, impressions and failures are forwarded at once. A successful load first hands the raw ad
 * to the callback, then builds a NativeAdBundle and mediated assets and reports the resulting
 * NativeAdImpl as loaded. Every handler ignores the placementId argument.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdListener;
import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdImage;
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.quarilin.ads.mediation.nativeads.assets.DefaultMediatedAssetFactory;

import kotlin.jvm.functions.Function1;

public final class NativeAdListenerImpl extends NativeAdListener {
    public final NativeLoadParams adHolder;
    public final Function1 callback;

    public NativeAdListenerImpl(NativeLoadParams adHolder, MaticooNativeAdForwarder callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override // com.maticoo.sdk.ad.nativead.NativeAdListener
    public void onAdClicked(String placementId) {
        // A click is reported as two events, clicked and then left application, in that order.
        adHolder.listener.onAdClicked();
        adHolder.listener.onAdLeftApplication();
    }

    @Override // com.maticoo.sdk.ad.nativead.NativeAdListener
    public void onAdDisplayed(String placementId) {
        adHolder.listener.onAdImpression();
    }

    @Override // com.maticoo.sdk.ad.nativead.NativeAdListener
    public void onAdDisplayFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
        // A null error becomes code 0 with "Unknown reason"; otherwise the error factory converts
        // the SDK code and message. Display failures go through onAdFailedToLoad, the same path as
        // load failures.
        MediatedAdRequestError createError = error == null ? new MediatedAdRequestError(0, "Unknown reason") : adHolder.errorFactory.createError(error.getCode(), error.getMessage());
        adHolder.listener.onAdFailedToLoad(createError);
    }

    @Override // com.maticoo.sdk.ad.nativead.NativeAdListener
    public void onAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
        MediatedAdRequestError createError = error == null ? new MediatedAdRequestError(0, "Unknown reason") : adHolder.errorFactory.createError(error.getCode(), error.getMessage());
        adHolder.listener.onAdFailedToLoad(createError);
    }

    @Override // com.maticoo.sdk.ad.nativead.NativeAdListener
    public void onAdLoadSuccess(String placementId, NativeAd ad) {
        // A success with no ad is turned into the same code 0 "Unknown reason" failure used for
        // null errors.
        if (ad == null) {
            MediatedNativeAdapterListener listener = adHolder.listener;
            MediatedAdRequestError createError = new MediatedAdRequestError(0, "Unknown reason");
            listener.onAdFailedToLoad(createError);
        } else {
            // The callback receives the raw ad before any assets are built and before the listener
            // hears of the load.
            this.callback.invoke(ad);
            NativeAdWrapper wrapper = new NativeAdWrapper(ad);
            NativeAdBundle nativeAdBundle = new NativeAdBundle(wrapper, ad, new AdUnitIds(), new Placeholder(), new NativeAdExtras());
            MediatedNativeAdAssets.Builder builder = new MediatedNativeAdAssets.Builder();
            Context context = adHolder.context;
            // The icon image is set only when the icon has a URL, so a null URL leaves the icon
            // empty. Title, body and call to action are copied as given, and the sponsored text
            // comes from the default asset factory for the holder's context.
            String iconUrl = ad.getIcon().getUrl();
            MediatedNativeAdAssets build = builder.setIcon(iconUrl != null ? new MediatedNativeAdImage.Builder(iconUrl).setDrawable(ad.getIcon().getDrawable()).build() : null).setTitle(ad.getHeadline()).setBody(ad.getBody()).setCallToAction(ad.getCallToAction()).setSponsored(new DefaultMediatedAssetFactory(context).makeDefaultSponsored()).build();
            NativeAdImpl nativeAdImpl = new NativeAdImpl(nativeAdBundle, build, new AdHolder(nativeAdBundle));
            adHolder.listener.onContentAdLoaded(nativeAdImpl);
        }
    }
}
