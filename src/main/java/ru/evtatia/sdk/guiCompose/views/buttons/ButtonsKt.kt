/*
 * Gives callers a fixed set of styled button composables so they choose a look by function name
 * instead of passing colors. Most functions build a Material ButtonColors from YooTheme tokens,
 * with one pair for the enabled state and one for the disabled state. Each then forwards text,
 * modifier, enabled and onClick unchanged to one of ProgressButton, FlatButton,
 * OutlinedProgressButton, ButtonWithIcon or VerticalButton. None of them holds state. Colors are
 * rebuilt each time the function runs, and any YooTheme-based default argument is evaluated at
 * each call.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Filled main action button: tint surface with inverse text, passing loading and the Inverse
 * ripple type to ProgressButton.
 */
@Composable
fun PrimaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Material's ButtonColors uses the disabled pair whenever enabled is false, so a disabled
    // button shows the action-ripple background and the theme's disabled content color.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.button.surfaceTint,
        contentColor = YooTheme.colors.theme.button.textInverse,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.getDisabledColor(),
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        loading = loading,
        enabled = enabled,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Behaves like PrimaryButtonView, but the enabled background, and optionally the text color, come
 * from the caller. backgroundColor has no default, so it must always be given. onClick is not the
 * last parameter, so it cannot be written as a trailing lambda and must be passed by name or
 * position.
 */
@Composable
fun PrimaryColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color = YooTheme.colors.theme.button.textInverse,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.getDisabledColor(),
        )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        loading = loading,
        enabled = enabled,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Uses the inverse surface with action-colored text, and ghostInverse for disabled text. Unlike
 * the other filled buttons here, it passes no rippleType, so ProgressButton's own default for that
 * parameter applies.
 */
@Composable
fun PrimaryButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.button.surfaceInverse,
        contentColor = YooTheme.colors.theme.button.textAction,
        disabledBackgroundColor = YooTheme.colors.background.actionRippleInverse,
        disabledContentColor = YooTheme.colors.type.ghostInverse,
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        loading = loading,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Ghost surface with action-colored text; the disabled colors and ripple match PrimaryButtonView.
 */
@Composable
fun SecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.button.surfaceGhost,
        contentColor = YooTheme.colors.theme.button.textAction,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.getDisabledColor(),
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        loading = loading,
        enabled = enabled,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Fade surface with inverse text; the disabled colors and ripple match PrimaryButtonView.
 */
@Composable
fun TertiaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.button.surfaceFade,
        contentColor = YooTheme.colors.theme.button.textInverse,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.getDisabledColor(),
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        loading = loading,
        enabled = enabled,
        rippleType = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Flat buttons take no loading flag. The background is transparent in both states, so only the
 * text color shows whether the button is enabled; here that is the link color.
 */
@Composable
fun FlatButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Disabled text uses getDisabledColor(), the same token most filled variants use.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.getTextLinkColor(),
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.getDisabledColor())
    FlatButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * The backgroundColor parameter becomes the content (text) color while the real background stays
 * transparent. For example, passing Color.Red gives red text on a transparent button, and a
 * disabled button still shows the disabled color.
 */
@Composable
fun FlatColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = YooTheme.getTextLinkColor(),
    onClick: () -> Unit
    ) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = backgroundColor,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.getDisabledColor(),
    )
    FlatButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Flat button whose text takes the theme's alert color.
 */
@Composable
fun FlatAlertButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.type.alert,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.getDisabledColor())
    FlatButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * The only flat variant that passes type = RippleType.Inverse. Its disabled text uses
 * ghostInverse, matching PrimaryButtonInverseView rather than getDisabledColor().
 */
@Composable
fun FlatButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.theme.button.textInverse,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.colors.type.ghostInverse,
    )
    FlatButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        type = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Flat button with ghost-colored text and FlatButton's default ripple type.
 */
@Composable
fun FlatSecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.type.ghost,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.getDisabledColor())
    FlatButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        onClick = onClick,
    )

}

/**
 * Builds no ButtonColors at all. It hands the single surfaceTint color to OutlinedProgressButton
 * and supplies no separate disabled color.
 */
@Composable
fun OutlineButtonView(
    text: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    OutlinedProgressButton(
        text = text,
        modifier = modifier,
        loading = loading,
        enabled = enabled,
        color = YooTheme.colors.theme.button.surfaceTint,
        onClick = onClick,
    )
}

/**
 * Filled icon button with caller-chosen colors. Its textColor default is
 * YooTheme.getInverseColor() rather than the button textInverse token used by
 * PrimaryColoredButtonView. It passes no ripple type.
 */
@Composable
fun PrimaryIconColoredButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    enabled: Boolean = true,
    backgroundColor: Color,
    textColor: Color = YooTheme.getInverseColor(),
    onClick: () -> Unit
    ) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.getDisabledColor(),
    )
    // The loading flag reaches ButtonWithIcon as isProgress.
    ButtonWithIcon(
        text = text,
        painter = painter,
        modifier = modifier,
        colors = colors,
        isProgress = loading,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Small vertical icon-and-label button that uses imageSizeS. Its text color is fixed to the
 * primary color, and only the icon tint can be set. No background color is passed, so
 * VerticalButton's default applies.
 */
@Composable
fun VerticalButtonView(
    text: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = YooTheme.colors.theme.icon.symbolDefault,
    onClick: () -> Unit,
) {
    VerticalButton(
        text = text,
        painter = icon,
        modifier = modifier,
        enabled = enabled,
        textColor = YooTheme.getPrimaryColor(),
        iconColor = color,
        iconSize = YooTheme.dimens.imageSizeS,
        onClick = onClick,)
}

/**
 * Large counterpart of VerticalButtonView. It uses imageSizeL and forwards backgroundColor as
 * VerticalButton's color, and the caller can also override the text and icon colors.
 */
@Composable
fun
        VerticalButtonLargeView(
    text: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = YooTheme.colors.theme.icon.surfaceGhost,
    iconColor: Color = YooTheme.colors.theme.icon.symbolTint,
    textColor: Color = YooTheme.getPrimaryColor(),
    onClick: () -> Unit,
) {
    VerticalButton(
        text = text,
        painter = icon,
        modifier = modifier,
        enabled = enabled,
        textColor = textColor,
        iconColor = iconColor,
        iconSize = YooTheme.dimens.imageSizeL,
        color = backgroundColor,
        onClick = onClick)
}
