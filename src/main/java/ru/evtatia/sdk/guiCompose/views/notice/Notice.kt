package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * A short message shown at the bottom of a screen; an alert is drawn in the alert colour.
 */
class Notice private constructor(val message: String, val isAlert: Boolean) {

    /** Shows this notice through [service] and waits until it is gone. */
    suspend fun show(service: NoticeService) = service.show(this)

    companion object {
        fun alert(message: String): Notice = Notice(message, true)
        fun success(message: String): Notice = Notice(message, false)
    }
}

/**
 * Shows notices one at a time in the snackbar host of a [NoticeHost].
 */
class NoticeService(internal val hostState: SnackbarHostState) {
    internal var current: Notice? = null

    suspend fun show(notice: Notice) {
        current = notice
        hostState.showSnackbar(notice.message)
    }
}

@Composable
fun rememberNoticeService(snackbarHostState: SnackbarHostState): NoticeService =
    remember(snackbarHostState) { NoticeService(snackbarHostState) }

/**
 * Draws the notices of [noticeService]; put it in a Scaffold's snackbarHost slot.
 */
@Composable
fun NoticeHost(snackbarHostState: SnackbarHostState, noticeService: NoticeService) {
    SnackbarHost(snackbarHostState) { data ->
        Snackbar(
            backgroundColor = if (noticeService.current?.isAlert == true) YooTheme.colors.background.alert
            else YooTheme.colors.background.inverse,
            contentColor = YooTheme.colors.type.inverse
        ) { Text(data.message, style = YooTheme.typography.caption1) }
    }
}
