package ru.evtatia.sdk.guiCompose.views.listItems.bonus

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
 * Creates large list item view with bonus using 'custom' left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param contentView Custom view builder.
 * @param painter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemCustomBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    contentView: (@Composable () -> Unit)? = null,
    painter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Bonus is the right element only while showBonus is true; otherwise takeIf yields null and no
    // right element is passed. All variants in this file share this rule, the ContentElement.Large
    // layout and the pass-through of onClick, enabled and selected. They differ only in which left
    // element they build and which input decides whether it exists.
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = contentView?.let {
            // The left element exists only when contentView is non-null. Without contentView,
            // painter is dropped as well, so a trailing icon can never appear on its own. The
            // lambda reads the captured parameter rather than it, but both hold the same non-null
            // value here.
            LeftElement.Custom(
                content = contentView,
                badgePainter = painter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'image' type in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param painter Leading icon.
 * @param trailingIconPainter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemImageBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    painter: Painter? = null,
    trailingIconPainter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = painter?.let {
            // This element is built only for a non-null painter. With painter null, the whole left
            // element is null and trailingIconPainter and iconShapeType are ignored. The shape
            // defaults to RECTANGLE in this variant, while every other variant in this file
            // defaults to CIRCLE.
            LeftElement.Image(
                painter = it,
                iconShapeType = iconShapeType,
                badgePainter = trailingIconPainter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'value' type in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param value Value text.
 * @param painter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemValueBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = value?.let {
            // Only a null value omits the left element. An empty string is non-null and still
            // produces a Value element. With value null, painter is ignored even when it is set.
            LeftElement.Value(
                text = it,
                badgePainter = painter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'value fade' style in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param value Value text.
 * @param painter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemValueFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = value?.let {
            // The same rule applies as in the plain value variant. A null value drops the left
            // element together with painter and iconShapeType, while an empty string still builds
            // it.
            LeftElement.ValueFade(
                text = it,
                iconShapeType = iconShapeType,
                badgePainter = painter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'value primary' style in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param value Value text.
 * @param painter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemValuePrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = value?.let {
            // A null value drops the left element together with painter and iconShapeType. Any
            // non-null string, including an empty one, builds it.
            LeftElement.ValuePrimary(
                text = it,
                iconShapeType = iconShapeType,
                badgePainter = painter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'vector' type in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param painter Leading icon.
 * @param tint Icon tint.
 * @param trailingIconPainter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemVectorBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    painter: Painter? = null,
    tint: Color? = null,
    trailingIconPainter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Only this variant takes a tint, and it reaches the left element only when painter is
    // non-null.
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = painter?.let {
            // A null painter drops the whole left element, so tint, trailingIconPainter and
            // iconShapeType then have no effect. This is the only variant in this file that takes
            // a tint. A null tint is handed on unchanged rather than replaced with a default here.
            LeftElement.Vector(
                painter = it,
                iconShapeType = iconShapeType,
                painterColor = tint,
                badgePainter = trailingIconPainter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'vector fade' style in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param painter Leading icon.
 * @param trailingIconPainter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemVectorFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    painter: Painter? = null,
    trailingIconPainter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = painter?.let {
            // A null painter drops the whole left element, so trailingIconPainter and
            // iconShapeType are ignored.
            LeftElement.VectorFade(
                painter = it,
                iconShapeType = iconShapeType,
                badgePainter = trailingIconPainter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}

/**
 * Creates large list item view with bonus using 'vector primary' style in left element.
 *
 * @param title Title text.
 * @param subtitle Subtitle text.
 * @param modifier Modifier to apply to this item.
 * @param textType Text type.
 * @param painter Leading icon.
 * @param trailingIconPainter Trailing icon.
 * @param showBonus Flag that indicates whether to show bonus element.
 * @param enabled Flag that indicates if item is enabled.
 * @param selected Flag that indicates if the item is selected.
 * @param highlighted Flag that indicates whether the text is highlighted (unused: ContentElement.Large has no such flag).
 * @param iconShapeType Type of icon shape.
 * @param onClick Click listener.
 */
@Composable
@Suppress("LongParameterList")
fun ItemVectorPrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    painter: Painter? = null,
    trailingIconPainter: Painter? = null,
    showBonus: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    highlighted: Boolean = false,
    iconShapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType,
        ),
        leftElement = painter?.let {
            // A null painter drops the whole left element, so trailingIconPainter and
            // iconShapeType are ignored.
            LeftElement.VectorPrimary(
                painter = it,
                iconShapeType = iconShapeType,
                badgePainter = trailingIconPainter,
            )
        },
        rightElement = RightElement.Bonus.takeIf { showBonus },
        onClick = onClick,
        enabled = enabled,
        selected = selected,
    )
}
