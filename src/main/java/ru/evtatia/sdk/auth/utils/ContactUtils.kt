package ru.evtatia.sdk.auth.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.channels.SendChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/** Opens a mail app writing to email; with no mail app the notices get the generic alert. */
suspend fun sendEmail(context: Context, email: String, notices: SendChannel<Notice>) =
    open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")), notices)

/** Opens the dialler with phone; with no dialler the notices get the generic alert. */
suspend fun callPhone(context: Context, phone: String, notices: SendChannel<Notice>) =
    open(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")), notices)

private suspend fun open(context: Context, intent: Intent, notices: SendChannel<Notice>) {
    try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}

/** A support number as shown: "+7 800 555-35-35" from digits, any other text unchanged. */
fun formatAndMaskNumber(phone: String): String {
    val digits = phone.filter(Char::isDigit)
    if (digits.length != 11) return phone
    return "+${digits[0]} ${digits.substring(1, 4)} ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
}
