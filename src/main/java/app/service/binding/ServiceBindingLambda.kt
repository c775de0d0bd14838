/*
 * Acts as one-argument callback whose behaviour is chosen by mode, with owner and extra holding
 * each branch's context and being cast back inside invoke. The branches bind a profile service and
 * report its result, remove an intent listener, forward a payment result and metric, unbind a
 * stored connection, rebuild an xc_2 token, run SQL with bound arguments, or launch a session
 * coroutine. A mismatch between mode and the stored types surfaces as a ClassCastException at
 * invoke time.
 */
package app.service.binding

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import rustore.exception.RuStoreException
import rustore.exception.RuStoreNotInstalledException
import app.callback.UserProfileCallback
import app.device.UserProfileClient
import app.intent.IntentUtils
import app.authorization.Payload
import app.provider.ProviderNotFoundException
import app.session.SessionLambda
import app.profile.UserProfile
import app.container.AppContainer
import platform.AppContainer.isAppInstalled
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.core.util.Consumer
import app.spay.MetricEvent
import app.spay.ActionType
import app.spay.MetricAction
import ru.fp.sdk.corext.xc_2
import spay.sdk.RedirectActivity
import spay.sdk.api.PaymentResult
import spay.sdk.api.model.SPaymentRequest

// One callback class for several call sites; [mode] selects the behaviour.
class ServiceBindingLambda(
    val mode: Int,
    val owner: Any?,
    val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor always yields mode 6, storing the scope as owner and the block as extra,
     * which branch 6 casts back.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(6, scope, block)

    /**
     * The argument order differs from the primary constructor: the string ends up in extra, not in
     * owner.
     */
    constructor(value: String, owner: Any?, mode: Int) : this(mode, owner, value)

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val callback = o as UserProfileCallback
                val client = owner as UserProfileClient
                val context: Context = client.context
                // Binding is attempted only when at least one of the two packages is installed;
                // otherwise the callback gets the error and nothing else happens.
                if (!isAppInstalled(context, "ru.vk.store.qa") && !isAppInstalled(context, "ru.vk.store")) {
                    callback.onError(RuStoreNotInstalledException())
                } else {
                    val intent = Intent("ru.vk.store.provider.user.RemoteUserProfileProvider")
                    val services: List<ResolveInfo> = context.getPackageManager().queryIntentServices(intent, 0)
                    // The services that answer the action are matched by IntentUtils; when none is
                    // chosen the callback receives ProviderNotFoundException(2).
                    val name: ComponentName? = IntentUtils.findServiceComponent(services)
                    if (name == null) {
                        callback.onError(ProviderNotFoundException(2))
                    } else {
                        intent.setComponent(name)
                        // The holder lets the success and error lambdas reach a connection object
                        // that does not exist yet when they are built; it is filled in before
                        // bindService, so each completion path can unbind it.
                        val connectionRef = Ref.ObjectRef<ServiceConnection>()
                        val connection = UserProfileCallbacks(
                            extra as String,
                            { profile: UserProfile ->
                                callback.onSuccess(profile)
                                AppContainer.unbindService(client.context, connectionRef.element)
                                Unit
                            },
                            { error: RuStoreException ->
                                callback.onError(error)
                                AppContainer.unbindService(client.context, connectionRef.element)
                                Unit
                            }
                        )
                        connectionRef.element = connection
                        // Flag 1 is Context.BIND_AUTO_CREATE; runCatching turns a throw from
                        // bindService into an unbind followed by an onError call.
                        val bindResult = runCatching { context.bindService(intent, connection, 1) }
                        val e = bindResult.exceptionOrNull()
                        if (e != null) {
                            AppContainer.unbindService(context, connectionRef.element)
                            callback.onError(e)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                o as Throwable?
                (owner as RedirectActivity).removeOnNewIntentListener(extra as Consumer<android.content.Intent>)
                return Unit
            }
            2 -> {
                val paymentResult = o as PaymentResult
                (owner as SPaymentRequest).callback.invoke(paymentResult)
                // The payment callback always runs first; the follow-up event is sent only when metrics
                // is non-null.
                val metrics = (extra as spay.sdk.PaymentLauncher).metrics
                if (metrics != null) {
                    metrics.send(MetricEvent(MetricAction.MACPay, actionType = ActionType.MAC))
                }
                return Unit
            }
            3 -> {
                o as RuStoreException
                // The holder's element is cast as nullable, so the stored connection may be absent
                // when this runs.
                AppContainer.unbindService(owner as Context, (extra as Ref.ObjectRef<*>).element as ServiceConnection?)
                return Unit
            }
            4 -> {
                val token = o as xc_2
                val extraValue = extra as String
                val ownerValue = owner as String
                // The token is rebuilt keeping its b value, with extra and owner taking the first
                // and third positions and false the fourth.
                return xc_2(extraValue, token.b, ownerValue, false)
            }
            5 -> {
                (o as SQLiteDatabase).execSQL(extra as String, (owner as List<String>).toTypedArray<String>())
                return Unit
            }
            else -> { // 6
                // The payload and block are handed to SessionLambda, and the launch returns at
                // once without waiting for the coroutine.
                val payload = o as Payload
                (owner as CoroutineScope).launch(
                    block = SessionLambda(
                        payload,
                        extra as suspend () -> Unit,
                        null
                    )
                )
                return Unit
            }
        }
    }
}
