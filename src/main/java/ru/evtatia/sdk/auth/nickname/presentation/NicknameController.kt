/*
 * Connects the nickname screen to its runtime view model: effects, exceptions and states from the
 * model become a finish callback, notices or UI state, and user input goes back as actions. A
 * Finish effect marks the shared result as updated, then hands the account and a success message
 * to the caller. A ShowError effect turns the failure into text and queues it on a notice channel
 * that the screen also reads. Whether the route already carries a nickname picks both the title
 * and the success message.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.nickname.Nickname
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun NicknameController(
    model: RuntimeViewModel<Nickname.State, Nickname.Action, Nickname.Effect>,
    nickname: AuthRoute.Nickname,
    resourceMapper: ResourceMapper,
    text: String,
    result: ResultData,
    goTo: DefaultNavigationActions,
    finishFlow: (userAccount: UserAccount, message: String) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions, so notices sent from the effect and
    // exception handlers reach the same channel the screen receives from.
    val stateHolder = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is Nickname.Effect.Finish -> {
                // The flag is set on the shared result object before finishFlow runs.
                result.userAccountWasUpdated = true
                finishFlow(effect.userAccount, getSuccessMessage(nickname, context))
            }

            is Nickname.Effect.ShowError -> {
                val message = getErrorMessage(resourceMapper, context, effect.failure)
                stateHolder.noticeError(message)
            }
        }
    }

    model.exceptions.observe {
        // Every exception from the model produces the same generic alert, whatever its type.
        val notice = Notice.alert(context.getString(R.string.auth_default_error))
        stateHolder.send(notice)
    }

    // Until the model emits a state, the screen shows Content(true).
    val state = model.states.observeFlowAsUiState(NicknameUiState.Content(true)) { it.mapToUiState() }.value

    val title = if (nickname.nickname != null) {
        stringResource(R.string.auth_nickname_title_change_name)
    } else {
        stringResource(R.string.auth_nickname_title_new_name)
    }

    NicknameScreen(
        content = state,
        notices = stateHolder,
        title = title,
        onNicknameChanged = { text -> model.handleAction(Nickname.Action.NicknameChanged(text)) },
        onSubmitClick = { model.handleAction(Nickname.Action.Submit(text)) },
        onBackClick = goTo::back
    )
}

/**
 * Only an IllegalParametersFailure that names "value" gets the nickname-specific text. For
 * example, ["value","x"] gives that text, while null parameterNames make ?.any yield null, which
 * is not true, so resourceMapper is used.
 */
private fun getErrorMessage(
    resourceMapper: ResourceMapper,
    context: Context,
    failure: Failure
) = when (failure) {
    is IllegalParametersFailure -> {
        if (failure.parameterNames?.any { it == "value" } == true) {
            context.getString(R.string.auth_nickname_illegal_nickname_error)
        } else {
            resourceMapper.map(failure)
        }
    }

    else -> resourceMapper.map(failure)
}

/**
 * A non-null nickname on the route means an existing name was changed; null means a first name was
 * created.
 */
private fun getSuccessMessage(
    nickname: AuthRoute.Nickname,
    context: Context
) = if (nickname.nickname != null) {
    context.getString(R.string.auth_nickname_new_name_success_message)
} else {
    context.getString(R.string.auth_nickname_create_name_success_message)
}
