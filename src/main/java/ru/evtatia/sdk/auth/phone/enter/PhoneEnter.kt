/*
 * Declares the states, actions and effects of the phone entry screen. The screen starts in PreLoad
 * until LoadData supplies a country, a process type and an optional phone. It then moves between
 * Content, Loading while the number is sent, and Dialog, which keeps the Content underneath so it
 * can return to it. Actions come from the screen or from the interactor's results, and effects ask
 * the host to navigate, show failures or dialogs, or restart the process.
 */
package ru.evtatia.sdk.auth.phone.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent

/**
 * Contract of the phone entry: the user picks a country, types the number, the server sends a
 * code and answers the next step.
 */
object PhoneEnter {

    sealed interface State {
        /** The screen's data is not loaded yet. */
        data object PreLoad : State

        /** The phone is being typed. */
        data class Content(
            val selectedCountry: CountryCallingCode,
            val processType: ProcessType,
            val phone: String? = null
        ) : State

        /** The phone is being sent. */
        data class Loading(
            val selectedCountry: CountryCallingCode,
            val processType: ProcessType,
            val phone: String
        ) : State

        /** A sheet or dialog is open over the content. */
        data class Dialog(val content: Content) : State
    }

    sealed interface Action {
        /**
         * When both are set, prefilledPhone takes precedence over savedPhone.
         */
        data class LoadData(
            val country: CountryCallingCode,
            val processType: ProcessType,
            val prefilledPhone: String?,
            val savedPhone: String?
        ) : Action
        data object ShowCountries : Action
        data class SelectCountry(val country: CountryCallingCode) : Action
        data object CloseDialog : Action
        /**
         * processId and expireAt may be null, and the reducer treats a null expireAt as not
         * expired.
         */
        data class CheckExpiration(
            val processType: ProcessType,
            val processId: String?,
            val expireAt: OffsetDateTime?,
            val phone: String
        ) : Action
        /**
         * Sends the phone already held in Content, and does nothing if none is held.
         */
        data class ConfirmPhone(val processId: String?) : Action
        data class EnterPhoneSuccess(val process: Process) : Action
        data class ShowFailure(val failure: Failure) : Action
        data object RestartProcess : Action
        data object OpenIdentificationInfo : Action
        /**
         * The event's class simple name becomes the logged name; processType is not part of it.
         */
        data class SendAnalyticsEvent(val event: AnalyticsEvent, val processType: ProcessType) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process, val phone: String) : Effect
        data class ShowNextRegistrationStep(val registrationProcess: RegistrationProcess, val phone: String) : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ShowCountries : Effect
        data class SelectCountry(val country: CountryCallingCode) : Effect
        data object ShowExpireDialog : Effect
        data class ShowWaitConfirmation(val data: WaitConfirmationBottomSheetData) : Effect
        data object ResetProcess : Effect
    }
}
