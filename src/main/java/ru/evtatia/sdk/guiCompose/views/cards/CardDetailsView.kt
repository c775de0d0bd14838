package ru.evtatia.sdk.guiCompose.views.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.util.formatCardNumberWithDotMask

private val bankLogoHeight = 24.dp

/**
 * Card view with background image and logo, number and label texts.
 *
 * @param icon card background image.
 * @param modifier card modifier.
 * @param color color to make logo and texts visible on background.
 * @param number card number text.
 * @param caption card caption text.
 * @param logo card logo (top start on card view).
 * @param isLoading whether progress indicator is visible.
 */
@Composable
fun CardDetailsView(
    icon: Painter,
    modifier: Modifier = Modifier,
    color: Color = YooTheme.colors.type.primary,
    number: String? = null,
    caption: String? = null,
    logo: Painter? = null,
    isLoading: Boolean = false
) {
    // The theme size is chained after the caller's modifier, so a size the caller already set on
    // modifier takes precedence over it.
    Card(
        modifier = modifier.size(
            width = YooTheme.dimens.cardViewWidth,
            height = YooTheme.dimens.cardViewHeight
        ),
        shape = RoundedCornerShape(YooTheme.dimens.radiusCard),
        elevation = 0.dp
    ) {
        // Drawn first so the logo, texts and progress indicator placed after it paint on top. It
        // has no content description because it is a background.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        CardDetailsContent(color = color, number = number, caption = caption, logo = logo, isLoading = isLoading)
    }
}

/**
 * Card view with simple background color.
 *
 * @param backgroundColor card background color.
 * @param modifier card modifier.
 * @param textColor color to make logo and texts visible on background.
 * @param number card number text.
 * @param caption card caption text.
 * @param logo card logo (top start on card view).
 * @param isLoading whether progress indicator is visible.
 */
@Composable
fun CardDetailsView(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = YooTheme.colors.type.primary,
    number: String? = null,
    caption: String? = null,
    logo: Painter? = null,
    isLoading: Boolean = false
) {
    // This is the same layout as the image variant, but the card's own background colour replaces
    // the background image.
    Card(
        modifier = modifier.size(
            width = YooTheme.dimens.cardViewWidth,
            height = YooTheme.dimens.cardViewHeight
        ),
        shape = RoundedCornerShape(YooTheme.dimens.radiusCard),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        CardDetailsContent(color = textColor, number = number, caption = caption, logo = logo, isLoading = isLoading)
    }
}

/**
 * Both public variants pass every argument, so these defaults only apply to a direct call.
 */
@Composable
internal fun CardDetailsContent(
    color: Color = YooTheme.colors.type.primary,
    number: String? = null,
    caption: String? = null,
    logo: Painter? = null,
    isLoading: Boolean = false
) {
    // The children are aligned to this Box's bounds, so the logo, number and caption only reach
    // the card's corners and edges while the Box spans the whole card.
    Box(
        modifier = Modifier
    ) {
        // A null logo, number or caption leaves that element out entirely rather than reserving
        // space for it.
        logo?.let {
            Icon(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = YooTheme.dimens.spaceS,
                        top = YooTheme.dimens.spaceS
                    )
                    .height(bankLogoHeight),
                tint = color
            )
        }

        number?.let {
            Text(
                text = it.formatCardNumberWithDotMask(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = YooTheme.dimens.spaceS),
                style = YooTheme.typography.bodyMedium.copy(color = color),
            )
        }

        caption?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = YooTheme.dimens.spaceS,
                        bottom = YooTheme.dimens.spaceS
                    ),
                style = YooTheme.typography.caption1.copy(color = color)
            )
        }

        // Composed last so the spinner draws above the texts. It uses the theme tint rather than
        // color, so it does not follow the text colour.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = YooTheme.colors.theme.tint
            )
        }
    }
}
