/*
 * Eight composables draw a detail-style list row by turning flat parameters into the element
 * objects that ListItem takes. Each one builds a ContentElement.Default from title and textType,
 * picks one LeftElement variant for the leading slot, and wraps detail in RightElement.Detail for
 * the trailing slot. The functions differ only in which LeftElement variant they build and which
 * extra inputs (painters, shape, color) feed it. A left or right element is built only when its
 * key input is non-null; otherwise null goes to ListItem in that position. Every function then
 * calls ListItem with content, modifier, left, right, showIcon and showBadge in that order, with
 * action as onClick.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail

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
 * Leads the row with the caller's own composable; iconPainter is handed along with it to
 * LeftElement.Custom.
 */
@Composable
fun ItemCustomDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    content: @Composable (() -> Unit)? = null,
    iconPainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    action: (() -> Unit)? = null,
) {
    // isEnabled is unused: ContentElement.Default has no enabled flag.
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // iconPainter is read only inside this let, so an icon without content gives no left element;
    // for example, content = null with iconPainter = p yields leftElement = null.
    val leftElement = content?.let { LeftElement.Custom(it, iconPainter) }
    // Detail text is the only trailing option in these functions; detail = null gives no right
    // element, while an empty string still creates one.
    val rightElement = detail?.let { RightElement.Detail(it) }

    // Arguments are positional up to onClick, so they must keep ListItem's parameter order;
    // swapping showIcon and showBadge would still compile, since both are Boolean, and would
    // exchange their roles.
    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Shows a painted image in front; unlike the other shaped variants, the shape defaults to
 * RECTANGLE.
 */
@Composable
fun ItemImageDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // The painter is the key here: without iconPainter, shape and badgePainter are dropped along
    // with the whole left element.
    val leftElement = iconPainter?.let { LeftElement.Image(it, shape, badgePainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Leads with a value string plus an optional icon and, unlike the Fade and Primary value variants,
 * takes no shape.
 */
@Composable
fun ItemValueDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // The value gates the slot, so an iconPainter given without a value is discarded.
    val leftElement = value?.let { LeftElement.Value(it, iconPainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Same inputs as ItemValuePrimaryDetailView; only the LeftElement variant built differs.
 */
@Composable
fun ItemValueFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // The argument order here is value, shape, painter, unlike Value, which takes value then
    // painter.
    val leftElement = value?.let { LeftElement.ValueFade(it, shape, iconPainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Mirrors ItemValueFadeDetailView but builds LeftElement.ValuePrimary.
 */
@Composable
fun ItemValuePrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    val leftElement = value?.let { LeftElement.ValuePrimary(it, shape, iconPainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * The only function with a color input; it reaches LeftElement.Vector unchanged, including when
 * null.
 */
@Composable
fun ItemVectorDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    iconPainter: Painter? = null,
    color: Color? = null,
    badgePainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // Four inputs feed Vector, but only iconPainter decides whether the left element exists at
    // all.
    val leftElement = iconPainter?.let { LeftElement.Vector(it, shape, color, badgePainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Like ItemVectorDetailView without color, building LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    // As in the other vector variants, a badge needs an iconPainter to appear.
    val leftElement = iconPainter?.let { LeftElement.VectorFade(it, shape, badgePainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}

/**
 * Same inputs as ItemVectorFadeDetailView; only the LeftElement.VectorPrimary variant differs.
 */
@Composable
fun ItemVectorPrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    detail: String? = null,
    iconPainter: Painter? = null,
    badgePainter: Painter? = null,
    showIcon: Boolean = true,
    showBadge: Boolean = false,
    isEnabled: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    val contentElement = ContentElement.Default(
        title = title,
        titleType = textType
    )
    val leftElement = iconPainter?.let { LeftElement.VectorPrimary(it, shape, badgePainter) }
    val rightElement = detail?.let { RightElement.Detail(it) }

    ListItem(
        contentElement,
        modifier,
        leftElement,
        rightElement,
        showIcon,
        showBadge,
        onClick = action
    )
}
