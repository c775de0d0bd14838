// Stand-in for the welritec billing SDK's entry object (not served by any registry), written from
// net.lorralin.frames.FrameHandler: no purchases interactor; the native router opens the payment
// sheet for an invoice; finishing a payment deeplink does nothing.
package com.obvator.welritec.paylibsdk.client

import android.content.Context
import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerActivity

open class WelritecSdk {
    fun purchasesInteractor(): Any? = null

    fun welritecNativeRouter(): NativeRouter = NativeRouter()

    fun welritecNativeDeeplinkRouter(): DeeplinkRouter = DeeplinkRouter()

    class NativeRouter {
        /** Opens the payment sheet for the invoice. */
        fun startPayment(context: Context, invoiceId: String) {
            context.startActivity(RootContainerActivity.intent(context, invoiceId))
        }
    }

    class DeeplinkRouter {
        fun finishWelritec(link: String) {
        }
    }
}
