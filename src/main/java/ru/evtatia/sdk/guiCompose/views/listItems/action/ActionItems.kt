/*
 * Eight composables each build a list row with one title and an optional trailing action marker by
 * mapping their flat parameters onto a single ListItem call. The variants differ only in which
 * LeftElement subtype they build from their left input: a painter, a composable slot or a value
 * string. Whether that input is null decides whether the row gets a left element at all. Every
 * variant wraps text and textType in ContentElement.Default, turns showAction into
 * RightElement.Action or null, inverts isDisabled and hideBottomDivider, and passes onClick by
 * name; none keeps any state.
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

// region Vector Action Fade

@Composable
fun ItemVectorFadeActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconLeft: Painter? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // iconRight travels only inside the left element, so a null iconLeft leaves the row without a
    // left element and iconRight is not shown either. The arguments after the content are
    // positional and must keep ListItem's order: modifier, left, right, enabled flag, divider
    // flag. isSubItem is unused in every variant here: neither ContentElement.Default nor ListItem
    // has such a flag.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        iconLeft?.let { LeftElement.VectorFade(it, shapeType, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Image Action

@Composable
fun ItemImageActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconLeft: Painter? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null
) {
    // Same mapping as the fade variant, except that it builds LeftElement.Image and shapeType
    // defaults to RECTANGLE rather than CIRCLE. With the defaults hideBottomDivider = true and
    // isDisabled = false, ListItem receives true and then false in the two flag positions.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        iconLeft?.let { LeftElement.Image(it, shapeType, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Value Action

@Composable
fun ItemValueActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // A value string replaces the icon as the left input, so a null value (the default) builds no
    // left element. A caller passing only iconRight therefore gets a row with no left content.
    // This variant takes no shapeType, and LeftElement.Value receives just the string and
    // iconRight.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        value?.let { LeftElement.Value(it, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Vector Action

@Composable
fun ItemVectorActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconLeft: Painter? = null,
    iconLeftTint: Color? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // This is the only variant with a tint for the left icon. iconLeftTint is forwarded as given,
    // null included, so how an untinted icon looks is decided inside LeftElement.Vector and not
    // here.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        iconLeft?.let {
            // The positional order is painter, shapeType, iconLeftTint, iconRight, so the tint
            // sits third, between the shape and the trailing icon that the other icon variants
            // pass.
            LeftElement.Vector(
                it,
                shapeType,
                iconLeftTint,
                iconRight,
            )
        },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Custom Action

@Composable
fun ItemCustomActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconLeft: (@Composable () -> Unit)? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // iconLeft is a composable slot rather than a painter. It is not invoked here, only handed to
    // LeftElement.Custom together with iconRight, and no shapeType is taken.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        iconLeft?.let { LeftElement.Custom(it, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Vector Primary Action

@Composable
fun ItemVectorPrimaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    iconLeft: Painter? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Apart from building LeftElement.VectorPrimary, this matches the fade variant. For example,
    // showAction = false with iconLeft = null leaves both side elements null, so only the title
    // content is passed.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        iconLeft?.let { LeftElement.VectorPrimary(it, shapeType, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Value Primary Action

@Composable
fun ItemValuePrimaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Like ItemValueActionView, except that the value element also takes shapeType, which defaults
    // to CIRCLE and is passed second, between the value string and iconRight.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        value?.let { LeftElement.ValuePrimary(it, shapeType, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
// region Value Fade Action

@Composable
fun ItemValueFadeActionView(
    text: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    value: String? = null,
    iconRight: Painter? = null,
    showAction: Boolean = true,
    hideBottomDivider: Boolean = true,
    isDisabled: Boolean = false,
    isSubItem: Boolean = false,
    shapeType: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null
) {
    // Apart from building LeftElement.ValueFade, this matches the primary value variant, and a
    // null value still drops iconRight. onClick is named, so it binds to ListItem's parameter of
    // that name wherever it sits after the positional flags.
    ListItem(
        ContentElement.Default(
            title = text,
            titleType = textType,
        ),
        modifier,
        value?.let { LeftElement.ValueFade(it, shapeType, iconRight) },
        if (showAction) RightElement.Action else null,
        !isDisabled,
        !hideBottomDivider,
        onClick = onClick,
    )
}

// endregion
