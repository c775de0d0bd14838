/*
 * Draws a clickable button that stacks an icon above a caption, with a transparent background and
 * no shadow, so only the press ripple, the rounded clip and an optional circle behind the icon are
 * visible. A Column inside the Button holds the icon, a spacer and the text, and each of these
 * switches to theme disabled colors when enabled is false.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun VerticalButton(
    text: String,
    painter: Painter,
    modifier: Modifier,
    enabled: Boolean,
    textColor: Color,
    iconColor: Color,
    iconSize: Dp,
    color: Color? = null,
    onClick: () -> Unit
) {

    // The Button is built inside RippleTheme, so its press ripple uses the RippleType.Colored
    // setting.
    RippleTheme(RippleType.Colored) {
        // Default, pressed and disabled elevations are all zero, so no state casts a shadow.
        val elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
        )
        // The clip rounds the button to radiusS, which also bounds the ripple; zero contentPadding
        // leaves the Column's spaceXS padding as the only inset.
        Button(
            onClick = onClick,
            modifier = modifier
                .testTag("Button.button")
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
            enabled = enabled,
            elevation = elevation,
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            Column(
                modifier = Modifier.padding(YooTheme.dimens.spaceXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When a color is given, the icon sits in a filled circle, and the circle uses
                // actionRipple while disabled. The spaceS padding is inside the circle, so its
                // diameter is iconSize + 2 × spaceS; for example 24dp + 2 × 8dp = 40dp.
                val bgModifier = if (color != null) {
                    Modifier
                        .background(
                            color = if (enabled) color else YooTheme.colors.background.actionRipple,
                            shape = CircleShape
                        )
                        .padding(YooTheme.dimens.spaceS)
                } else {
                    // A bare Modifier adds nothing, so the icon is sized only by iconSize.
                    Modifier
                }
                // The icon has a null contentDescription, so the caption below is the button's
                // only readable label.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .then(bgModifier)
                        .size(iconSize),
                    tint = if (!enabled) YooTheme.getDisabledColor() else iconColor,
                )
                Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXS))
                // The test tags are fixed strings, so every VerticalButton on a screen shares
                // them.
                Text(
                    text,
                    modifier = Modifier.testTag("Button.text"),
                    color = if (!enabled) YooTheme.getDisabledColor() else textColor,
                    style = YooTheme.typography.caption1
                )
            }
        }
    }
}
