/*
 * Draws a full-screen scaffold, kept inside the safe drawing area, with an untitled top bar whose
 * navigation calls onBackClick, a notice host, and a body chosen from state. Notices read from the
 * channel are shown through a notice service built on the same SnackbarHostState that NoticeHost
 * renders, so both must share that one instance. The only state, Progress, fills the body with a
 * centered spinner in the theme tint.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
fun VkIdScreen(
    state: VkIdUiState,
    notices: ReceiveChannel<Notice>,
    onBackClick: () -> Unit,
) {
    // Remembered so queued and visible snackbars survive recomposition; a fresh state on each
    // recomposition would lose them.
    val scaffoldState: SnackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(scaffoldState)
    // Each received Notice displays itself through noticeService.
    notices.observe { it.show(noticeService) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState = scaffoldState, noticeService = noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues: PaddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Exhaustive over the sealed VkIdUiState, so any new state needs its own branch here.
            when (state) {
                VkIdUiState.Progress -> ProgressState()
            }
        }
    }
}

@Composable
private fun ProgressState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier,
            color = YooTheme.colors.theme.tint
        )
    }
}
