/*
 * Binds a fixed title, message, action label and click callback to the shared info dialog content
 * in its primary style, and routes the cancel click to the primary dismiss handler together with
 * the stored coroutine scope and bottom sheet state.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class YmInfoDialogPrimaryContent(
    private val title: String,
    private val message: String,
    private val action: String,
    private val onActionClick: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    @Composable
    fun invoke(columnScope: ColumnScope) {
        // The action lambda calls the stored callback each time it runs, and the content is drawn
        // with isPrimary set to true.
        YmInfoDialogContent(
            isPrimary = true,
            title = title,
            message = message,
            action = action,
            onActionClick = { onActionClick() },
            onCancelClick = { YmInfoDialogPrimaryOnDismiss(scope, sheetState) }
        )
    }
}
