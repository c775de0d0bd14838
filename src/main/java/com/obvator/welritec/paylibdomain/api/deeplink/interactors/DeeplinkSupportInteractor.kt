package com.obvator.welritec.paylibdomain.api.deeplink.interactors

/** Whether some installed app can open the deeplink. */
interface DeeplinkSupportInteractor {
    fun isDeepLinkSupported(deeplink: String): Boolean
}
