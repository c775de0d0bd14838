/*
 * Renders the three parts of a list item from their element types: the middle text, the right-side
 * accessory and the left-side icon. Each function switches with when over its element type and
 * maps each case to a kit view. The enabled flag changes colours and the enabled state of nested
 * views. The inverse flag also picks the view in the two vector cases on the left.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView
import ru.evtatia.sdk.guiCompose.views.tags.TagButton

/**
 * The middle of a list item: the title, and for Large content the subtitle under it.
 */
@Composable
internal fun View(element: ContentElement, modifier: Modifier) {
    // The caller's modifier goes to the title itself for Default content but to the wrapping
    // column for Large, so the inner title and subtitle get none.
    when (element) {
        is ContentElement.Default -> ListItemTitleText(
            title = element.title,
            modifier = modifier,
            textType = element.titleType,
            showIcon = element.htmlTextEnabled,
        )

        is ContentElement.Large -> Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.space3XS),
        ) {
            // The title and subtitle both receive the element's htmlTextEnabled flag as showIcon,
            // and the column puts space3XS between them.
            ListItemTitleText(
                title = element.title,
                textType = element.titleType,
                showIcon = element.htmlTextEnabled,
            )
            ListItemSubtitleText(
                title = element.subtitle,
                showIcon = element.htmlTextEnabled,
            )
        }
    }
}

/**
 * The right side of a list item. A disabled item shows it dimmed through the colours it picks.
 */
@Composable
internal fun View(type: RightElement, modifier: Modifier, enabled: Boolean) {
    // This colour is computed once for all cases: secondary while enabled and ghost when disabled.
    // Link uses it only when disabled; while enabled, Link takes valueColor or the theme's link
    // colour.
    val secondary = if (enabled) YooTheme.colors.type.secondary else YooTheme.colors.type.ghost
    when (type) {
        is RightElement.Icon -> Box(modifier = modifier) {
            // This icon's tint ignores enabled: it is the element's own tint or symbolDefault, so
            // a disabled item does not dim it.
            Icon(
                painter = type.painter,
                contentDescription = null,
                modifier = Modifier.size(YooTheme.dimens.buttonIconSize),
                tint = type.tint ?: YooTheme.colors.theme.icon.symbolDefault,
            )
            type.badgePainter?.let {
                // The badge is clipped round, cropped to fill avatarBadgeSize and aligned to the
                // box's bottom-end corner, so it is drawn over the icon's corner.
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(YooTheme.dimens.avatarBadgeSize)
                        .align(Alignment.BottomEnd),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // An enabled star uses the tint colour. A disabled one falls back to secondary, which in
        // that case is always ghost.
        RightElement.Bonus -> Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = modifier.size(YooTheme.dimens.buttonIconSize),
            tint = if (enabled) YooTheme.colors.theme.tint else secondary,
        )

        is RightElement.Tag -> TagButton(
            text = type.value,
            modifier = modifier,
            enabled = enabled && type.enabled,
            type = type.tagButtonType,
        )

        is RightElement.Detail -> Column(modifier = modifier, horizontalAlignment = Alignment.End) {
            // The value and the optional subvalue are right-aligned, and each is cut to one line
            // with an ellipsis. The subvalue uses the smaller caption1 style.
            Text(
                text = type.value,
                style = YooTheme.typography.body,
                color = secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End,
            )
            type.subvalue?.let {
                Text(
                    text = it,
                    style = YooTheme.typography.caption1,
                    color = secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.End,
                )
            }
        }

        is RightElement.Link -> Text(
            text = type.value,
            modifier = modifier,
            style = YooTheme.typography.body,
            color = if (enabled) type.valueColor ?: YooTheme.getTextLinkColor() else secondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Because it is AutoMirrored, the arrow flips to point left in right-to-left layouts.
        RightElement.Action -> Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = modifier.size(YooTheme.dimens.buttonIconSize),
            tint = secondary,
        )
    }
}

/**
 * The left side of a list item, drawn with the kit's icon views. On a selected (inverse) item the
 * vector icons take the inverse colour.
 */
@Composable
internal fun LeftElement.View(enabled: Boolean, inverse: Boolean) {
    // LeftElement.View takes no modifier. Value gets no shape type, so IconValueView's own default
    // applies. In the inverse case, Vector and VectorFade both use the same inverse view and drop
    // painterColor. Otherwise Vector colours with painterColor or symbolDefault, while VectorFade
    // asks IconVectorView to show its background. Custom calls content() and receives neither
    // enabled nor inverse.
    when (this) {
        is LeftElement.Value -> IconValueView(text = text, enabled = enabled)
        is LeftElement.ValuePrimary -> IconValuePrimaryView(text = text, enabled = enabled, type = iconShapeType)
        is LeftElement.ValueFade -> IconValueFadeView(text = text, enabled = enabled, type = iconShapeType)
        is LeftElement.Image -> IconImageView(painter = painter, enabled = enabled, type = iconShapeType)
        is LeftElement.Vector ->
            if (inverse) IconVectorInverseView(painter = painter, enabled = enabled, type = iconShapeType)
            else IconVectorView(
                painter = painter,
                color = painterColor ?: YooTheme.colors.theme.icon.symbolDefault,
                enabled = enabled,
                type = iconShapeType,
            )
        is LeftElement.VectorPrimary -> IconVectorPrimaryView(painter = painter, enabled = enabled, type = iconShapeType)
        is LeftElement.VectorFade ->
            if (inverse) IconVectorInverseView(painter = painter, enabled = enabled, type = iconShapeType)
            else IconVectorView(painter = painter, enabled = enabled, type = iconShapeType, showBackground = true)
        is LeftElement.Custom -> content()
    }
}
