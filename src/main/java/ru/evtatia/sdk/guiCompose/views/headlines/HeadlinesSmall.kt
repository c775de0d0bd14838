/*
 * Six small primary headline composables, each a thin wrapper over Headline with the same
 * bodyMedium text style, headlinePrimarySmallMinHeight and spaceM/space3XS spacing. They differ
 * only in title color (secondary or inverse) and in what goes in the trailing slot: nothing, an
 * icon or an action text. The action variants also keep a remembered width that Headline reports
 * through onRightWidthChanged, and they feed it back to HeadlineAction as its maximum width.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Plain variant with the secondary title color and no trailing content.
 */
@Composable
fun HeadlinePrimarySmallView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getSecondaryColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS
    )
}

/**
 * Same as HeadlinePrimarySmallView, but the title uses the inverse color.
 */
@Composable
fun HeadlinePrimaryInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getInverseColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS
    )
}


/**
 * The icon is drawn only when painter is non-null. With the default null, the headline has no
 * trailing element and onClick is never attached. The icon tint is symbolDefault, chosen
 * separately from the title color.
 */
@Composable
fun HeadlinePrimaryIconSmallView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getSecondaryColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS,
        trailing = {
            if (painter != null) {
                HeadlineIcon(painter, YooTheme.colors.theme.icon.symbolDefault, onClick)
            }
        }
    )
}

/**
 * Inverse icon variant: the icon takes the same inverse color as the title, unlike the
 * symbolDefault tint of the non-inverse version.
 */
@Composable
fun HeadlinePrimaryIconInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getInverseColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS,
        trailing = {
            if (painter != null) {
                HeadlineIcon(painter, YooTheme.getInverseColor(), onClick)
            }
        }
    )
}

/**
 * The action is shown only when the text is non-null and non-empty, so passing "" behaves like
 * null and shows nothing.
 */
@Composable
fun HeadlinePrimaryActionSmallView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // This state survives recomposition. Each value Headline reports overwrites it, which
    // recomposes the trailing lambda with the new limit. Until then, Float.MAX_VALUE leaves the
    // action unbounded.
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getSecondaryColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (action != null && action.isNotEmpty()) {
                // The reported float is read directly as dp, so a reported 80f caps the action at
                // 80.dp.
                HeadlineAction(
                    text = action,
                    color = YooTheme.getTintColor(),
                    maxWidth = rightElementMaxWidth.floatValue.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse action variant: the title uses the inverse color, while the action text uses
 * symbolInverse instead of the tint color.
 */
@Composable
fun HeadlinePrimaryActionInverseSmallView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Starts unbounded until Headline reports the right element's width through
    // onRightWidthChanged.
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        title,
        modifier,
        maxLines,
        YooTheme.getInverseColor(),
        YooTheme.typography.bodyMedium,
        YooTheme.dimens.headlinePrimarySmallMinHeight,
        YooTheme.dimens.spaceM,
        YooTheme.dimens.space3XS,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (action != null && action.isNotEmpty()) {
                // Shown under the same non-null, non-empty rule as the non-inverse action variant.
                HeadlineAction(
                    text = action,
                    color = YooTheme.colors.theme.icon.symbolInverse,
                    maxWidth = rightElementMaxWidth.floatValue.dp,
                    onClick = onClick
                )
            }
        }
    )
}
