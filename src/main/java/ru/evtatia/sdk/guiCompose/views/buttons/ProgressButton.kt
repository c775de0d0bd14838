/*
 * Provides two Compose buttons that share one content composable. ProgressButton is filled with
 * caller-supplied material colours, and OutlinedProgressButton is transparent with a border in a
 * single colour. Both take their height from YooTheme.dimens, wrap the button in RippleTheme, and
 * pass the text, the loading flag and a resolved content colour to ProgressButtonContent, which
 * swaps the label for a spinner while loading. Loading does not disable either button, so it keeps
 * its enabled look while its click lambda drops the call.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Filled text button of the full button height. While loading it shows a spinner in the content
 * colour instead of the text, and clicks are ignored.
 */
@Composable
fun ProgressButton(
    text: String,
    modifier: Modifier,
    colors: ButtonColors,
    loading: Boolean,
    enabled: Boolean,
    rippleType: RippleType = RippleType.Default,
    onClick: () -> Unit
) {
    RippleTheme(rippleType) {
        // Clicks during loading are swallowed here rather than by disabling the button, so the
        // spinner appears in enabled colours.
        Button(
            onClick = { if (!loading) onClick() },
            modifier = modifier
                .testTag(ButtonTestTags.BUTTON)
                .height(YooTheme.dimens.buttonHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            colors = colors,
            contentPadding = PaddingValues(horizontal = YooTheme.dimens.spaceM),
        ) {
            // The spinner needs a concrete colour, so it takes the content colour that colors
            // reports for the current enabled state. The text instead inherits the content colour
            // the Button provides.
            ProgressButtonContent(text, loading, colors.contentColor(enabled).value)
        }
    }
}

/**
 * Transparent button with a border of color; the text and spinner take the same colour.
 */
@Composable
fun OutlinedProgressButton(
    text: String,
    modifier: Modifier,
    loading: Boolean,
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    // Resolved once and used for the border, the disabled content colour and the spinner. For
    // example, enabled=false draws the border, text and spinner in getDisabledColor() instead of
    // color.
    val contentColor = if (enabled) color else YooTheme.getDisabledColor()
    // This button always uses the coloured ripple, whereas ProgressButton lets the caller choose.
    RippleTheme(RippleType.Colored) {
        OutlinedButton(
            onClick = { if (!loading) onClick() },
            modifier = modifier
                .testTag(ButtonTestTags.BUTTON)
                .height(YooTheme.dimens.buttonHeight),
            enabled = enabled,
            shape = RoundedCornerShape(YooTheme.dimens.radiusS),
            border = BorderStroke(YooTheme.dimens.tagsStrokeWidth, contentColor),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = color,
                disabledContentColor = contentColor,
            ),
            contentPadding = PaddingValues(horizontal = YooTheme.dimens.spaceM),
        ) {
            ProgressButtonContent(text, loading, contentColor)
        }
    }
}

/**
 * Receives a colour already resolved by each caller and uses it only for the spinner.
 */
@Composable
private fun ProgressButtonContent(text: String, loading: Boolean, color: Color) {
    // Only one branch is composed at a time, and the PROGRESS and TEXT test tags let tests tell
    // which one is shown.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .testTag(ButtonTestTags.PROGRESS)
                .size(YooTheme.dimens.buttonProgressSize),
            strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
            color = color
        )
    } else {
        // The style's colour is cleared to Unspecified, so the text falls back to the content
        // colour of the enclosing button rather than the typography's fixed primary colour.
        Text(
            text = text,
            modifier = Modifier
                .testTag(ButtonTestTags.TEXT)
                .padding(horizontal = YooTheme.dimens.spaceXS),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified)
        )
    }
}
