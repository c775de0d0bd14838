/*
 * Shows a modal bottom sheet telling the user to wait for a confirmation, with a countdown that
 * starts from uiState.estimation. CountDownTimerManager calls onTimerTick with the remaining
 * milliseconds. Each tick writes a formatted string into timerText, and that write recomposes the
 * timer line. onCancel is wired to sheet dismissal and to the button, and is also handed to the
 * timer manager.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.utils.CountDownTimerManager
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WaitConfirmationScreen(
    uiState: WaitConfirmationUiState.Content,
    bottomSheetState: SheetState,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so the text survives recomposition; it starts empty, so the timer line shows its
    // template with a blank value until the first tick arrives.
    val timerText = remember { mutableStateOf("") }
    // Formats the remaining time as "m:s" or seconds only
    val onTimerTick: (Long) -> Unit = remember(context) {
        { millis ->
            val seconds = millis / ONE_SECOND_MS
            // Long divided by Int stays Long, e.g. 125000 ms gives 125 seconds, then 2 minutes and
            // 5 remaining seconds.
            val minutes = seconds / ONE_MINUTE_S
            val remainingSeconds = seconds % ONE_MINUTE_S

            // Any whole minute selects the minutes format; at 59999 ms seconds is 59 and minutes
            // is 0, so the seconds-only string is used.
            timerText.value = if (minutes != 0L) {
                context.getString(R.string.auth_wait_confirmation_timer_minutes_seconds, minutes, remainingSeconds)
            } else {
                // Here remainingSeconds equals the total seconds because minutes is zero.
                context.getString(R.string.auth_wait_confirmation_timer_seconds, remainingSeconds)
            }
        }
    }
    // A new manager is built and startTimerIfNeed runs on every recomposition with the same
    // estimation; the timer stops when the sheet leaves the composition.
    val timerManager = CountDownTimerManager(onTimerTick, onCancel)
    timerManager.startTimerIfNeed(uiState.estimation)
    // Keyed on estimation, so the effect is disposed and restarted only when estimation changes;
    // onDispose uses the manager captured when the effect last started.
    DisposableEffect(uiState.estimation) { onDispose { timerManager.stopTimer(uiState.estimation) } }

    YmModalBottomSheet(
        state = bottomSheetState,
        onDismissRequest = onCancel
    ) {
        Column(
            modifier = Modifier.padding(YooTheme.dimens.spaceM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.auth_wait_confirmation_title),
                modifier = Modifier.fillMaxWidth(),
                style = YooTheme.typography.title1
            )
            Text(
                text = stringResource(id = R.string.auth_wait_confirmation_content),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = YooTheme.dimens.spaceM),
                style = YooTheme.typography.body
            )
            Text(
                text = stringResource(id = R.string.auth_wait_confirmation_timer, timerText.value),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = YooTheme.dimens.space4XL),
                style = YooTheme.typography.body
            )
        }

        // Placed after the Column inside the sheet content, so it sits below the texts; tapping it
        // runs onCancel, the same as dismissing the sheet.
        PrimaryButtonView(
            text = stringResource(id = R.string.auth_wait_confirmation_ok),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            onClick = onCancel
        )
    }
}

/**
 * Int constants divide the Long millis without converting the result away from Long.
 */
private const val ONE_SECOND_MS: Int = 1000
private const val ONE_MINUTE_S: Int = 60
