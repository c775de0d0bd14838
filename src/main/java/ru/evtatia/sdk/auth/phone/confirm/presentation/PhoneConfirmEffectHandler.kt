/*
 * Builds a suspending handler that turns each PhoneConfirm effect into a UI-side action. The
 * action may call the help callback, raise the expire-dialog flag, reset or advance navigation, or
 * report a failure. The handler returns nothing; it only writes to the Compose states, the notice
 * channel, resultData and the navigation actions it is given. For a failure, handleFailure
 * receives a lambda that stores a nextAvailableFrom time in bottomSheetState through
 * updateWaitConfirmationData.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.MutableState
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import kotlinx.coroutines.channels.SendChannel
import ru.evtatia.sdk.guiCompose.views.notice.Notice

// Handles one-shot effects of the phone confirmation feature.
internal fun PhoneConfirmEffectHandler(

    stateHolder: SendChannel<Notice>,
    resourceMapper: ResourceMapper,
    resultData: ResultData,
    route: AuthRoute.PhoneConfirm,
    actionHolder: DefaultNavigationActions,
    showHelp: () -> Unit,
    bottomSheetState: MutableState<WaitConfirmationBottomSheetData?>,
    expireDialogState: MutableState<Boolean>

) : suspend (PhoneConfirm.Effect) -> Unit = { effect: PhoneConfirm.Effect ->
    when (effect) {
        is PhoneConfirm.Effect.ShowHelp -> showHelp.invoke()
        is PhoneConfirm.Effect.ShowExpireDialog -> expireDialogState.value = true
        is PhoneConfirm.Effect.ResetProcess -> actionHolder.reset()
        is PhoneConfirm.Effect.ShowFailure -> stateHolder.handleFailure(
            effect.failure,
            resourceMapper
        ) { nextAvailableFrom ->
            updateWaitConfirmationData(bottomSheetState, nextAvailableFrom)
        }

        is PhoneConfirm.Effect.ShowNextStep -> {
            // The route's phone is written into the shared resultData before navigate is called,
            // so it is already set while the navigation call runs.
            resultData.apply {
                this.phone = route.phone
            }
            // Navigation uses the process carried by the effect together with the current route.
            actionHolder.navigate(effect.process, route)
        }
    }
    Unit

}

/**
 * Builds new WaitConfirmationBottomSheetData rather than changing the old value, so each call
 * replaces any earlier sheet data and the newest time wins.
 */
private fun updateWaitConfirmationData(
    bottomSheetState: MutableState<WaitConfirmationBottomSheetData?>,
    nextAvailableFrom: OffsetDateTime
) {
    bottomSheetState.value =
        WaitConfirmationBottomSheetData(
            estimation = nextAvailableFrom
        )
}
