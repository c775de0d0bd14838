/*
 * Builds eight variants of a single list row, each a thin wrapper that maps flat parameters onto
 * one ListItem call. Every variant uses the same ContentElement.Default for the title and the same
 * RightElement.Tag mapping for the right side. They differ only in which LeftElement subtype they
 * build and which of its fields they fill. Data flows one way: arguments become element objects,
 * which ListItem receives with the modifier, the enabled flag and the click callback. No state is
 * kept, so each recomposition rebuilds the elements from the current arguments.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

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
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/*
 * Composable list items with a tag button as the right element.
 * The left element is only shown when its main value is given, the tag only when tagText is given.
 * isLoading is unused: ListItem has no loading state.
 */

@Composable
public fun ItemVectorTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.CIRCLE,
    onTagClick: (() -> Unit)? = null
) {
    // The row has two separate enable flags. isEnabled goes to ListItem as a whole, while
    // isSelected only sets the tag's enabled field. With isEnabled true and isSelected false, the
    // row is passed as enabled and only the tag is built disabled.
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = icon?.let {
            // Only this variant forwards a tint: iconColor becomes painterColor, and it stays null
            // when not given. secondaryIcon is used only as a badge on the main icon, so when icon
            // is null both the badge and its shape are dropped.
            LeftElement.Vector(
                painter = it,
                badgePainter = secondaryIcon,
                iconShapeType = secondaryIconShape,
                painterColor = iconColor,
            )
        },
        rightElement = tagText?.let {
            // onTagClick is handed to ListItem as its onClick rather than attached to this Tag
            // element, so the callback is bound at the row level even though its name refers to
            // the tag.
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * Same mapping as ItemVectorTagView, but it builds LeftElement.VectorPrimary and takes no icon
 * color, so no tint argument is passed.
 */
@Composable
public fun ItemVectorPrimaryTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.CIRCLE,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = icon?.let {
            LeftElement.VectorPrimary(
                painter = it,
                badgePainter = secondaryIcon,
                iconShapeType = secondaryIconShape
            )
        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * Fade counterpart of the vector variants. It has the same parameters and defaults as
 * ItemVectorPrimaryTagView and differs only in building LeftElement.VectorFade.
 */
@Composable
public fun ItemVectorFadeTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.CIRCLE,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = icon?.let {
            LeftElement.VectorFade(
                painter = it,
                badgePainter = secondaryIcon,
                iconShapeType = secondaryIconShape
            )
        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * In the image variant, the only default that differs from the vector variants is
 * secondaryIconShape. It is RECTANGLE instead of CIRCLE, and the badge falls back to this shape
 * when callers omit it.
 */
@Composable
public fun ItemImageTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    icon: Painter? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.RECTANGLE,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = icon?.let {
            // As in the vector variants, secondaryIcon serves only as the image's badge, so it has
            // no effect when icon is null.
            LeftElement.Image(
                painter = it,
                badgePainter = secondaryIcon,
                iconShapeType = secondaryIconShape
            )

        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * The value variants swap roles: the left element is keyed on the value text, and icon is only its
 * badge. For example, value = null with icon set yields no left element, so the icon is not shown.
 */
@Composable
public fun ItemValueTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = value?.let {
            // No iconShapeType is passed here, unlike in the other two value variants, so callers
            // cannot set the badge shape through this function.
            LeftElement.Value(
                text = it,
                badgePainter = icon
            )
        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * Like ItemValueTagView, but it builds LeftElement.ValuePrimary and lets callers choose the badge
 * shape through secondaryIconShape, which defaults to CIRCLE.
 */
@Composable
public fun ItemValuePrimaryTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.CIRCLE,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = value?.let {
            LeftElement.ValuePrimary(
                text = it,
                badgePainter = icon,
                iconShapeType = secondaryIconShape
            )
        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * Fade counterpart of ItemValuePrimaryTagView, with the same parameters and defaults; only the
 * LeftElement subtype differs.
 */
@Composable
public fun ItemValueFadeTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    value: String? = null,
    icon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    secondaryIconShape: IconShapeType = IconShapeType.CIRCLE,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = value?.let {
            LeftElement.ValueFade(
                text = it,
                badgePainter = icon,
                iconShapeType = secondaryIconShape
            )
        },
        rightElement = tagText?.let {
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}

/**
 * customContent is a composable lambda that becomes the left element's content. secondaryIcon is
 * its badge and, as in the other variants, is dropped when customContent is null.
 */
@Composable
public fun ItemCustomTagView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    tagText: String? = null,
    isSelected: Boolean = true,
    customContent: (@Composable () -> Unit)? = null,
    secondaryIcon: Painter? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    tagType: TagButtonType = TagButtonType.NORMAL,
    isSubType: Boolean = false,
    onTagClick: (() -> Unit)? = null
) {
    ListItem(
        element = ContentElement.Default(text, textType, isSubType),
        modifier = modifier,
        leftElement = customContent?.let {
            LeftElement.Custom(
                content = it,
                badgePainter = secondaryIcon
            )
        },
        rightElement = tagText?.let {
            // Every variant builds the tag the same way. Because tagType defaults to NORMAL and
            // isSelected to true, a tag given only its text is built enabled with the normal
            // button type.
            RightElement.Tag(value = it, enabled = isSelected, tagButtonType = tagType)
        },
        enabled = isEnabled,
        onClick = onTagClick
    )
}
