/*
 * Connects to a bound service and forwards one request over the binder, in one of two modes fixed
 * by the constructor used. Mode 0 obtains a review provider and passes it the ReviewInfo as a
 * Bundle with the package name; mode 1 obtains an analytics provider and sends an event name with
 * a string Bundle. The shared fields change meaning with the mode: context is a Context in mode 0
 * but the event name String in mode 1. Errors and disconnects are reported as RuStoreException
 * through onFailure, and only mode 0 unbinds the service afterwards.
 */
package app.provider.callback

import analytics.AnalyticsProvider
import analytics.AnalyticsProviderBinder
import analytics.AnalyticsProviderProxy
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import app.dispatch2.DispatchLambda
import app.container.AppContainer
import kotlin.jvm.internal.Lambda
import rustore.exception.RuStoreException
import ru.rustore.sdk.review.model.ReviewInfo

/**
 * Fields are loosely typed so that both modes can share them; the callbacks cast them back
 * according to mode.
 */
class ReviewServiceConnection private constructor(
    val mode: Int,
    val packageName: String,
    @JvmField val context: Any,
    val payload: Any,
    @JvmField val onSuccess: Lambda<*>,
    @JvmField val onFailure: Lambda<*>
) : ServiceConnection {

    constructor(
        context: Context,
        payload: ReviewInfo,
        packageName: String,
        onSuccess: DispatchLambda,
        onFailure: ReviewCallbackHandler
    ) : this(
        mode = 0,
        packageName = packageName,
        context = context,
        payload = payload,
        onSuccess = onSuccess,
        onFailure = onFailure
    )

    /**
     * The context parameter carries the analytics event name, not an Android Context.
     */
    constructor(
        packageName: String,
        context: String,
        payload: Map<*, *>,
        onSuccess: Lambda<*>,
        onFailure: Lambda<*>
    ) : this(
        mode = 1,
        packageName = packageName,
        context = context,
        payload = payload,
        onSuccess = onSuccess,
        onFailure = onFailure
    )

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        when (mode) {
            0 -> {
                try {
                    // Only reads the field; the value is unused.
                    ReviewProviderStub.transactionBase
                    // queryLocalInterface returns the object directly when the provider is in the
                    // same process; otherwise the binder is wrapped in a proxy. A null service
                    // leaves reviewProvider null, so the cast below throws and the failure path
                    // runs.
                    val reviewProvider = if (service == null) null else {
                        val iInterface = service.queryLocalInterface("ru.vk.store.provider.review.ReviewProvider")
                        if (iInterface is ReviewProvider) iInterface else ReviewProviderProxy(service)
                    }
                    val eventListener = ConnectionEvent(this)
                    val event = payload as ReviewInfo
                    val bundle = event.toBundle()
                    (reviewProvider as ReviewProvider).requestReview(bundle, packageName, eventListener)
                } catch (ex: Exception) {
                    // A thrown exception with no message becomes an empty message.
                    val exception = RuStoreException(ex.message ?: "")
                    (onFailure as ReviewCallbackHandler).invoke(exception)
                    // Unbinding after a failure keeps a failed connection from staying bound.
                    AppContainer.unbindService(context as Context, this)
                }
            }
            else -> {
                try {
                    // Only reads the field; the value is unused.
                    AnalyticsProviderBinder.id
                    val analyticsProvider = if (service == null) null else {
                        val iInterface = service.queryLocalInterface("ru.vk.store.provider.analytics.AnalyticsProvider")
                        if (iInterface is AnalyticsProvider) iInterface else {
                            val stub = AnalyticsProviderProxy()
                            stub.remote = service
                            stub
                        }
                    }
                    val eventListener = ConnectionEvent(this, 0.toByte())
                    val pkg = packageName
                    val event = context as String
                    val data = payload as Map<*, *>
                    // Each key and value is cast to String?, so a non-string entry throws and is
                    // reported through onFailure.
                    val bundle = Bundle(data.size)
                    for ((key, value) in data) {
                        bundle.putString(key as String?, value as String?)
                    }
                    (analyticsProvider as AnalyticsProvider).sendEvent(pkg, event, bundle, eventListener)
                } catch (ex: Exception) {
                    val exception = RuStoreException(ex.message ?: "")
                    (onFailure as Function1<Any?, Any?>).invoke(exception)
                }
            }
        }
    }

    /**
     * A dropped connection counts as a failure in both modes, but only mode 0 unbinds.
     */
    override fun onServiceDisconnected(className: ComponentName?) {
        when (mode) {
            0 -> {
                val exceptionCallback = onFailure as ReviewCallbackHandler
                exceptionCallback.invoke(RuStoreException("onServiceDisconnected"))
                AppContainer.unbindService(context as Context, this)
            }
            else -> {
                (onFailure as Function1<Any?, Any?>).invoke(RuStoreException("onServiceDisconnected"))
            }
        }
    }
}
