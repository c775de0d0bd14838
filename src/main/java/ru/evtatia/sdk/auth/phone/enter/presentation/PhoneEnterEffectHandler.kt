/*
 * Turns one-shot PhoneEnter effects into UI changes. handle switches on the effect type and does
 * one of four things: sets a Compose MutableState for the countries sheet, expire dialog or
 * wait-confirmation sheet; calls navigateToNextStep or navigateToNextRegistrationStep with the
 * constructor's navigation data; resets the flow through actions; or runs the identification-info
 * callback. Errors are split so that an expired registration process reuses the expire dialog.
 * Other failures go to handleFailure, which receives updateWaitConfirmation as its callback for an
 * interval-repeat request.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import sm.r_2

/**
 * The MutableState parameters are owned by the calling composable, so writes made here are read
 * back by Compose on its next recomposition. The remaining parameters are passed through unchanged
 * to the navigation helpers.
 */
class PhoneEnterEffectHandler(
    private val stateHolder: r_2,
    private val resourceMapper: ResourceMapper,
    private val actions: DefaultNavigationActions,
    private val onShowIdentificationInfo: () -> Unit,
    // Component state holders
    private val countriesSheetVisible: MutableState<Boolean>,
    private val selectedCountry: MutableState<CountryCallingCode?>,
    private val expireDialogVisible: MutableState<Boolean>,
    private val waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>,
    // Navigation data
    private val resultData: ResultData,
    private val route: AuthRoute.PhoneEnter,
    private val analyticsLogger: PhoneEnterAnalyticsLogger,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val config: Config,
) {

    suspend fun handle(effect: PhoneEnter.Effect) {
        when (effect) {
            is PhoneEnter.Effect.ShowCountries -> {
                countriesSheetVisible.value = true
                // The sheet flag and the preselected country are set together, so the sheet opens
                // with the effect's country, which may be null.
                selectedCountry.value = effect.selectedCountry
            }
            is PhoneEnter.Effect.ShowExpireDialog -> {
                expireDialogVisible.value = true
            }
            is PhoneEnter.Effect.ShowError -> {
                // A failure counts as expiry only when both checks hold: it is a FeatureFailure
                // and its error is ProcessExpired. Any other failure, including a FeatureFailure
                // with a different error, takes the else branch.
                if (effect.failure is FeatureFailure<*> &&
                    effect.failure.error is RegistrationProcessError.ProcessExpired) {
                    expireDialogVisible.value = true
                } else {
                    handleFailure(
                        stateHolder = stateHolder,
                        resourceMapper = resourceMapper,
                        failure = effect.failure,
                        onIntervalRepeatRequestOccurred = ::updateWaitConfirmation
                    )
                }
            }
            is PhoneEnter.Effect.ShowNextStep -> {
                navigateToNextStep(
                    resultData = resultData,
                    actions = actions,
                    route = route,
                    process = effect.process,
                    phone = effect.phone
                )
            }
            is PhoneEnter.Effect.ShowNextRegistrationStep -> {
                // Unlike ShowNextStep, this branch also hands over the analytics logger, the
                // activity-result launcher, the context and the config.
                navigateToNextRegistrationStep(
                    resultData = resultData,
                    actions = actions,
                    route = route,
                    analyticsLogger = analyticsLogger,
                    launcher = launcher,
                    context = context,
                    config = config,
                    process = effect.process,
                    phone = effect.phone
                )
            }
            is PhoneEnter.Effect.ResetProcess -> {
                actions.reset()
            }
            is PhoneEnter.Effect.ShowIdentificationInfo -> {
                onShowIdentificationInfo()
            }
        }
    }

    /**
     * Called by handleFailure with a time. Each call stores a fresh
     * WaitConfirmationBottomSheetData, replacing whatever the state held before.
     */
    private fun updateWaitConfirmation(time: OffsetDateTime) {
        waitConfirmationData.value = WaitConfirmationBottomSheetData(time)
    }
}
