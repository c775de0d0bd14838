// The facade gets its own name: PassportProfileControllerKt is the stand-in (stubs/) for the decompiled
// state lambdas app.ui2.ActionHandler calls.
@file:JvmName("PassportProfileControllerComposable")

package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.PassportProfile
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun PassportProfileController(
    viewModel: RuntimeViewModel<PassportProfile.State, PassportProfile.Action, PassportProfile.Effect>,
    resultData: ResultData,
    resourceMapper: ResourceMapper,
    navigationActions: DefaultNavigationActions,
    availableSocialAccounts: List<OauthServiceProvider> = emptyList(),
    openNickname: (customProcessTitle: String?) -> Unit,
) {
    val context = LocalContext.current
    // One channel for the whole screen, so the observers and the screen share it.
    val notices = remember { Channel<Notice>() }

    viewModel.effects.observe { effect ->
        when (effect) {
            is PassportProfile.Effect.ShowSuccess -> notices.send(Notice.success(effect.message))
        }
    }

    // Any exception from the model shows the same generic alert.
    viewModel.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Progress is shown until the model emits its first state.
    val uiState by viewModel.states.observeFlowAsUiState(PassportProfileUiState.Progress) {
        it.mapToUiState(resourceMapper, resultData)
    }

    PassportProfileScreen(
        state = uiState,
        observable = notices,
        availableSocialAccounts = availableSocialAccounts,
        onEmailClick = {},
        onPhoneClick = {},
        // The name is changed on the nickname step; the current custom name titles it.
        onNameClick = {
            (uiState as? PassportProfileUiState.Content)?.account?.displayName
                ?.let { openNickname(if (it.isCustomized) it.displayName else null) }
        },
        onPasswordClick = {},
        onBackClick = navigationActions::back,
        onSocialAccountClick = { _, _ -> },
        onRetryClick = { viewModel.handleAction(PassportProfile.Action.Load) }
    )
}
