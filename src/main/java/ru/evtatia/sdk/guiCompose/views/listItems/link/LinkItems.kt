/*
 * Builds link-style list rows: each composable here is a thin wrapper that passes its arguments
 * into one ListItem call and keeps no state of its own. The title always becomes a
 * ContentElement.Default with the chosen TextType. A non-null subtitle becomes a RightElement.Link
 * drawn in tint, which defaults to the theme's link text color. The functions differ only in which
 * LeftElement variant fills the left slot. That slot is built only when its key argument
 * (customContent, leadingIcon or value) is non-null. enabled, selected and action pass straight
 * through to ListItem.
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
 * A link-styled list row whose left slot is a caller-supplied composable. enabled, selected and
 * action go straight to ListItem; loading is unused (ContentElement.Default has no loading flag).
 */
@Composable
fun ItemCustomLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    customContent: @Composable (() -> Unit)? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    action: (() -> Unit)? = null,
) {
    // Left slot exists only when customContent is non-null; with customContent null, icon is never
    // read, so a badge alone does not show.
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = customContent?.let {
            LeftElement.Custom(
                content = customContent,
                badgePainter = icon,
            )
        },
        rightElement = subtitle?.let {
            // A null subtitle leaves the right slot null, so the row carries no link text on the
            // right, while onClick still receives action.
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Image-based link row whose left slot is a shaped image, with shape defaulting to RECTANGLE
 * unlike the vector and value rows, which default to CIRCLE.
 */
@Composable
fun ItemImageLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let {
            // trailingIcon is only the badge on the leading image; with leadingIcon null the whole
            // left element is null and trailingIcon is dropped too.
            LeftElement.Image(
                painter = leadingIcon,
                iconShapeType = shape,
                badgePainter = trailingIcon,
            )
        },
        rightElement = subtitle?.let {
            // subtitle "Edit" yields RightElement.Link(value = "Edit", valueColor = tint);
            // subtitle null yields no right element.
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Row whose left slot shows value text through LeftElement.ValueFade, shaped by shape (CIRCLE by
 * default) and optionally badged with icon.
 */
@Composable
fun ItemValueFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    value: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let {
            // Built only for a non-null value; value = null, icon = p gives a row with no left
            // slot, and p is not used.
            LeftElement.ValueFade(
                text = it,
                iconShapeType = shape,
                badgePainter = icon,
            )
        },
        rightElement = subtitle?.let {
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Same as the fade value row but through LeftElement.Value, which takes no shape argument, so this
 * function has no shape parameter.
 */
@Composable
fun ItemValueLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    value: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let {
            // Left slot depends on value alone; icon only decorates it as a badge and cannot
            // create the slot by itself.
            LeftElement.Value(
                text = it,
                badgePainter = icon,
            )
        },
        rightElement = subtitle?.let {
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Value row using LeftElement.ValuePrimary, taking the same text, shape and badge arguments as the
 * fade variant.
 */
@Composable
fun ItemValuePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    value: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let {
            // value "12" with icon p gives ValuePrimary(text = "12", iconShapeType = CIRCLE,
            // badgePainter = p) when shape is left at its default.
            LeftElement.ValuePrimary(
                text = it,
                iconShapeType = shape,
                badgePainter = icon,
            )
        },
        rightElement = subtitle?.let {
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Vector row using LeftElement.VectorFade; leadingIcon is the main picture and trailingIcon its
 * badge, both given as Painter.
 */
@Composable
fun ItemVectorFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let {
            // Constructed only when leadingIcon is non-null, and refers to the captured
            // leadingIcon rather than it; both name the same non-null value here.
            LeftElement.VectorFade(
                painter = leadingIcon,
                iconShapeType = shape,
                badgePainter = trailingIcon,
            )
        },
        rightElement = subtitle?.let {
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Vector row that alone among these functions accepts iconTint, forwarded as painterColor so
 * callers can recolor the leading vector.
 */
@Composable
fun ItemVectorLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    leadingIcon: Painter? = null,
    iconTint: Color? = null,
    trailingIcon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let {
            // iconTint null is passed on unchanged as painterColor, leaving any default coloring
            // to LeftElement.Vector.
            LeftElement.Vector(
                painter = leadingIcon,
                iconShapeType = shape,
                painterColor = iconTint,
                badgePainter = trailingIcon,
            )
        },
        rightElement = subtitle?.let {
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}

/**
 * Vector row using LeftElement.VectorPrimary, with the same argument mapping as the fade vector
 * row.
 */
@Composable
fun ItemVectorPrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    subtitle: String? = null,
    tint: Color = YooTheme.getTextLinkColor(),
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    loading: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null,
) {
    ListItem(
        element = ContentElement.Default(
            title = title,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = leadingIcon?.let {
            // With leadingIcon null and trailingIcon set, this branch is skipped and the row
            // renders only the title and any subtitle link.
            LeftElement.VectorPrimary(
                painter = leadingIcon,
                iconShapeType = shape,
                badgePainter = trailingIcon,
            )
        },
        rightElement = subtitle?.let {
            // The link value shares one tint across the row; the title's color comes from
            // textType, not from tint.
            RightElement.Link(value = it, valueColor = tint)
        },
        enabled = enabled,
        selected = selected,
        onClick = action,
    )
}
