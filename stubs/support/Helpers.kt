// Stand-in for the welritec billing SDK's internal helpers (not served by any registry), written from
// net.lorralin.frames.FrameHandler: the SDK's billing component and a named null check.
package support

import app.dispatch5.SingleSource
import com.obvator.welritec.paylibsdk.client.WelritecSdk
import java.lang.ref.WeakReference

object Helpers {
    private val component = BillingComponent()

    @JvmStatic
    fun billingComponent(): BillingComponent = component

    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }
}

class BillingComponent {
    var gameRef: WeakReference<*>? = null
    var applicationId = ""
    var deeplink = ""
    val analyticsTracker = lazy { AnalyticsTracker() }
    val purchaseRepository = lazy<Any?> { null }
    val welritecSdk = lazy<Any?> { WelritecSdk() }
    val purchaseSettings = lazy<Any?> { null }
}

class AnalyticsTracker {
    val baseParams = lazy<Any> { emptyMap<String, String>() }
    val sender = EventSender()

    /** Whether the SDK takes payments without the RuStore app (through the paylib sheet); RuStore is not installed here, so not unless set. */
    @JvmField
    var paysWithoutRustore = false

    fun withoutRustore(): Boolean = paysWithoutRustore
}

/** Sends nothing: the returned source never reports, and no analytics leave the stand-in. */
class EventSender {
    fun send(event: Any, now: Boolean): SingleSource = SingleSource { }
}
