/*
 * Loads Vungle native ads for the mediation layer and supplies bidder tokens. loadAd parses the
 * extras, builds the native listener and loader params, and stores a fresh loader in nativeAd. It
 * then applies the consent and age flags and starts SDK initialization with a
 * VungleInitializationListener that receives the listener, this adapter and the params. Only one
 * initialization request is tracked at a time, in initRequest. Any failure, including a thrown
 * exception, is reported through onAdFailedToLoad.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.app.Activity
import android.content.Context

import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoader
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapter
import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.yandex.mobile.ads.mediation.vungle.BidderTokenProvider
import com.yandex.mobile.ads.mediation.vungle.NativeAdLoaderFactory
import com.yandex.mobile.ads.mediation.vungle.NativeListenerFactory
import com.yandex.mobile.ads.mediation.vungle.PrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.vungle.VungleDependencies
import com.yandex.mobile.ads.mediation.vungle.VungleErrorFactory
import com.yandex.mobile.ads.mediation.vungle.VungleRequestParams

class VungleNativeAdapter(
    private val errorFactory: VungleErrorFactory,
    private val bidderTokenProvider: BidderTokenProvider,
    private val privacySettingsConfigurator: PrivacySettingsConfigurator,
    private val vungleNativeListenerFactory: NativeListenerFactory,
    private val vungleNativeAdLoaderFactory: NativeAdLoaderFactory,
) : MediatedNativeAdapter(), MediatedBidderTokenLoader {

    constructor() : this(
        errorFactory = VungleErrorFactory(),
        bidderTokenProvider = BidderTokenProvider(VungleDependencies.bidderTokenSource()),
        privacySettingsConfigurator = VungleDependencies.privacySettingsConfigurator(),
        vungleNativeListenerFactory = NativeListenerFactory(),
        vungleNativeAdLoaderFactory = VungleDependencies.nativeAdLoaderFactory(),
    )

    /**
     * Replaced whenever loadAd parses valid params, before initialization starts, so the new
     * loader is already in place when the initialization listener is handed this adapter.
     */
    internal var nativeAd: VungleNativeAdLoader? = null

    /**
     * Holds the latest initialization listener so the next loadAd can fail it with
     * SdkAlreadyInitialized before replacing it.
     */
    private var initRequest: VungleInitializationListener? = null

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val requestParams = VungleRequestParams(localExtras, serverExtras)

            // A null result means the required ids were missing; that case gets an
            // invalid-parameters error rather than an exception.
            val adParams = requestParams.parseAdParams()
            if (adParams != null) {
                val vungleCallbackHolder = VungleCallbackHolder()
                val listener = vungleNativeListenerFactory.create(
                    callbackHolder = vungleCallbackHolder,
                    errorFactory = errorFactory,
                    yandexListener = mediatedNativeAdapterListener,
                )
                // Pairs the placement id with whatever ad markup the extras carry.
                val adRequestParams = VungleNativeAdLoader.Params(
                    adParams.placementId,
                    requestParams.parseAdMarkup(),
                )

                // The cast throws ClassCastException when context is not an Activity; the catch
                // below then reports a load failure before any privacy settings or initialization
                // happen.
                nativeAd = vungleNativeAdLoaderFactory.create(context as Activity)
                privacySettingsConfigurator.configure(
                    requestParams.parseUserConsent(),
                    requestParams.parseAgeRestrictedUser(),
                )

                // A pending initialization is failed before a new one starts
                this.initRequest?.onError(SdkAlreadyInitialized())
                val initRequest = VungleInitializationListener(listener, this, adRequestParams)
                this.initRequest = initRequest

                VungleAds.init(
                    context,
                    adParams.appId,
                    initRequest,
                )
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (throwable: Throwable) {
            // Catching Throwable means errors from parsing, the cast or the SDK calls all end in a
            // failure callback and never reach the caller.
            mediatedNativeAdapterListener.onAdFailedToLoad(errorFactory.createError(throwable))
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // Token loading passes no privacy configurator and does not forward the extras.
        bidderTokenProvider.loadBidderToken(
            context = context,
            listener = listener,
            privacySettingsConfigurator = null,
        )
    }
}
