/*
 * Renders a flat, single-line text button with a fixed height, rounded corners, no content padding
 * and no shadow, all sized from YooTheme dimensions. The caller supplies the colors, the enabled
 * state and the click handler. The whole button is built inside RippleTheme with the given type,
 * which defaults to Colored. Test tags on the button and on its text let UI tests find each part.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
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

@Composable
fun FlatButton(
    text: String,
    modifier: Modifier,
    colors: ButtonColors,
    enabled: Boolean,
    type: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    RippleTheme(type) {
        // The caller's modifier comes first, then the height and the clip to radiusS corners, so
        // the clip bounds the button surface drawn inside.
        val modifierButton =
            modifier
                .testTag("Button.button")
                .height(YooTheme.dimens.buttonFlatHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
        val padding = PaddingValues(0.dp)
        // The default, pressed and disabled elevations are all zero, so the button stays flat in
        // every state.
        val elevation: ButtonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)

        Button(
            modifier = modifierButton,
            colors = colors,
            elevation = elevation,
            enabled = enabled,
            contentPadding = padding,
            onClick = { onClick() },
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .testTag("Button.text")
                    .padding(
                        horizontal = YooTheme.dimens.spaceXS,
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified)
            )
        }
    }
}
