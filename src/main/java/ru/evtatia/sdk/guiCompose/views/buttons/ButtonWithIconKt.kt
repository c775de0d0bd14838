/*
 * Draws a button that shows either an icon with a one-line centred label or a circular progress
 * spinner, inside an inverse ripple theme. ButtonWithIcon builds the Material Button and picks
 * ButtonProgress or ButtonContent by isProgress. Both states take their colour from the caller's
 * ButtonColors. Sizes, radius and text style come from YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
internal fun ButtonContent(
    text: String,
    painter: Painter
) {
    // The Row's spaceS padding is the only inset, because the Button's own contentPadding is zero.
    Row(
        modifier = Modifier
            .padding(YooTheme.dimens.spaceS)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(YooTheme.dimens.buttonIconSize)
        )
        // weight(1f) gives the label all width left after the icon, so it is centred in that
        // remainder, not across the whole button. Color.Unspecified lets the content colour that
        // Button provides from colors apply instead of a colour from the typography.
        Text(
            text = text,
            modifier = Modifier.testTag("Button.text").weight(1f),
            style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun ButtonProgress(
    color: Color
) {
    // The horizontal space5XL padding adds to the spinner's intrinsic width, which gives the
    // button its width while no label is shown.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(horizontal = YooTheme.dimens.space5XL)
            .size(YooTheme.dimens.buttonProgressSize),
        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
        color = color
    )
}

@Composable
fun ButtonWithIcon(
    text: String,
    painter: Painter,
    modifier: Modifier,
    colors: ButtonColors,
    isProgress: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    RippleTheme(
        type = RippleType.Inverse
    ) {
        // Elevation is zero in every state, so the button stays flat whether pressed or disabled.
        Button(
            // Clicks are ignored while progress is shown
            onClick = {
                if (!isProgress) {
                    onClick()
                }
            },
            modifier = modifier
                .testTag("Button.button")
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
                .width(IntrinsicSize.Max)
                .height(YooTheme.dimens.buttonHeight),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            if (isProgress) {
                // contentColor(enabled) is the same colour the label would get, so the spinner
                // matches both the enabled and the disabled look.
                ButtonProgress(
                    color = colors.contentColor(enabled).value
                )
            } else {
                ButtonContent(
                    text = text,
                    painter = painter
                )
            }
        }
    }
}
