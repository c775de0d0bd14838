/*
 * Builds an ad unit's loader and renderer from a lazily created service locator, and hands them to
 * an injected eight-argument factory together with a UI handler, scheduler, session, callback
 * sender and base64 wrapper. The feature component comes from componentLazy. Eager properties are
 * built while the constructor runs, top to bottom. createLoader asks the supplier for a fresh
 * factory on each call and passes it the same shared instances every time.
 */
package app.ads2

import android.os.Handler
import api.ApiModule
import config.AdUnitConfig
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function8
import lambdas.ComponentInitializer
import ru.fp.sdk.corext.oa
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.a_2
import tracking.SessionTracker

internal class AdComponentHolder(
    adUnitConfig: AdUnitConfig,
    private val adApiCallbacks: Function0<Function8<AdUnitLoader, AdUnitRenderer, Handler, AtomicReference<AppRequest?>, ScheduledExecutorService, AdApiCallbackSender, Session, Base64Wrapper, Any>>,
    private val sessionTracker: SessionTracker,
) {
    /**
     * Forced during construction, because loader below reads serviceLocator, so this declaration
     * has to stay above loader.
     */
    private val configLazy = lazy(ComponentInitializer(16, this, adUnitConfig))

    private val serviceLocator: ServiceLocator
        get() = configLazy.value as ServiceLocator

    /**
     * Must stay declared above mainHandler and the other properties that call featureKey, since
     * initializers run in order and this field would still be null if read earlier.
     */
    val componentLazy = lazy(a_2.i)

    val loader: AdUnitLoader = with(serviceLocator) {
        AdUnitLoader(
            networkMonitor,
            store.requestFactory(),
            store.adUnitStorage(),
            store.responseCacheLazy.value as ResponseCache,
            fileManagerLazy.value as FileManager,
            configHolderLazy.value as ConfigHolder,
            appContextLazy.value as AppContext2,
            analytics,
        )
    }

    val renderer: AdUnitRenderer = with(serviceLocator) {
        AdUnitRenderer(
            networkMonitor,
            store.adUnitStorage(),
            store.responseCacheLazy.value as ResponseCache,
            sdkConfig.currentConfig(),
            eventSink.reportEventLazy.value as ReportEventContinuation,
            adCacheStoreLazy.value as AdCacheStore,
            adSessionFactoryLazy.value as AdSessionFactory,
            videoAdTrackerLazy.value as VideoAdTracker,
            analytics,
        )
    }

    val mainHandler: Handler = featureKey().androidComponent().uiHandler()

    val callbackRef = lazy(oa(this, 11))

    val executor: ScheduledExecutorService =
        (featureKey().executorProviderLazy.value as ExecutorProvider).getScheduler()

    val session: Session = featureKey().sdkComponent().sessionLazy.value as Session

    val base64Wrapper: Base64Wrapper = featureKey().androidComponent().base64WrapperLazy.value as Base64Wrapper

    val callbackSender: AdApiCallbackSender =
        ApiModule(featureKey().androidComponent()).callbackSenderLazy.value as AdApiCallbackSender

    /**
     * Result is typed Any because it is whatever the supplied factory builds; callbackRef is first
     * forced here, not at construction.
     */
    fun createLoader(): Any = adApiCallbacks().invoke(
        loader,
        renderer,
        mainHandler,
        callbackRef.value as AtomicReference<AppRequest?>,
        executor,
        callbackSender,
        session,
        base64Wrapper
    )

    fun featureKey(): FeatureKey = componentLazy.value as FeatureKey
}
