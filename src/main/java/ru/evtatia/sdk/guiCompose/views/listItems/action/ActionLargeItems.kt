/*
 * Wraps the shared ListItem constructor in eight composables, each drawing a large row with a
 * title, a subtitle, an optional left element and an optional trailing action. Every function
 * takes the same path: title, subtitle, textType and loading go into ContentElement.Large; one
 * nullable key argument decides whether a LeftElement variant is built; showAction picks
 * RightElement.Action or null; and enabled, selected and onClick pass through unchanged. The
 * functions share no state and need no call order. They differ only in which LeftElement variant
 * they build, its arguments and the default shape.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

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
 * Row whose left slot holds caller-supplied composable content. The painter is used only together
 * with that content, so a painter passed without content shows no left element.
 */
@Composable
fun ItemCustomActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    content: (@Composable () -> Unit)? = null,
    painter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Large takes its arguments by position (title, subtitle, textType, loading); swapping title
    // and subtitle, both Strings, would still compile but show them reversed.
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = content?.let {
            // Built only when content is non-null; otherwise let returns null, leftElement is null
            // and painter is dropped.
            LeftElement.Custom(it, painter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Image variant; unlike every other wrapper here that takes a shape, its shape defaults to
 * RECTANGLE instead of CIRCLE.
 */
@Composable
fun ItemImageActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingPainter: Painter? = null,
    trailingPainter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null
) {
    // With showAction false, rightElement is null while onClick is still forwarded as given.
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = leadingPainter?.let {
            // leadingPainter is the key: when it is null, shape and trailingPainter are ignored
            // even if set.
            LeftElement.Image(it, shape, trailingPainter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * The Value variant takes no shape argument, so its left element gets only the text and an
 * optional painter.
 */
@Composable
fun ItemValueActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // No logic is applied to enabled, selected or onClick; they reach ListItem exactly as passed.
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = value?.let {
            // Only a null value skips the left element; an empty string is non-null and still
            // builds LeftElement.Value.
            LeftElement.Value(it, painter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Takes the same parameters as ItemValuePrimaryActionLargeView; the two differ only in building
 * ValueFade rather than ValuePrimary.
 */
@Composable
fun ItemValueFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = value?.let {
            // The argument order here is value, shape, painter, whereas LeftElement.Value takes
            // value, painter.
            LeftElement.ValueFade(it, shape, painter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Value row whose left element is built as LeftElement.ValuePrimary, with the shape defaulting to
 * CIRCLE.
 */
@Composable
fun ItemValuePrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    painter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = value?.let {
            // Example: value = "12" with the defaults and no painter builds ValuePrimary("12",
            // CIRCLE, null); value = null builds nothing.
            LeftElement.ValuePrimary(it, shape, painter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * The only vector wrapper with a color parameter; color is handed to LeftElement.Vector as given,
 * including null.
 */
@Composable
fun ItemVectorActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingPainter: Painter? = null,
    color: Color? = null,
    trailingPainter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = leadingPainter?.let {
            // Arguments go in the order painter, shape, color, trailingPainter; leaving color and
            // trailingPainter out passes null for each.
            LeftElement.Vector(it, shape, color, trailingPainter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Like ItemVectorActionLargeView but without color, building LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingPainter: Painter? = null,
    trailingPainter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = leadingPainter?.let {
            // Skipped when leadingPainter is null, in which case shape and trailingPainter have no
            // effect.
            LeftElement.VectorFade(it, shape, trailingPainter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Same parameters as ItemVectorFadeActionLargeView, building LeftElement.VectorPrimary instead.
 */
@Composable
fun ItemVectorPrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leadingPainter: Painter? = null,
    trailingPainter: Painter? = null,
    showAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Large(
            title,
            subtitle,
            textType,
            loading
        ),
        modifier = modifier,
        leftElement = leadingPainter?.let {
            // Built only for a non-null leadingPainter; for example, one painter with the defaults
            // gives VectorPrimary(painter, CIRCLE, null).
            LeftElement.VectorPrimary(it, shape, trailingPainter)
        },
        rightElement = if (showAction) RightElement.Action else null,
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}
