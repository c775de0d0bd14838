/*
 * Connects a rewarded ad SDK to the mediation rewarded-adapter contract. loadRewardedAd reads
 * extras and params through BidRequestParams and applies the consent and child-audience flags to
 * InneractiveAdManager. It then stores the ad unit config, wraps the lazily created SDK client in
 * a DigitalTurbineSpotHolder and starts a load whose outcome reaches the listener through
 * RewardedLoadHolder. The spot in currentSpot is what isLoaded, getAdObject and showRewardedAd
 * read, and onInvalidate destroys it and clears both currentSpot and config. Bidder tokens go
 * through tokenLoader and need only a non-empty app_id.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import android.app.Activity
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.quarilin.ads.mediation.base.MediatedAdapterInfo
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoader
import com.quarilin.ads.mediation.base.model.MediatedAdObject
import com.quarilin.ads.mediation.base.model.MediatedAdObjectInfo
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapter
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener

abstract class DigitalTurbineRewardedAdapterBase : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    val errors = DigitalTurbineErrors()
    val sdkProvider = DigitalTurbineComponents.getSdkProvider()
    val adRegistry = DigitalTurbineListenerRegistry()
    val consentManager = DigitalTurbineComponents.getConsentManager()
    val tokenLoader = DigitalTurbineTokenLoader(DigitalTurbineComponents.getBidderTokenProvider())

    var currentSpot: DigitalTurbineSpotHolder? = null
    var config: DigitalTurbineAdConfig? = null

    /**
     * Returns null unless there is a holder, the holder has a spot, and config has a slot id. The
     * reported ad unit id is the slot id, not the app id.
     */
    override fun getAdObject(): MediatedAdObject? {
        val holder = currentSpot ?: return null
        val spot = holder.spot ?: return null
        val slot = config?.slotId ?: return null
        val info = MediatedAdObjectInfo.Builder().setAdUnitId(slot).build()
        return MediatedAdObject(spot, info)
    }

    override fun getAdapterInfo(): MediatedAdapterInfo =
        MediatedAdapterInfo.Builder()
            .setAdapterVersion("8.4.1.1")
            .setNetworkName("digitalturbine")
            .setNetworkSdkVersion("8.4.1.1")
            .build()

    /**
     * Gives false when the holder is missing, when it has no spot, or when the spot is not ready.
     */
    override fun isLoaded(): Boolean = currentSpot?.spot?.isReady == true

    override fun loadBidderToken(context: Context, params: Map<String, String>, listener: MediatedBidderTokenLoadListener) {
        val appId = params["app_id"]
        // isNullOrEmpty rejects both a missing key and an empty value, so the token loader only
        // ever receives a non-empty app id.
        if (appId.isNullOrEmpty()) {
            listener.onBidderTokenFailedToLoad("app_id is missing")
            return
        }

        tokenLoader.load(context, appId, listener)
    }

    override fun loadRewardedAd(context: Context, listener: MediatedRewardedAdapterListener, extras: Map<String, Any>, params: Map<String, String>) {
        try {
            val data = BidRequestParams(extras, params)
            // An absent or non-Boolean extra yields null consent, which leaves the SDK's GDPR
            // setting untouched. Age restriction falls back to false.
            val consent = extras["user_consent"] as? Boolean
            val ageRestricted = extras["age_restricted_user"] as? Boolean ?: false

            consent?.let { InneractiveAdManager.setGdprConsent(it) }
            if (ageRestricted) InneractiveAdManager.currentAudienceIsAChild()

            val adUnits = data.adUnitIds
            val appKey = adUnits?.appId
            val slotKey = adUnits?.slotId
            // config is assigned before the id check, so it is replaced even when this load then
            // fails.
            config = adUnits

            if (appKey.isNullOrEmpty() || slotKey.isNullOrEmpty()) {
                listener.onRewardedAdFailedToLoad(errors.create("Digital Turbine SDK requires a valid app_id and slot_id"))
                return
            }

            // Anything thrown inside the try, including a failing cast here, is reported through
            // onRewardedAdFailedToLoad by the catch below.
            val client = sdkProvider.clientLazy.value as DigitalTurbineSdkClient
            val holder = DigitalTurbineSpotHolder(client)
            currentSpot = holder

            val tracker = RewardedLoadHolder(listener, errors)
            val requestData = DigitalTurbineLoadRequest(context, appKey, slotKey, data.bidId)
            // The same tracker is attached to the holder and passed to the load listener.
            holder.loadHolder = tracker

            client.load(context, appKey, DigitalTurbineLoadListener(holder, requestData, tracker))
        } catch (error: Throwable) {
            // The throwable's message may be null and is passed to errors.create as is.
            listener.onRewardedAdFailedToLoad(errors.create(error.message))
        }
    }

    override fun showRewardedAd(activity: Activity) {
        // Without a spot, or when the selected controller is not a fullscreen controller, show
        // silently does nothing and sends no callback.
        val spot = currentSpot?.spot ?: return
        val controller = spot.selectedUnitController
        if (controller is InneractiveFullscreenUnitController) {
            controller.show(activity)
        }
    }

    override fun onInvalidate() {
        // The spot is destroyed before the references are dropped. The safe calls make a repeated
        // invalidate a no-op.
        currentSpot?.spot?.destroy()
        currentSpot?.spot = null
        currentSpot = null
        config = null
    }
}
