package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import kotlinx.coroutines.channels.SendChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/** Where Sber ID returns to the host: its manifest's "ru.evtatia.sdk.auth.sberIdReturnUrl" meta-data, if set. */
fun Context.getSberIdReturnUrl(): String? =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("ru.evtatia.sdk.auth.sberIdReturnUrl")

/** The activity this context is or wraps, if any. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** Opens Sber ID's authorization for the process's parameters, answering back at returnUrl. */
suspend fun Context.openSbol(params: SberOauthCodeParameters, returnUrl: String, notices: SendChannel<Notice>) =
    openUri(
        Uri.parse("https://id.sber.ru/CSAFront/oidc/authorize.do").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", params.clientId)
            .appendQueryParameter("state", params.state)
            .appendQueryParameter("nonce", params.nonce)
            .appendQueryParameter("redirect_uri", returnUrl)
            .build(),
        notices
    )

/** Opens ESIA's authorization page of the process. */
suspend fun Context.openEsia(params: EsiaOauthCodeParameters, notices: SendChannel<Notice>) = openUri(Uri.parse(params.url), notices)

private suspend fun Context.openUri(uri: Uri, notices: SendChannel<Notice>) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        notices.send(Notice.alert(getString(R.string.auth_default_error)))
    }
}
