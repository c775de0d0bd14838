package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/**
 * Large item with custom content at the start of the item.
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem].
 * @param textType the text type.
 * @param label the label value of the tag.
 * @param isSelected the tag selected state value.
 * @param leftContent custom element on the left side.
 * @param icon the icon of the left element.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param onClick callback on click.
 */
@Composable
fun ItemCustomTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    leftContent: (@Composable () -> Unit)? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Every variant in this file builds the same ContentElement.Large from kind, title and textType
    // (isCompact is unused). They differ only in the left element, and in the inverse variant's fixed
    // padding and flags. A change to the shared content must be repeated in each function.
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            // The tag is built only for a non-null label. Without a label, isSelected and
            // tagButtonType have no effect. Note that isSelected defaults to true, so a tag
            // appears selected unless the caller says otherwise.
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = leftContent?.let {
            // The left element exists only when leftContent is given. An icon passed without
            // leftContent is dropped, and no left element is shown.
            LeftElement.Custom(
                content = it,
                badgePainter = icon
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with image.
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param icon left icon value.
 * @param secondaryIcon the sub icon in image.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemImageTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = icon?.let {
            // In this function iconShape defaults to RECTANGLE, while the other icon and value
            // variants default to CIRCLE. The left image appears only when icon is non-null; a
            // secondaryIcon on its own is dropped.
            LeftElement.Image(
                painter = it,
                iconShapeType = iconShape,
                badgePainter = secondaryIcon
            )
        },
        onClick = onClick
    )
}



/**
 * Large item with value at the start of the item (with liquid opacity animation).
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem].
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param value the value at the top of item.
 * @param icon the icon of the left element.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemValueFadeTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = value?.let {
            // Whether the left element exists depends on value, not on icon. An icon with a null
            // value is never shown. This call differs from ItemValuePrimaryTagLargeView only in
            // building LeftElement.ValueFade instead of ValuePrimary.
            LeftElement.ValueFade(
                text = it,
                iconShapeType = iconShape,
                badgePainter = icon,
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with value at the start of the item (without any animation).
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param value the value at the top of item.
 * @param icon the icon of the left element.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemValuePrimaryTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = value?.let {
            // The text is passed as title here, while LeftElement.Value takes it as value. A null
            // value removes the left element along with its icon and iconShape.
            LeftElement.ValuePrimary(
                text = it,
                iconShapeType = iconShape,
                badgePainter = icon,
            )
        },
        onClick = onClick
    )
}

/**
 *
 * Large item with value and icon.
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param value the value at the top of item.
 * @param icon the icon of the left element.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param onClick callback on click.
 */
@Composable
fun ItemValueTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = value?.let {
            // No iconShape is passed, so the shape is whatever LeftElement.Value uses by default;
            // this function offers no way to set it. The icon is shown only alongside a non-null
            // value.
            LeftElement.Value(
                text = it,
                badgePainter = icon,
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with icon at the start of the item (with liquid opacity animation).
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param icon the icon value at the top of item.
 * @param secondaryIcon the sub icon in image.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemVectorFadeTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = icon?.let {
            // The left element is created only for a non-null icon. secondaryIcon and iconShape
            // are ignored when icon is null.
            LeftElement.VectorFade(
                painter = it,
                iconShapeType = iconShape,
                badgePainter = secondaryIcon
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with primary icon at the start of the item.
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param icon the icon value at the top of item.
 * @param secondaryIcon the sub icon in image.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemVectorPrimaryTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = icon?.let {
            // Same rule as the fade variant: with a null icon there is no left element, and
            // secondaryIcon alone is never drawn.
            LeftElement.VectorPrimary(
                painter = it,
                iconShapeType = iconShape,
                badgePainter = secondaryIcon
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with icon at the start of the item with inverse tag style.
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param icon the icon value at the top of item.
 * @param secondaryIcon the sub icon in image.
 * @param showDivider show bottom divider.
 * @param tagType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param trailingSpacing indent after trailing element (unused: ListItem has no such spacing).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemVectorTagLargeInverseView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    showDivider: Boolean = false,
    tagType: TagButtonType = TagButtonType.INVERSE,
    isCompact: Boolean = false,
    trailingSpacing: Dp? = null,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    // Spacing of spaceM is added on the start, top and end, with no bottom inset. It is chained
    // after the caller's modifier, so any padding the caller sets sits outside this spacing.
    // Unlike the other variants, this one fixes enabled to true, so it has no disabled state.
    ListItem(
        modifier = modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
            ),
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = true,
        hasDivider = showDivider,
        rightElement = label?.let {
            // The tag is always drawn selected here, since this variant takes no isSelected
            // parameter. Only its style varies, through tagType, which defaults to INVERSE.
            RightElement.Tag(
                value = it,
                enabled = true,
                tagButtonType = tagType,
            )
        },
        leftElement = icon?.let {
            // No tint is forwarded, unlike ItemVectorTagLargeView, so the icon keeps the default
            // colouring of LeftElement.Vector.
            LeftElement.Vector(
                painter = it,
                iconShapeType = iconShape,
                badgePainter = secondaryIcon
            )
        },
        onClick = onClick
    )
}

/**
 * Large item with icon at the start of the item (without animation).
 *
 * @param kind kind value.
 * @param title title value.
 * @param modifier a [Modifier] for [ListItem]
 * @param textType the text type.
 * @param label the value of the tag.
 * @param isSelected the tag selected state value.
 * @param icon the icon value at the top of item.
 * @param tint tint color.
 * @param secondaryIcon the sub icon in image.
 * @param isEnabled enabled state.
 * @param isLoading loading value (unused: ListItem has no loading state).
 * @param tagButtonType tag style.
 * @param isCompact compact mode (unused: ContentElement.Large has no such flag).
 * @param iconShape icon shape.
 * @param onClick callback on click.
 */
@Composable
fun ItemVectorTagLargeView(
    kind: String,
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    label: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    tint: Color? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagButtonType: TagButtonType = TagButtonType.NORMAL,
    isCompact: Boolean = false,
    iconShape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) {
    ListItem(
        modifier = modifier,
        element = ContentElement.Large(
            title = kind,
            subtitle = title,
            titleType = textType,
        ),
        enabled = isEnabled,
        rightElement = label?.let {
            // As in the other variants, a null label removes the tag entirely, and tagButtonType
            // then has no effect.
            RightElement.Tag(
                value = it,
                enabled = isSelected,
                tagButtonType = tagButtonType
            )
        },
        leftElement = icon?.let {
            // This is the only variant that forwards a tint, and it reaches the left element only.
            // When icon is null, tint and secondaryIcon are both ignored and the item has no left
            // element.
            LeftElement.Vector(
                painter = it,
                iconShapeType = iconShape,
                painterColor = tint,
                badgePainter = secondaryIcon
            )
        },
        onClick = onClick
    )
}
