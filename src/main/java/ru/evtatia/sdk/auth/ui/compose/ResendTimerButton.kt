/*
 * Shows a countdown-gated text button. While the target `time` is in the future it shows the
 * waiting string filled with an mm:ss value; once that time has passed it shows the expired
 * string. It reacts to clicks only when both that condition and the caller's `enabled` hold.
 * `CountDownTimerManager` receives tick and timeout callbacks that write remembered state, so each
 * tick causes a recomposition with new text.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.utils.CountDownTimerManager
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Suppress("MagicNumber")
@Composable
fun ResendTimerButton(
    modifier: Modifier,
    @StringRes expiredTextRes: Int,
    @StringRes waitingTextRes: Int,
    time: OffsetDateTime,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // UTC keeps the local offset out of a millisecond value, so 65000 ms formats as "01:05".
    val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var buttonText by remember { mutableStateOf("") }
    var buttonEnabled by remember { mutableStateOf(false) }
    // The tick value is read as milliseconds for `Date`.
    val onTick: (Long) -> Unit = { buttonText = sdf.format(Date(it)) }
    val onTimeout: () -> Unit = { buttonEnabled = true }

    val countDownTimerManager = CountDownTimerManager(onTick, onTimeout)
    countDownTimerManager.startTimerIfNeed(time)
    // This is recomputed from the clock on every composition, so it overrides whatever `onTimeout`
    // last set.
    buttonEnabled = time.isBefore(OffsetDateTime.now())
    val text = if (buttonEnabled) {
        stringResource(id = expiredTextRes)
    } else {
        // Before the first tick, the format argument is the initial value of `buttonText`.
        stringResource(id = waitingTextRes, buttonText)
    }

    Text(
        text = text,
        modifier = modifier
            .clip(shape = RoundedCornerShape(YooTheme.dimens.radiusS))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = buttonEnabled && enabled,
                onClick = onClick
            )
            .padding(horizontal = YooTheme.dimens.spaceXS, vertical = YooTheme.dimens.spaceS),
        color = if (buttonEnabled && enabled) {
            YooTheme.colors.theme.button.textLink
        } else {
            YooTheme.colors.type.disable
        },
        textAlign = TextAlign.Center,
        style = YooTheme.typography.bodyMedium
    )
}
