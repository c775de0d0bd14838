// Stand-in for the welritec billing SDK's entry object (not served by any registry), written from
// net.lorralin.frames.FrameHandler: no interactor or router; finishing a payment deeplink does nothing.
package com.obvator.welritec.paylibsdk.client

open class WelritecSdk {
    fun purchasesInteractor(): Any? = null

    fun welritecNativeRouter(): Any? = null

    fun welritecNativeDeeplinkRouter(): DeeplinkRouter = DeeplinkRouter()

    class DeeplinkRouter {
        fun finishWelritec(link: String) {
        }
    }
}
