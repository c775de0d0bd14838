/*
 * Renders the success screen in the IDE preview with a remembered flow that nothing emits to, a
 * null config so default strings appear, and a no-op click.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Preview
@Composable
private fun QrAuthSuccessScreenPreview() {
    val notice = remember { MutableSharedFlow<Notice>() }
    QrAuthSuccessScreen(
        notice = notice,
        config = null,
        onClick = {}
    )
}
