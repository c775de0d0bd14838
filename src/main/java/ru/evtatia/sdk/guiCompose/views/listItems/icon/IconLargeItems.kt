/*
 * Eight composables build large list items. Each one wraps title, subtitle and textType into
 * ContentElement.Large and passes the result to ListItem. They differ only in which LeftElement
 * variant fills the left slot. Each variant is built from one nullable main input, and it becomes
 * null when that input is null. The right slot is handled the same way in every function:
 * RightElement.Icon is created only when iconPainter is non-null. enabled, selected, modifier and
 * onClick go to ListItem unchanged. No state is shared and call order does not matter.
 */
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
 * Large list item whose left slot is caller-supplied composable content. Every parameter has a
 * default except title and subtitle.
 * isSingleLine is unused in every variant here: neither ContentElement.Large nor ListItem has such a
 * flag.
 */
@Composable
fun ItemCustomIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    customIcon: (@Composable () -> Unit)? = null,
    secondaryPainter: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The badge painter rides on its main input, so secondaryPainter is dropped when customIcon is
    // null, and trailingPainter is dropped when iconPainter is null. Example: customIcon = null,
    // secondaryPainter = p, iconPainter = q gives leftElement = null and rightElement = Icon(q,
    // Color.Unspecified, null).
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = customIcon?.let { icon ->
            LeftElement.Custom(
                content = icon,
                badgePainter = secondaryPainter
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with an image on the left. It is the only builder in this file whose shapeType
 * defaults to IconShapeType.RECTANGLE; the others that take a shape default to CIRCLE.
 */
@Composable
fun ItemImageIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    imagePainter: Painter? = null,
    imageOverlay: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null
) {
    // imagePainter alone decides whether LeftElement.Image exists. imageOverlay is passed as its
    // badgePainter and is ignored when imagePainter is null, even if imageOverlay is set.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = imagePainter?.let { image ->
            LeftElement.Image(
                painter = image,
                iconShapeType = shapeType,
                badgePainter = imageOverlay
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with text on the left, rendered through LeftElement.ValueFade. Its shape
 * defaults to a circle.
 */
@Composable
fun ItemValueFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    valuePainter: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // The left element is created only for a non-null value, and an empty string still counts as
    // present. valuePainter becomes the badge and needs value to be non-null to appear.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let { val_ ->
            LeftElement.ValueFade(
                text = val_,
                iconShapeType = shapeType,
                badgePainter = valuePainter
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with text on the left via LeftElement.Value. Unlike the Fade and Primary value
 * builders, it takes no shapeType, so no shape is passed to the left element.
 */
@Composable
fun ItemValueIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    valuePainter: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Example: value = "12", valuePainter = null, iconPainter = null gives leftElement =
    // Value("12", null) and rightElement = null. ListItem then receives only the content and the
    // left element.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let { val_ ->
            LeftElement.Value(
                text = val_,
                badgePainter = valuePainter
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with text on the left via LeftElement.ValuePrimary. Its shape defaults to a
 * circle.
 */
@Composable
fun ItemValuePrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    valuePainter: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Same mapping as the other value builders, except that the LeftElement.ValuePrimary variant
    // is chosen. value gates the whole left element, and shapeType and valuePainter have no effect
    // without it.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = value?.let { val_ ->
            LeftElement.ValuePrimary(
                text = val_,
                iconShapeType = shapeType,
                badgePainter = valuePainter
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with a vector painter on the left via LeftElement.VectorFade. It takes no tint
 * for the left painter; only the right icon has iconTint.
 */
@Composable
fun ItemVectorFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    vectorIcon: Painter? = null,
    vectorSecondary: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // vectorIcon gates LeftElement.VectorFade. vectorSecondary is the badge and is discarded when
    // vectorIcon is null.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = vectorIcon?.let { icon ->
            LeftElement.VectorFade(
                painter = icon,
                iconShapeType = shapeType,
                badgePainter = vectorSecondary
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with a vector painter on the left via LeftElement.Vector. It is the only builder
 * here that accepts a tint for the left painter. vectorTint is a nullable Color with a null
 * default, whereas iconTint is non-null and defaults to Color.Unspecified.
 */
@Composable
fun ItemVectorIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    vectorIcon: Painter? = null,
    vectorTint: Color? = null,
    vectorSecondary: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // vectorTint is forwarded as painterColor without substitution, so a null tint reaches
    // LeftElement.Vector as null.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = vectorIcon?.let { icon ->
            LeftElement.Vector(
                painter = icon,
                iconShapeType = shapeType,
                painterColor = vectorTint,
                badgePainter = vectorSecondary
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}

/**
 * Large list item with a vector painter on the left via LeftElement.VectorPrimary. Its shape
 * defaults to a circle, and it has no left tint parameter.
 */
@Composable
fun ItemVectorPrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    vectorIcon: Painter? = null,
    vectorSecondary: Painter? = null,
    iconPainter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    trailingPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isSingleLine: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Mirrors the VectorFade builder and differs only in the LeftElement variant. vectorIcon gates
    // the left slot and iconPainter gates the right slot.
    ListItem(
        element = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = textType
        ),
        modifier = modifier,
        leftElement = vectorIcon?.let { icon ->
            LeftElement.VectorPrimary(
                painter = icon,
                iconShapeType = shapeType,
                badgePainter = vectorSecondary
            )
        },
        rightElement = iconPainter?.let { icon ->
            RightElement.Icon(
                painter = icon,
                tint = iconTint,
                badgePainter = trailingPainter
            )
        },
        enabled = enabled,
        selected = selected,
        onClick = onClick
    )
}
