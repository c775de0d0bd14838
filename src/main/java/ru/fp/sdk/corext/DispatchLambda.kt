/*
 * Bundles several behaviours into one function object: invoke casts its argument and the captured
 * value to the types the chosen mode expects. It either returns a derived value or performs a side
 * effect and returns Unit. Modes 0, 1, 4 and 6 build new configuration values, 2, 5, 7 and 9 act
 * on platform or session objects, and 3 and 8 delegate lookups. Every mode outside 0 to 9 parses a
 * store response. An argument of the wrong type for the mode throws ClassCastException.
 */
package ru.fp.sdk.corext

import android.app.Application
import android.content.Intent
import app.ads2.IdState
import callback.Callback2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.firebase.messaging.q_2
import container.AppContainer
import app.dispatch6.CallbackQueue
import rustore.exception.RuStoreException
import org.json.JSONArray
import org.json.JSONObject
import app.payment.network2.NetworkResult
import app.payment.network2.ProductToken
import ru.fp.sdk.corext.global.Capability
import session.SessionEvent2
import session.SessionHolder
import util.Bytes
import javax.net.ssl.HttpsURLConnection

// One shared function object; `mode` selects which behaviour invoke() runs on `captured`.
class DispatchLambda(@JvmField val captured: Any?, @JvmField val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The queue argument is not read; this signature only fixes the mode to 7, the session-posting
     * behaviour.
     */
    constructor(subscribe: CallbackQueue, captured: Any?) : this(captured, 7)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val cfg = value as NetworkConfig
                // Returns a copy whose protocols are the result of AppContainer.plus on the old
                // list and the captured capability.
                return cfg.copy(
                    protocols = AppContainer.plus(cfg.protocols, captured as Capability)
                )
            }
            1 -> {
                val cfg = value as NetworkConfig
                return cfg.copy(
                    eventSink = captured as EventSink
                )
            }
            2 -> {
                val app = value as Application
                // Removes the lifecycle callbacks held by the captured object from the
                // application.
                app.unregisterActivityLifecycleCallbacks(
                    (captured as q_2).d_3 as LifecycleCallbacks
                )
                return Unit
            }
            3 -> {
                val conn = value as HttpsURLConnection
                return (captured as RemoteFetcher).logger.handle(conn)
            }
            4 -> {
                val cfg = value as NetworkConfig
                // Adds the token to the list and keeps it limited to 500 entries
                return cfg.copy(
                    interceptors = Bytes.limit(
                        500,
                        Bytes.prepend(captured as UniqueToken2, cfg.interceptors)
                    )
                )
            }
            5 -> {
                val intent = value as Intent
                // The wall-clock time is read when invoke runs, not when this object is created.
                PhoneStateReceiver.dispatchPhoneState(
                    intent,
                    captured as Callback2,
                    System.currentTimeMillis()
                )
                return Unit
            }
            6 -> {
                val head = value as SdkConfig2
                val tail = captured as CardData
                // Endpoint and key come from the captured card data, while token and enabled come
                // from the incoming config.
                return SdkConfig2(tail.endpoint, head.token, tail.key, head.enabled)
            }
            7 -> {
                val holder = value as SessionHolder
                val session = holder.session
                // When the holder has no session, nothing is posted.
                if (session != null) {
                    CallbackQueue.postToMainThread(
                        SessionEvent2(session, captured, 1)
                    )
                }
                return Unit
            }
            8 -> {
                // Any Number is accepted and truncated to Int, so 2.7 reads index 2. An index out
                // of range makes JSONArray.get throw JSONException.
                val i = (value as Number).toInt()
                return (captured as JSONArray).get(i)
            }
            9 -> {
                val info = value as AppSetIdInfo?
                val idState = captured as IdState
                // A null AppSetIdInfo leaves the stored id and scope unchanged.
                if (info != null) {
                    idState.id.value.set(info.id)
                    idState.scope.value.set(info.scope)
                }
                return Unit
            }
            else -> {
                val res = value as NetworkResult
                // Every code other than 200, other 2xx codes included, throws, for example "404
                // response with error from " followed by the URL.
                if (res.responseCode != 200) {
                    throw RuStoreException(
                        res.responseCode.toString() + " response with error from " + res.requestUrl
                    )
                }
                // The body must be a JSON object with an object "body" holding a string "jwe";
                // otherwise org.json throws JSONException.
                return ProductToken(
                    JSONObject(res.responseBody)
                        .getJSONObject("body")
                        .getString("jwe")
                )
            }
        }
    }
}
