/*
 * Offers eight composables that each render one large list row with a link on the right; they
 * differ only in which kind of left element they build. Every one packs title, subtitle, textType
 * and enabled into ContentElement.Large, wraps caption and linkColor into RightElement.Link,
 * forwards modifier and onClick unchanged, and passes selected to the shared ListItem as
 * hasDivider. Each optional slot is built with a null-safe let, so a null key argument hands
 * ListItem null for that slot and the row is laid out without it.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Uses a composable passed in by the caller as the left element. painter travels with it into
 * LeftElement.Custom but is dropped when content is null, so a painter on its own shows nothing on
 * the left.
 */
@Composable
fun ItemCustomLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    content: (@Composable () -> Unit)? = null,
    painter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // selected reaches ListItem only as hasDivider, the separator that starts after the left
    // element; ListItem has no top separator, so highlighted is unused. With the defaults, every
    // item draws that start separator.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = content?.let { LeftElement.Custom(it, painter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * The left element is an image keyed on iconPainter. shape defaults to CIRCLE, and
 * secondaryPainter is only carried along inside LeftElement.Image.
 */
@Composable
fun ItemImageLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // With iconPainter = null and caption = "More", ListItem gets leftElement = null and
    // rightElement = Link("More", linkColor), so shape and secondaryPainter are discarded.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.Image(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * Keyed on value rather than on a painter. painter is an optional companion passed into
 * LeftElement.ValueFade together with shape.
 */
@Composable
fun ItemValueFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    value: String? = null,
    painter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // An empty value string is still non-null, so it still produces a ValueFade left element. Only
    // null removes it.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValueFade(it, shape, painter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * The only value variant without a shape parameter, so LeftElement.Value receives just the text
 * and painter.
 */
@Composable
fun ItemValueLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    value: String? = null,
    painter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // caption is the only switch for the right side: any non-null caption, an empty one included,
    // yields a Link colored with linkColor.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = value?.let { LeftElement.Value(it, painter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * Takes the same inputs as the fade value variant but maps them to LeftElement.ValuePrimary
 * instead.
 */
@Composable
fun ItemValuePrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    value: String? = null,
    painter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValuePrimary(it, shape, painter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * Keyed on iconPainter like the image variant, but builds LeftElement.VectorFade from the same
 * painter, shape and secondaryPainter.
 */
@Composable
fun ItemVectorFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.VectorFade(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * The only function here that takes iconTint. A null tint is forwarded as null, so any default
 * coloring is left to LeftElement.Vector.
 */
@Composable
fun ItemVectorLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    iconPainter: Painter? = null,
    iconTint: Color? = null,
    secondaryPainter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // LeftElement.Vector takes its arguments in the order painter, shape, tint, secondary painter.
    // This differs from the other vector variants, which have no tint slot.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.Vector(it, shape, iconTint, secondaryPainter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}

/**
 * Mirrors the vector fade variant but maps to LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    linkColor: Color = YooTheme.colors.theme.tint,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    selected: Boolean = true,
    highlighted: Boolean = false,
    enabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // enabled defaults to false in every function here and reaches only ContentElement.Large.
    // onClick goes to ListItem whatever its value.
    ListItem(
        element = ContentElement.Large(title, subtitle, textType, enabled),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.VectorPrimary(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Link(it, linkColor) },
        hasDivider = selected,
        onClick = onClick
    )
}
