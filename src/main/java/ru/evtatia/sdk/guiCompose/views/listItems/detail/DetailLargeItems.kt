/*
 * Builds large two-line list rows (a title with a subtitle) by mapping plain arguments onto
 * ListItem's content, left and right elements. The functions differ only in which LeftElement
 * variant they build and which argument gates it. The content element and the right-side detail
 * are built the same way in all of them. A left element exists only when its gating argument is
 * non-null, and a right detail exists only when caption is non-null. Nothing is remembered between
 * calls, so every recomposition rebuilds the elements from the current arguments.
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
 * A large detail row with a caller-supplied left slot. The kind, subtitle and textType values
 * always go into ContentElement.Large, which has no flag for emphasized, so emphasized is unused.
 * The remaining flags and the action are passed to ListItem unchanged.
 */
@Composable
fun ItemCustomDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    customContent: (@Composable () -> Unit)? = null,
    iconPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    action: (() -> Unit)? = null
) {
    // customContent alone decides the left slot, so an iconPainter given without customContent
    // produces no left element. Likewise a label given without a caption is dropped, because only
    // caption starts the RightElement.Detail.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = customContent?.let { LeftElement.Custom(it, iconPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Image row whose left element exists only when iconPainter is non-null. Its shape defaults to
 * RECTANGLE, while every value and vector variant below defaults to CIRCLE.
 */
@Composable
fun ItemImageDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.RECTANGLE,
    action: (() -> Unit)? = null
) {
    // Example: iconPainter = p, caption = null gives an image on the left and no right element.
    // Adding caption = "5 km", label = null gives RightElement.Detail("5 km", null).
    // secondaryPainter only takes effect together with iconPainter.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.Image(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Value row gated by the value string. It takes no shape, and iconPainter is shown only alongside
 * a non-null value.
 */
@Composable
fun ItemValueDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    action: (() -> Unit)? = null
) {
    // The action is forwarded as onClick unchanged, so a null action passes null on to ListItem.
    // Whether the row is clickable is then up to ListItem.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.Value(it, iconPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Same gating as the plain value row, but it adds a shape parameter defaulting to CIRCLE, which
 * the fade variant takes.
 */
@Composable
fun ItemValueFadeDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null
) {
    // The arguments are passed by position as value, shape, iconPainter. This order differs from
    // LeftElement.Value's (value, iconPainter), so keep it matched to this constructor if its
    // signature changes.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValueFade(it, shape, iconPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Identical in parameters and gating to the fade value row. Only the LeftElement variant built
 * differs.
 */
@Composable
fun ItemValuePrimaryDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    value: String? = null,
    iconPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null
) {
    // enabled and selected pass straight through. Neither is derived from value or action, so a
    // row with no action can still be shown as enabled or selected.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = value?.let { LeftElement.ValuePrimary(it, shape, iconPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * The only variant that takes a color. The color reaches LeftElement.Vector as a nullable
 * argument.
 */
@Composable
fun ItemVectorDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    iconPainter: Painter? = null,
    color: Color? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null
) {
    // When iconPainter is null the let block does not run. color and secondaryPainter are then
    // dropped along with the whole left element.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.Vector(it, shape, color, secondaryPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Vector row with a fade left element, gated by iconPainter like the other vector rows.
 */
@Composable
fun ItemVectorFadeDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null
) {
    // No color is passed here: LeftElement.VectorFade takes none and draws the icon on its
    // ghost background.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.VectorFade(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}

/**
 * Primary-styled vector row. Its parameters match the fade variant, and only the LeftElement built
 * differs.
 */
@Composable
fun ItemVectorPrimaryDetailLargeView(
    kind: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    caption: String? = null,
    label: String? = null,
    iconPainter: Painter? = null,
    secondaryPainter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    emphasized: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    action: (() -> Unit)? = null
) {
    // kind becomes the title and textType styles only that title. The subtitle takes no type of
    // its own here.
    ListItem(
        ContentElement.Large(
            title = kind,
            titleType = textType,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = iconPainter?.let { LeftElement.VectorPrimary(it, shape, secondaryPainter) },
        rightElement = caption?.let { RightElement.Detail(it, label) },
        enabled = enabled,
        selected = selected,
        onClick = action
    )
}
