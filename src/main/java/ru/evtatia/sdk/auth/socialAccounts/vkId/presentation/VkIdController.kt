/*
 * Connects a VkId runtime view model to its screen. Effects go straight to the caller's callback,
 * and any exception becomes a default-error alert sent through a notice channel. States are mapped
 * to VkIdUiState, starting from Progress, before VkIdScreen renders them.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun VkIdController(
    model: RuntimeViewModel<VkId.State, VkId.Action, VkId.Effect>,
    onEffect: (VkId.Effect) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so the same channel survives recomposition and the screen keeps one source of
    // notices.
    val notices = remember { Channel<Notice>() }

    model.effects.observe { onEffect(it) }

    // The exception itself is ignored, so every failure shows the same message.
    model.exceptions.observe { _ ->
        notices.send(
            Notice.alert(
                message = context.getString(R.string.auth_default_error)
            )
        )
    }

    val viewState by model.states.observeFlowAsUiState<VkId.State, VkIdUiState>(
        initialValue = VkIdUiState.Progress,
        mapViewModelState = { it.mapToUiState() }
    )

    VkIdScreen(viewState, notices, onBack)
}
