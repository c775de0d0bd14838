package com.obvator.welritec.paylibdomain.api.deeplink

/** Opens a bank app's deeplink for a payment and names the link the app returns to. */
interface DeeplinkHandler {
    fun openDeeplink(url: String, returnUrl: String?): Boolean

    fun provideInitialReturnDeepLink(): String
}
