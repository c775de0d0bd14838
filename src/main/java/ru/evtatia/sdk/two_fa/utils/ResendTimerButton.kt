/*
 * Shows a flat button that counts down to a target time and then switches to a resend label.
 * CountDownTimerManager's tick callback writes the formatted time into strTime, and its finish
 * callback sets pauseCountdown. The button can be clicked only after the countdown has ended and
 * the caller has also passed isEnabled.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

@Composable
internal fun ResendTimerButton(
    modifier: Modifier,
    @StringRes resendRes: Int,
    @StringRes countdownRes: Int,
    time: LocalDateTime,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    val strTime = remember {
        mutableStateOf("")
    }
    val pauseCountdown = remember {
        mutableStateOf(false)
    }

    CountDownTimerManager(
        tickFun = { value ->
            strTime.value = value
        },
        finishFun = { pauseCountdown.value = true }
    )
        .startTimerIfNeed(time)

    // This is recomputed from the clock on each recomposition and overrides the finish callback's
    // value, so a target already in the past shows the resend label at once.
    pauseCountdown.value = time.isBefore(LocalDateTime.now())

    val text = if (pauseCountdown.value) {
        stringResource(resendRes)
    } else {
        stringResource(countdownRes, strTime.value)
    }

    FlatButtonView(text, modifier, pauseCountdown.value && isEnabled, onClick)
}
