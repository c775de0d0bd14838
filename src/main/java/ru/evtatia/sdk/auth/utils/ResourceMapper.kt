/*
 * Turns failures and OAuth providers into localized strings and sends failures to the notice
 * channel. handleFailure either schedules a retry time for a still-processing request or sends the
 * mapped alert. phoneUtil is the shared libphonenumber instance.
 */
package ru.evtatia.sdk.auth.utils

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.channels.SendChannel
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/** Parses and checks the typed phone numbers. */
val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

/**
 * Texts the sign-in screens show for failures and dialogs.
 */
class ResourceMapper(private val context: Context) {

    // Branches are tried top to bottom and the first match wins. Both password errors share one
    // message. Rule names compare exactly, so a RulesViolationFailure with any other rule, or a
    // FeatureFailure with another error, falls to the default text.
    fun map(failure: Failure): String = context.getString(
        when {
            failure is NetworkConnectionFailure -> R.string.auth_network_error
            (failure as? RulesViolationFailure)?.rule == "InvalidSecret" -> R.string.auth_invalid_code_error
            (failure as? RulesViolationFailure)?.rule == "NoAttemptsLeft" -> R.string.auth_no_attempts_error
            (failure as? FeatureFailure)?.error is ErrorInvalidPassword -> R.string.auth_invalid_password_error
            (failure as? FeatureFailure)?.error is ErrorInvalidPasswordOrAccount -> R.string.auth_invalid_password_error
            else -> R.string.auth_default_error
        }
    )

    /** The outside (OAuth) service's name as the screens show it. */
    fun mapServiceProviderToStringName(service: OauthServiceProvider): String = context.getString(
        when (service) {
            // The when has no else, so a new OauthServiceProvider value will not compile until it
            // gets a string here.
            OauthServiceProvider.SBER -> R.string.auth_service_sber
            OauthServiceProvider.VK -> R.string.auth_service_vk
            OauthServiceProvider.ESIA -> R.string.auth_service_esia
        }
    )

    fun resetProcessDialog(processType: ProcessType): String =
        context.getString(R.string.auth_reset_process_dialog_message)
}

/**
 * Shows the failure as an alert; a request the server still processes calls
 * [onIntervalRepeatRequestOccurred] with the time to ask again instead.
 */
suspend fun SendChannel<Notice>.handleFailure(
    failure: Failure,
    resourceMapper: ResourceMapper,
    onIntervalRepeatRequestOccurred: (OffsetDateTime) -> Unit
) {
    if (failure is ProcessingRequestFailure) {
        // retryAfter counts seconds from now, so a value of 30 gives the current time plus 30
        // seconds.
        onIntervalRepeatRequestOccurred(OffsetDateTime.now().plusSeconds(failure.retryAfter.toLong()))
    } else {
        // Every other failure, including a technical one, becomes a single alert with the text map
        // picks.
        send(Notice.alert(resourceMapper.map(failure)))
    }
}

/** Shows the message as an alert. */
suspend fun SendChannel<Notice>.noticeError(message: String) = send(Notice.alert(message))
