/*
 * Loads and shows IronSource LevelPlay rewarded ads and lets the mediation layer prefetch them. A
 * load applies the privacy flags and initializes the SDK with the app key. Once initialization
 * calls back, it asks the RewardedController to load the instance id. The fields rewardedListener,
 * prefetchListener and instanceId carry state from a load to showRewardedAd and onInvalidate.
 * prefetchAd must set its wrapper before it calls loadRewardedAd, because the wrapper is picked up
 * only when the rewarded listener is created.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.quarilin.ads.mediation.base.MediatedAdapterInfo
import com.quarilin.ads.mediation.base.prefetch.MediatedAdapterPrefetchListener
import com.quarilin.ads.mediation.base.prefetch.MediatedAdapterPrefetcher
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapter
import com.quarilin.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.ironsource.AdapterInfoProvider
import com.yandex.mobile.ads.mediation.ironsource.EmptyRewardedListener
import com.yandex.mobile.ads.mediation.ironsource.IronSourceErrorFactory
import com.yandex.mobile.ads.mediation.ironsource.IronSourceFactory
import com.yandex.mobile.ads.mediation.ironsource.IronSourceInitializer
import com.yandex.mobile.ads.mediation.ironsource.IronSourceRequestParams
import com.yandex.mobile.ads.mediation.ironsource.NoOpPrefetchListener
import com.yandex.mobile.ads.mediation.ironsource.PrefetchListenerWrapper
import com.yandex.mobile.ads.mediation.ironsource.PrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.ironsource.RewardedAdapterListener
import com.yandex.mobile.ads.mediation.ironsource.RewardedController

class LevelPlayRewardedAdapter(
    private val errorFactory: IronSourceErrorFactory,
    private val initializer: IronSourceInitializer,
    private val adapterInfoProvider: AdapterInfoProvider,
    private val privacySettingsConfigurator: PrivacySettingsConfigurator,
    private val levelPlayRewardedController: RewardedController,
) : MediatedRewardedAdapter(), MediatedAdapterPrefetcher {

    constructor() : this(
        errorFactory = IronSourceErrorFactory(),
        initializer = IronSourceFactory.initializer(),
        adapterInfoProvider = AdapterInfoProvider(),
        privacySettingsConfigurator = IronSourceFactory.privacySettingsConfigurator(),
        levelPlayRewardedController = IronSourceFactory.levelPlayRewardedController(),
    )

    /**
     * Created by the first load and reused by later ones; only onInvalidate clears it, after which
     * the next load builds a new one.
     */
    private var rewardedListener: RewardedAdapterListener? = null
    private var prefetchListener: PrefetchListenerWrapper? = null
    /**
     * The id from the latest load with valid params; showRewardedAd does nothing until it is set.
     */
    private var instanceId: String? = null

    override fun getAdapterInfo(): MediatedAdapterInfo =
        adapterInfoProvider.getAdapterInfo()

    /**
     * Delegates to the controller without passing instanceId.
     */
    override fun isLoaded(): Boolean =
        levelPlayRewardedController.isLoaded()

    override fun getShouldTrackImpressionAutomatically(): Boolean =
        false

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val requestParams = IronSourceRequestParams(localExtras, serverExtras)

            val adParams = requestParams.parseAdParams()
            // The privacy flags are applied before the parameter check, so they take effect even
            // when the load then fails for a missing appKey or instanceId.
            privacySettingsConfigurator.configure(
                context,
                requestParams.parseUserConsent(),
                requestParams.parseAgeRestrictedUser(),
            )
            if (adParams != null) {
                val appKey = adParams.appKey
                // The lambda below captures this local, not the field, so a later load that
                // overwrites instanceId does not change what this callback loads.
                val instanceId = adParams.instanceId

                this.instanceId = instanceId
                // An existing listener is kept, so the mediated listener and prefetch wrapper from
                // the first load after creation or invalidation stay in use. For example, after
                // prefetchAd the EmptyRewardedListener remains in place even when a real load
                // follows, until onInvalidate.
                rewardedListener = rewardedListener
                    ?: RewardedAdapterListener(
                        listener = mediatedRewardedAdapterListener,
                        errorFactory = errorFactory,
                        prefetchListener = prefetchListener,
                    )
                initializer.initialize(
                    context = context,
                    appKey = appKey,
                    listener = {
                        // Read at callback time, so an invalidated adapter loads nothing
                        rewardedListener?.let {
                            levelPlayRewardedController.load(
                                instanceId = instanceId,
                                listener = it,
                            )
                        }
                    }
                )
            } else {
                // Reached when parseAdParams returns null; the SDK is not initialized in this
                // case.
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createError(
                        "IronSource SDK requires appKey/instanceId parameter to initialize"
                    )
                )
            }
        } catch (throwable: Throwable) {
            // throwable.message may be null, so the error can carry no text.
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                errorFactory.createError(throwable.message)
            )
        }
    }

    override fun onInvalidate() {
        // The listener is passed before the fields are cleared, so the controller receives the one
        // this adapter used for load and show.
        levelPlayRewardedController.invalidate(rewardedListener)
        rewardedListener = null
        prefetchListener = null
    }

    override fun prefetchAd(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedAdapterPrefetchListener,
    ) {
        // Must be assigned before loadRewardedAd below, because RewardedAdapterListener takes
        // prefetchListener only when it is first built. If a rewarded listener already exists,
        // this wrapper is never used.
        prefetchListener = PrefetchListenerWrapper(
            prefetchListener = listener,
            reportPaidEventListener = NoOpPrefetchListener(),
        )
        // An EmptyRewardedListener acts as the mediated listener and localExtras is empty, so
        // every parameter must come from the server extras.
        loadRewardedAd(
            context = context,
            mediatedRewardedAdapterListener = EmptyRewardedListener(),
            localExtras = emptyMap(),
            serverExtras = extras,
        )
    }

    override fun showRewardedAd(activity: Activity) {
        // Returns without showing when no load has set these fields, or after onInvalidate has
        // cleared the listener.
        val instanceId = instanceId ?: return
        val rewardedListener = rewardedListener ?: return
        levelPlayRewardedController.show(
            activity = activity,
            instanceId = instanceId,
            listener = rewardedListener,
        )
    }

}
