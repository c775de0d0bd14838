/*
 * Shows the wait-for-confirmation sheet, backed by a RuntimeViewModel kept in the current
 * ViewModelStore. The view model is looked up by feature name plus estimation. Its Close effect
 * calls onClose, its exceptions become alert notices, and each state is mapped to a UI state that
 * WaitConfirmationScreen draws.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModelFactory
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun WaitConfirmationBottomSheet(
    bottomSheetData: WaitConfirmationBottomSheetData,
    rememberModalBottomSheetState: SheetState,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val notices = remember { Channel<Notice>() }
    val viewModelFactory by lazy { WaitConfirmationViewModelFactory(bottomSheetData.estimation) }
    // Throws IllegalStateException when no store owner is provided, because the view model must
    // live in an owner's store.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    }
    // Keyed by FEATURE_NAME and the estimation, so later recompositions get the stored view model
    // and a sheet for a new estimation gets its own.
    @Suppress("UNCHECKED_CAST")
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory)
        .get(WaitConfirmationViewModelFactory.FEATURE_NAME + bottomSheetData.estimation, RuntimeViewModel::class.java) as RuntimeViewModel<WaitConfirmation.State, WaitConfirmation.Action, WaitConfirmation.Effect>


    viewModel.effects.observe { effect ->
        when (effect) {
            is WaitConfirmation.Effect.Close -> onClose()
        }
    }

    // Every exception posts the same default error alert, whatever its cause.
    viewModel.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Until the first state arrives, content is built from the same estimation the view model
    // starts with.
    val uiState = viewModel.states.observeFlowAsUiState(
        WaitConfirmationUiState.Content(bottomSheetData.estimation)
    ) { it.mapToUiState() }

    val uiContent = uiState.value
    // onClose also goes to the screen, so the sheet can close from there as well as through the
    // Close effect.
    WaitConfirmationScreen(uiContent, rememberModalBottomSheetState, onClose)
}
