/*
 * Shows the reset-process alert with a fixed title and action label from resources and body text
 * that resourceMapper picks for processType; the positive button calls onCancelButtonClick, while
 * dismissing the dialog calls onExpireDialogAction.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog

@Composable
fun ExpireDialog(
    resourceMapper: ResourceMapper,
    processType: ProcessType,
    onCancelButtonClick: () -> Unit,
    onExpireDialogAction: () -> Unit
) {
    YmAlertDialog(
        title = stringResource(id = R.string.auth_reset_process_dialog_title),
        text = resourceMapper.resetProcessDialog(processType),
        actionPositiveText = stringResource(id = R.string.auth_reset_process_dialog_action),
        onPositiveClick = onCancelButtonClick,
        onDismissRequest = onExpireDialogAction
    )
}
