/*
 * Turns each EmailConfirm effect into one UI action: failures become notices sent through the
 * Notice channel, dialogs and the wait-confirmation sheet open by writing the caller's
 * MutableState values, and flow changes go through DefaultNavigationActions with the current
 * route. The function suspends, so it runs inside a coroutine.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.MutableState
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import kotlinx.coroutines.channels.SendChannel
import ru.evtatia.sdk.guiCompose.views.notice.Notice

internal suspend fun EffectHandler(
    effect: EmailConfirm.Effect,
    scope: SendChannel<Notice>,
    resourceMapper: ResourceMapper,
    resultData: ResultData,
    navigationActions: DefaultNavigationActions,
    route: AuthRoute.EmailConfirm,
    onShowHelp: () -> Unit,
    waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>,
    expireDialog: MutableState<Boolean>,
) {
    when (effect) {
        is EmailConfirm.Effect.ShowFailure -> {
            // handleFailure gets the channel and mapper; when it supplies a time, that time opens
            // the wait-confirmation sheet.
            scope.handleFailure(effect.failure, resourceMapper) { time ->
                showWaitConfirmation(time, waitConfirmationData)
            }
        }

        is EmailConfirm.Effect.ShowExpireDialog -> {
            expireDialog.value = true
        }

        is EmailConfirm.Effect.ShowNextStep -> {
            // The newsletter consent is stored on resultData before navigate runs, so it is
            // already recorded when the next step opens.
            resultData.marketingNewsLetterByEmailAccepted = effect.offersIsChecked
            navigationActions.navigate(effect.process, route)
        }

        is EmailConfirm.Effect.ResetProcess -> {
            navigationActions.reset()
        }

        is EmailConfirm.Effect.ShowHelp -> {
            onShowHelp()
        }

        is EmailConfirm.Effect.ToEmailEntered -> {
            // Goes back to email entry with a set-email process built from the route's processId
            // and current expiry, with false and null as the last two arguments.
            navigationActions.navigate(
                EnrollmentProcessSetEmail(
                    route.processId,
                    route.expireAt.value,
                    false,
                    null
                ),
                route
            )
        }
    }
}

private fun showWaitConfirmation(
    time: OffsetDateTime,
    waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>
) {
    // A new non-null value replaces any earlier sheet data; nothing here clears it.
    waitConfirmationData.value = WaitConfirmationBottomSheetData(time)
}
