/*
 * Binds to one of two RuStore provider services and sends a request through the binder it
 * receives. The mode set at construction picks the request. The secondary constructor sets mode 0,
 * which requests payment info. The primary constructor leaves mode 1, which requests a pay token.
 * Failures while getting the interface or sending the request, and any later disconnect, reach the
 * caller only through onError; onSuccess is never called here.
 */
package payment

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import app.provider.callback.ConnectionEvent
import paytoken.PayTokenInterface
import paytoken.PayTokenProxy
import rustore.payment.aidl.PaymentInfoInterface
import rustore.payment.aidl.PaymentInfoProxy

class PayServiceConnection(
    val persistent: Boolean,
    val packageName: String,
    @JvmField val onSuccess: (Any?) -> Unit,
    @JvmField val onError: (Any?) -> Unit
) : ServiceConnection {

    /**
     * The callback argument is not stored; choosing this constructor only switches the connection
     * to mode 0.
     */
    constructor(
        persistent: Boolean,
        packageName: String,
        callback: RuStorePaymentsCallback,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit
    ) : this(persistent, packageName, onSuccess, onError) {
        mode = 0
    }


    /**
     * 0 selects the payment-info request and any other value the pay-token request; the setter is
     * private and only the secondary constructor changes it.
     */
    var mode = 1
        private set

    override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
        when (mode) {
            0 -> {
                try {
                    val persistent = this.persistent
                    val packageName = this.packageName
                    // If service is null, query stays null, the cast below throws, and the catch
                    // reports that through onError.
                    var query: IInterface? = null
                    if (service != null) {
                        // queryLocalInterface returns a same-process implementation registered
                        // under this descriptor; otherwise the binder is wrapped in a proxy that
                        // makes cross-process calls.
                        query = service.queryLocalInterface("ru.vk.store.sdk.payment.info.aidl.PaymentInfoProvider")
                        if (query !is PaymentInfoInterface) {
                            query = PaymentInfoProxy(service)
                        }
                    }
                    (query as PaymentInfoInterface).requestPaymentInfo(packageName, persistent, ConnectionEvent(this))
                } catch (th: Throwable) {
                    // Any throwable, whether a remote failure or the failed cast, goes to onError
                    // and does not escape the system callback.
                    onError(th)
                }
                return
            }
            else -> {
                try {
                    val persistent2 = this.persistent
                    val str = this.packageName
                    var query2: IInterface? = null
                    if (service != null) {
                        query2 = service.queryLocalInterface("ru.vk.store.provider.paytoken.PayTokenProvider")
                        if (query2 !is PayTokenInterface) {
                            query2 = PayTokenProxy(service)
                        }
                    }
                    (query2 as PayTokenInterface).requestPayToken(str, persistent2, ConnectionEvent(this, 0.toByte()))
                } catch (th2: Throwable) {
                    onError(th2)
                }
                return
            }
        }
    }

    /**
     * Both modes report a disconnect the same way, as a RuntimeException passed to onError.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        when (mode) {
            0 -> onError(RuntimeException("onServiceDisconnected"))
            else -> onError(RuntimeException("onServiceDisconnected"))
        }
    }
}
