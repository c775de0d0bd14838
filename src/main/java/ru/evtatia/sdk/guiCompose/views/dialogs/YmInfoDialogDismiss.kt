package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closing an info dialog hides its sheet; the hiding animates, so it runs in the sheet's scope.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun YmInfoDialogPrimaryOnDismiss(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.hide() }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun YmInfoDialogSecondaryOnDismiss(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.hide() }
}
