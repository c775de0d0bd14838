package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * List item with an image icon (and optional secondary painter) on the left,
 * default content, and optional icon on the right.
 *
 * @param iconPainter Image icon painter; if null, left icon is hidden.
 * @param secondaryPainter Optional secondary painter of the left image.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemImageIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = iconPainter?.let {
        // secondaryPainter is read only when iconPainter is non-null, so a secondary image without
        // a primary one is discarded. This is the only item whose shape default is RECTANGLE; the
        // others default to CIRCLE.
        LeftElement.Image(it, shape, secondaryPainter)
    },
    rightElement = badgePainter?.let {
        // badgeTint and badgeSecondaryPainter matter only when badgePainter is non-null; otherwise
        // both are discarded and the right slot is empty. Every item in this file builds its right
        // icon the same way.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with value text and an icon in fade style on the left,
 * default content, and optional icon on the right.
 *
 * @param valueText Value text; when non-null, left element shows value + icon.
 * @param iconPainter Optional icon painter of the left element.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemValueFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    valueText: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = valueText?.let {
        // The left element depends on valueText, not on iconPainter. With valueText null, nothing
        // is shown on the left even if iconPainter is set. With valueText set and iconPainter
        // null, the value is still shown, and iconPainter goes through as null.
        LeftElement.ValueFade(
            text = it,
            iconShapeType = shape,
            badgePainter = iconPainter,
        )
    },
    rightElement = badgePainter?.let {
        // The right icon is built the same way as in ItemImageIconView: the tint and secondary
        // painter are ignored without badgePainter.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with a vector icon on the left, default content,
 * and optional icon on the right.
 *
 * @param iconPainter Vector icon painter; if null, left icon is hidden.
 * @param tint Optional tint for the icon.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemVectorIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconPainter: Painter? = null,
    tint: Color? = null,
    secondaryPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = iconPainter?.let {
        // tint stays nullable all the way into the element. Null is passed on as is rather than
        // replaced by Color.Unspecified, which is what the badge tint uses.
        LeftElement.Vector(
            painter = it,
            iconShapeType = shape,
            painterColor = tint,
            badgePainter = secondaryPainter,
        )
    },
    rightElement = badgePainter?.let {
        // This is the same right-icon rule. Note that badgeTint defaults to Color.Unspecified,
        // while the left tint defaults to null.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with a vector icon in fade style on the left, default content,
 * and optional icon on the right.
 *
 * @param iconPainter Vector icon painter; if null, left icon is hidden.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemVectorFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = iconPainter?.let {
        // secondaryPainter only takes effect together with iconPainter; on its own it is ignored.
        LeftElement.VectorFade(it, shape, secondaryPainter)
    },
    rightElement = badgePainter?.let {
        // The right icon appears only when badgePainter is set.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with value text and an icon on the left,
 * default content, and optional icon on the right.
 *
 * @param valueText Value text; when non-null, left element shows value + icon.
 * @param iconPainter Optional icon painter of the left element.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemValueIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    valueText: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = valueText?.let {
        // As with the other value items, valueText alone decides whether the left slot exists.
        // This variant takes no shape, so there is no IconShapeType parameter here.
        LeftElement.Value(
            text = it,
            badgePainter = iconPainter,
        )
    },
    rightElement = badgePainter?.let {
        // The right icon appears only when badgePainter is set.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with value text and an icon in primary style on the left,
 * default content, and optional icon on the right.
 *
 * @param valueText Value text; when non-null, left element shows value + icon.
 * @param iconPainter Optional icon painter of the left element.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemValuePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    valueText: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = valueText?.let {
        // The left slot exists only when valueText is non-null. A non-null iconPainter with no
        // valueText is never rendered. The shape default is CIRCLE, the same as the fade value
        // item.
        LeftElement.ValuePrimary(
            text = it,
            iconShapeType = shape,
            badgePainter = iconPainter,
        )
    },
    rightElement = badgePainter?.let {
        // The right icon appears only when badgePainter is set.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with a vector icon in primary style on the left, default content,
 * and optional icon on the right.
 *
 * @param iconPainter Vector icon painter; if null, left icon is hidden.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemVectorPrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = iconPainter?.let {
        // This variant has no tint parameter. Only painter, shape and secondaryPainter reach the
        // element, and secondaryPainter is dropped when iconPainter is null.
        LeftElement.VectorPrimary(
            painter = it,
            iconShapeType = shape,
            badgePainter = secondaryPainter,
        )
    },
    rightElement = badgePainter?.let {
        // The right icon appears only when badgePainter is set.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)

/**
 * List item with a custom composable content on the left.
 * Useful when you need full control over the left content composable.
 *
 * @param iconPainter Optional painter passed to the custom left element.
 * @param leftContent Custom composable for the left slot; if null, left element is hidden.
 * @param badgePainter Optional right icon; if null, right icon is hidden.
 */
@Composable
fun ItemCustomIconView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftContent: (@Composable () -> Unit)? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    badgeTint: Color = Color.Unspecified,
    badgeSecondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(title, textType, highlighted),
    modifier = modifier,
    leftElement = leftContent?.let {
        // Presence depends on leftContent alone. iconPainter is only handed to the custom element
        // and is dropped when leftContent is null, so passing a painter without content shows
        // nothing.
        LeftElement.Custom(
            content = it,
            badgePainter = iconPainter,
        )
    },
    rightElement = badgePainter?.let {
        // The right icon appears only when badgePainter is set, independent of whether leftContent
        // is present.
        RightElement.Icon(
            painter = it,
            tint = badgeTint,
            badgePainter = badgeSecondaryPainter,
        )
    },
    enabled = enabled,
    selected = selected,
    onClick = onClick,
)
