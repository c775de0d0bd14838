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
 * Views with a title of [TextType.PRIMARY] by default and a [RightElement.Bonus]
 *
 * @param title - text on first line of ListItem
 * @param modifier - modifier for ListItem
 * @param textType - type for text on first line of ListItem
 * @param leftElementValue - text value for LeftElement, if null - LeftElement is null
 * @param leftElementIcon - icon passed to the LeftElement
 * @param loading - flag that determines whether [RightElement.Bonus] is shown
 * @param bottomDivider - flag that determines the presence of ItemDivider below the cell
 * @param topDivider - flag that determines the presence of ItemDivider in the cell above the cell (unused: ListItem has no top divider)
 * @param loadingBonusParams - loading flag of the ContentElement (unused: ContentElement.Default has no loading flag)
 * @param onClick - callback for clicks on any part of the cell
 */

//Bonus item with text on LeftElement
@Composable
fun ItemValueBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementValue: String? = null,
    leftElementIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = if (leftElementValue != null) LeftElement.Value(
        leftElementValue, leftElementIcon
    ) else null,
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with text on LeftElement with style ValueFade
@Composable
fun ItemValueFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementValue: String? = null,
    leftElementIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = if (leftElementValue != null) LeftElement.ValueFade(
        leftElementValue, shape, leftElementIcon
    ) else null,
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with text on LeftElement with style ValuePrimary
@Composable
fun ItemValuePrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementValue: String? = null,
    leftElementIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = if (leftElementValue != null) LeftElement.ValuePrimary(
        leftElementValue, shape, leftElementIcon
    ) else null,
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with Vector on LeftElement
@Composable
fun ItemVectorBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementIcon: Painter? = null,
    iconTint: Color? = null,
    additionalIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = leftElementIcon?.let { LeftElement.Vector(it, shape, iconTint, additionalIcon) },
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with Vector on LeftElement with style VectorFade
@Composable
fun ItemVectorFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementIcon: Painter? = null,
    additionalIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = leftElementIcon?.let { LeftElement.VectorFade(it, shape, additionalIcon) },
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with Vector on LeftElement with style VectorPrimary
@Composable
fun ItemVectorPrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementIcon: Painter? = null,
    additionalIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    shape: IconShapeType = IconShapeType.CIRCLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = leftElementIcon?.let { LeftElement.VectorPrimary(it, shape, additionalIcon) },
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with Image on LeftElement
@Composable
fun ItemImageBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElementIcon: Painter? = null,
    additionalIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    maskIcon: IconShapeType = IconShapeType.RECTANGLE,
    onClick: (() -> Unit)? = null,
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = leftElementIcon?.let { LeftElement.Image(it, maskIcon, additionalIcon) },
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)

//Bonus item with custom Composable on LeftElement
@Composable
fun ItemCustomBonusView(
    title: String,
    modifier: Modifier = Modifier,
    textType: TextType = TextType.PRIMARY,
    leftElement: (@Composable () -> Unit)? = null,
    additionalIcon: Painter? = null,
    loading: Boolean = true,
    bottomDivider: Boolean = true,
    topDivider: Boolean = false,
    loadingBonusParams: Boolean = false,
    onClick: (() -> Unit)? = null
) = ListItem(
    element = ContentElement.Default(
        title = title, titleType = textType
    ),
    modifier = modifier,
    leftElement = leftElement?.let { LeftElement.Custom(it, additionalIcon) },
    rightElement = if (loading) RightElement.Bonus else null,
    hasDivider = bottomDivider,
    onClick = onClick
)
