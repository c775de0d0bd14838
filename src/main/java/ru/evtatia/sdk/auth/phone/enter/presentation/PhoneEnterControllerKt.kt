/*
 * Runs the phone-entry step of an auth flow as a composable that connects a RuntimeViewModel to
 * the phone screen and to its dialogs and bottom sheets. Screen callbacks become model actions.
 * Model effects come back through an observer that navigates, launches a two-factor confirmation
 * activity, or sets local visibility state. Each sheet or dialog is shown while its flag or data
 * holder is set, and sheets clear that state only after their dismiss animation ends. On first
 * composition a LaunchedEffect picks the starting calling code and sends LoadData.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesViewModelFactory
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheet
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config as TwoFaConfig
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

@ExperimentalMaterial3Api
@Composable
fun PhoneEnterController(
    model: RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>,
    enter: AuthRoute.PhoneEnter,
    config: Config,
    status: OauthResult.OauthLinkStatus?,
    errorResources: ResourceMapper,
    resultData: ResultData,
    navigationActions: DefaultNavigationActions,
    logAction: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so one channel outlives recompositions; the effect and exception observers send
    // alerts into it, and it is passed to the screen and the support sheet.
    val notices = remember { Channel<Notice>() }
    val coroutineScope = rememberCoroutineScope()

    // Holds the config's prefilled phone data, not a boolean; its countryCode is matched against
    // the route's calling codes in the LaunchedEffect below.
    val phoneIsExists = config.prefilledData?.phone
    val preloadPhone = phoneIsExists?.countryCode
    // The route's prefilled phone takes priority over the config's; the lazy value is first read
    // when LoadData is built.
    val prefilledPhone by lazy {
        enter.prefilledPhone ?: phoneIsExists?.phone
    }
    // Only this flag uses rememberSaveable, so the expire dialog survives a configuration change
    // while the other sheets reset to hidden.
    var showExpireDialog by rememberSaveable { mutableStateOf(false) }
    var showCountriesBottomSheet by remember { mutableStateOf(false) }
    var showTechnicalSupportBottomSheet by remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }
    var showWaitConfirmationDialog by remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    // Null when the route has no calling codes, in which case the requireNotNull in the countries
    // sheet would throw; the SelectCountry effect replaces it.
    var selectedCountry by remember { mutableStateOf(enter.countryCallingCodes.firstOrNull()) }
    val stateCountries = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
    )
    val stateEmailTechnicalSupport = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    val stateWaitConfirmation = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // A RESULT_OK from the two-factor activity confirms the phone under the route's processId; any
    // other result goes back only when this route was not added to the back stack, otherwise the
    // user stays here.
    val activityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.handleAction(PhoneEnter.Action.ConfirmPhone(enter.processId))
            } else if (!enter.isAddedToBackStack) {
                navigationActions.back()
            }
        }

    // Rebuilt on every composition; it tags each two-factor analytics event with the route's
    // processType and hands it to the model.
    val analyticsLogger = object : AnalyticsLogger {
        override fun onNewEvent(event: AnalyticsEvent) {
            model.handleAction(PhoneEnter.Action.SendAnalyticsEvent(event, enter.processType))
        }
    }

    // The phone is written to the shared resultData before navigating, and LoadData later reads it
    // back from there.
    fun navigateToNextStep(process: Process, phone: String) {
        resultData.phone = phone
        navigationActions.navigate(process, enter)
    }

    // The logger is registered before the launch, and an empty access token is passed as null.
    fun launch2fa(processId: String) {
        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
        activityLauncher.launch(
            EvtaTiaTwoFa.confirm(
                context,
                TwoFaConfig(
                    processId,
                    config.apiHost,
                    config.accessToken?.takeIf { it.isNotEmpty() },
                    config.confirmationHelpActionVisible
                )
            )
        )
    }

    // Both two-factor registration variants open the confirmation activity with their
    // authProcessId instead of navigating; every other process is navigated to.
    fun navigateToNextRegistrationStep(process: RegistrationProcess, phone: String) {
        resultData.phone = phone
        when (process) {
            is RegistrationProcess.Require2faEmail -> launch2fa(process.authProcessId)
            is RegistrationProcess.Require2faPhone -> launch2fa(process.authProcessId)
            else -> navigationActions.navigate(process, enter)
        }
    }

    // ShowFailure text comes from errorResources, and ResetProcess does nothing here beyond
    // calling logAction.
    model.effects.observe { effect ->
        when (effect) {
            is PhoneEnter.Effect.ShowNextStep -> navigateToNextStep(effect.process, effect.phone)
            is PhoneEnter.Effect.ShowNextRegistrationStep ->
                navigateToNextRegistrationStep(effect.registrationProcess, effect.phone)
            is PhoneEnter.Effect.ShowFailure ->
                notices.send(Notice.alert(errorResources.map(effect.failure).toString()))
            is PhoneEnter.Effect.ShowCountries -> showCountriesBottomSheet = true
            is PhoneEnter.Effect.SelectCountry -> selectedCountry = effect.country
            is PhoneEnter.Effect.ShowExpireDialog -> showExpireDialog = true
            is PhoneEnter.Effect.ShowWaitConfirmation -> showWaitConfirmationDialog = effect.data
            is PhoneEnter.Effect.ResetProcess -> logAction()
        }
    }

    // Every model exception shows the same generic error string, whatever its cause.
    model.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // PreLoad is shown until the model emits its first state.
    val uiState by model.states.observeFlowAsUiState(PhoneEnterUiState.PreLoad) {
        it.mapToUiState()
    }

    // Submitting a phone sends CheckExpiration with the route's expireAt value, null when it has
    // none, so the model decides between expiry handling and the next step. The last callback
    // ignores its string argument.
    PhoneEnterScreen(
        uiState,
        notices,
        config,
        enter.processType,
        status,
        enter.countryCallingCodes.isNotEmpty(),
        navigationActions::back,
        { model.handleAction(PhoneEnter.Action.ShowCountries) },
        { phone ->
            model.handleAction(
                PhoneEnter.Action.CheckExpiration(
                    enter.processType,
                    enter.processId,
                    enter.expireAt?.value,
                    phone
                )
            )
        },
        {
            showTechnicalSupportBottomSheet = EmailTechnicalSupportBottomSheetData(
                context.getString(R.string.auth_password_recovery_dialog_title)
            )
        },
        { _: String -> model.handleAction(PhoneEnter.Action.OpenIdentificationInfo) }
    )

    // Both selecting and dismissing hide the sheet and notify the model only after the dismiss
    // animation completes.
    if (showCountriesBottomSheet) {
        PhoneCountriesBottomSheet(
            vmFactory = PhoneCountriesViewModelFactory(enter.countryCallingCodes),
            data = enter.countryCallingCodes,
            initialCountry = requireNotNull(selectedCountry),
            onSelect = { country ->
                stateCountries.dismiss(coroutineScope) {
                    showCountriesBottomSheet = false
                    model.handleAction(PhoneEnter.Action.SelectCountry(country))
                }
            },
            sheetState = stateCountries,
            onDismiss = {
                stateCountries.dismiss(coroutineScope) {
                    showCountriesBottomSheet = false
                    model.handleAction(PhoneEnter.Action.CloseDialog)
                }
            }
        )
    }
    // The support sheet stays shown while its data is non-null, and the close callback sets it
    // back to null once the sheet is dismissed.
    if (showTechnicalSupportBottomSheet != null) {
        EmailTechnicalSupportBottomSheet(
            requireNotNull(showTechnicalSupportBottomSheet),
            stateEmailTechnicalSupport,
            notices,
            {
                stateEmailTechnicalSupport.dismiss(coroutineScope) {
                    showTechnicalSupportBottomSheet = null
                }
            }
        )
    }

    // One callback asks the model to restart the process, and the other only clears the local
    // flag.
    if (showExpireDialog) {
        ExpireDialog(
            errorResources,
            enter.processType,
            { model.handleAction(PhoneEnter.Action.RestartProcess) },
            { showExpireDialog = false }
        )
    }

    // The data comes from the ShowWaitConfirmation effect, and closing the sheet clears it after
    // the dismiss animation.
    if (showWaitConfirmationDialog != null) {
        WaitConfirmationBottomSheet(
            bottomSheetData = requireNotNull(showWaitConfirmationDialog),
            rememberModalBottomSheetState = stateWaitConfirmation,
            onClose = {
                stateWaitConfirmation.dismiss(coroutineScope) {
                    showWaitConfirmationDialog = null
                }
            },
        )
    }

    // Keyed on Unit, so this runs once each time the composable enters composition. Calling code
    // order: the route's prefilled code, then the first code whose countryCode equals the
    // config's, then the first code. For example, with codes RU then KZ, no route prefill and a
    // config code of KZ, KZ is chosen. An empty list yields a blank code.
    LaunchedEffect(Unit) {
        val preloadedCountryCodeData = if (enter.countryCallingCodes.isNotEmpty()) {
            enter.prefilledCountryCallingCode
                ?: enter.countryCallingCodes.firstOrNull {
                    it.countryCode == preloadPhone
                } ?: enter.countryCallingCodes.first()
        } else {
            CountryCallingCode("", "", "")
        }
        // resultData.phone is passed along so that a phone stored by an earlier navigation can be
        // offered again.
        model.handleAction(
            PhoneEnter.Action.LoadData(
                preloadedCountryCodeData,
                enter.processType,
                prefilledPhone,
                resultData.phone
            )
        )
    }
}
