/*
 * Wraps a shared Headline composable in fixed large presets, so callers pass only a title, an
 * optional trailing element and callbacks. Primary presets style the title with typography.title3
 * and pass headlinePrimaryLargeMinHeight and space2XL as leftWidth and rightWidth. Secondary
 * presets use headline1 with headlineSecondaryLargeMinHeight and headlineSecondaryLargePaddingTop.
 * Every preset passes spaceXS as spacing, and Inverse variants swap in inverse colors for the
 * title and the trailing element. Text-bearing trailing elements get their width limit from
 * Headline through onRightWidthChanged into remembered state, which the trailing lambda reads
 * during composition.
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
 * Primary large headline in inverse colors with an optional text action on the right. A null or
 * empty action yields no trailing content, and onClick is then handed to nothing, so no click
 * handling is wired from here.
 */
@Composable
fun HeadlinePrimaryActionInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width left for the right element, reported back by the headline layout
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Headline writes the width into the state through onRightWidthChanged. Because trailing reads
    // floatValue, a new value recomposes the trailing content with the new limit. Until the first
    // report, HeadlineAction receives Float.MAX_VALUE.dp, so this code imposes no smaller bound.
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (!action.isNullOrEmpty()) {
                // Inside the isNullOrEmpty check, action is smart-cast to a non-null String. Title
                // and action both take getInverseColor() here.
                HeadlineAction(
                    text = action,
                    color = YooTheme.getInverseColor(),
                    maxWidth = rightElementMaxWidth.floatValue.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Same layout as the inverse action view, but the title uses getSecondaryColor() and the action
 * uses getTintColor(). The remembered state has no keys, so a changed action string keeps the last
 * reported width rather than resetting to Float.MAX_VALUE.
 */
@Composable
fun HeadlinePrimaryActionLargeView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width left for the right element, reported back by the headline layout
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Only the colors differ from the inverse variant; typography and the three dimens match every
    // other Primary preset.
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (!action.isNullOrEmpty()) {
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
 * Primary inverse headline with an optional icon on the right. Unlike the action variants, no
 * width state is kept: HeadlineIcon gets no maxWidth, and Headline gets no onRightWidthChanged
 * callback.
 */
@Composable
fun HeadlinePrimaryIconInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        trailing = {
            if (painter != null) {
                // A null painter means no trailing content, and onClick then goes unused. The icon
                // is tinted with symbolInverse, next to a title in getInverseColor().
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolInverse,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Non-inverse counterpart of the icon view, with the title in getSecondaryColor() and the icon
 * tinted with symbolDefault.
 */
@Composable
fun HeadlinePrimaryIconLargeView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        trailing = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Primary title only, in inverse color. No trailing slot and no click callback are passed, so
 * Headline uses its own default values for those parameters.
 */
@Composable
fun HeadlinePrimaryInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getInverseColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines
    )
}

/**
 * Plain Primary title in getSecondaryColor(), with the same layout values as its inverse twin.
 */
@Composable
fun HeadlinePrimaryLargeView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines
    )
}

/**
 * In the link variant, the title itself takes getTintColor(), and onClick goes to Headline rather
 * than to a trailing element. There is no trailing content.
 */
@Composable
fun HeadlinePrimaryLinkLargeView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getTintColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onClick = onClick
    )
}

/**
 * Link title with an optional tag on the right. The two callbacks stay separate: onClick goes to
 * Headline for the title, and onTagClick goes only to HeadlineTag.
 */
@Composable
fun HeadlinePrimaryLinkTagLargeView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
    onTagClick: () -> Unit = {}
) {
    // Width left for the right element, reported back by the headline layout
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // If Headline reports 120f, the tag gets maxWidth = 120.dp on the next recomposition. A null
    // or empty value skips the tag, though the width callback is still wired.
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getTintColor(),
        style = YooTheme.typography.title3,
        leftWidth = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        rightWidth = YooTheme.dimens.space2XL,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onClick = onClick,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (!value.isNullOrEmpty()) {
                // HeadlineTag takes no color argument here, unlike HeadlineAction in the action
                // views.
                HeadlineTag(
                    text = value,
                    maxWidth = rightElementMaxWidth.floatValue.dp,
                    onClick = onTagClick
                )
            }
        }
    )
}

/**
 * Secondary large headline in inverse colors with an optional action. The title takes
 * colors.type.secondaryInverse directly, while the action takes getInverseColor(), so the two
 * colors come from different theme members.
 */
@Composable
fun HeadlineSecondaryActionInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width left for the right element, reported back by the headline layout
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Secondary presets pass headline1 and the Secondary dimens. The width-state wiring is the
    // same as in the Primary action views.
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (!action.isNullOrEmpty()) {
                // Secondary action views call HeadlineSecondaryAction instead of HeadlineAction,
                // with the same text, color, maxWidth and onClick arguments.
                HeadlineSecondaryAction(
                    text = action,
                    color = YooTheme.getInverseColor(),
                    maxWidth = rightElementMaxWidth.floatValue.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Non-inverse Secondary action view, with getSecondaryColor() for the title and getTintColor() for
 * the action.
 */
@Composable
fun HeadlineSecondaryActionLargeView(
    title: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width left for the right element, reported back by the headline layout
    val rightElementMaxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        onRightWidthChanged = {
            rightElementMaxWidth.floatValue = it
        },
        trailing = {
            if (!action.isNullOrEmpty()) {
                HeadlineSecondaryAction(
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
 * Secondary inverse icon view. Like the Primary icon views, it keeps no width state.
 */
@Composable
fun HeadlineSecondaryIconInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        trailing = {
            if (painter != null) {
                // The icon is tinted with symbolInverse, while the title uses
                // colors.type.secondaryInverse.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolInverse,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Non-inverse Secondary icon view, with the title in getSecondaryColor() and the icon in
 * symbolDefault. A null painter leaves onClick unused.
 */
@Composable
fun HeadlineSecondaryIconLargeView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines,
        trailing = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.icon.symbolDefault,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Secondary title only, in colors.type.secondaryInverse, with no trailing content or click
 * handling.
 */
@Composable
fun HeadlineSecondaryInverseLargeView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.colors.type.secondaryInverse,
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines
    )
}

/**
 * Plain Secondary title in getSecondaryColor(). maxLines defaults to Int.MAX_VALUE, so no line
 * limit comes from this code unless the caller sets one.
 */
@Composable
fun HeadlineSecondaryLargeView(
    title: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = title,
        modifier = modifier,
        color = YooTheme.getSecondaryColor(),
        style = YooTheme.typography.headline1,
        leftWidth = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        rightWidth = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        spacing = YooTheme.dimens.spaceXS,
        maxLines = maxLines
    )
}
