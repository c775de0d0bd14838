/*
 * Draws a fixed-size popup card in Compose: a top bar with a close icon and an optional hide
 * button, a scrollable body, and an optional action button laid over the bottom of that body. The
 * body shows an optional image, title and description, then a list picked by the PopupContent
 * subtype. The top bar and the action overlay write their measured heights, in dp, into remembered
 * state. The image height and a trailing spacer read that state, so they start at zero and settle
 * after the first layout triggers a recomposition. One scroll state drives both the body scrolling
 * and the top bar shadow.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatSecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * dialogWidth and dialogHeight are read as dp through .dp. With dialogHeight 600 and a top bar
 * measured at 56 dp, the image gets 600 / 2 - 56 = 244 dp. Close and hide each call their own
 * callback and then onDismissRequest. The action button only calls onActionClick, so the caller
 * decides whether the dialog closes.
 */
@Composable
internal fun PopupDialogView(
    content: PopupContent,
    dialogWidth: Float,
    dialogHeight: Float,
    onCancelClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onActionClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    onHideClick: () -> Unit = {},
) {
    // This is the pixels-per-dp factor. It turns measured pixel heights back into dp, and it turns
    // the gradient length into pixels, because Brush offsets are in pixels.
    val density = LocalDensity.current.density
    // The scroll column and the top bar's shadow share this state.
    val scrollState = rememberScrollState()
    // Height of the top bar in dp. It is 0 until the row has been laid out, and only the image
    // height reads it.
    val topContainerHeight =
        remember { mutableStateOf(0f) }
    // Height of the action overlay in dp. It stays 0 when actionText is null, because the overlay
    // is never placed, so the trailing spacer then takes no room.
    val bottomContainerHeight =
        remember { mutableStateOf(0f) }

    fun onTopContainerPositioned(coordinates: LayoutCoordinates) {
        // For example, 147 px at density 2.625 gives 56 dp. Writing an equal value does not
        // invalidate readers, so repeated layouts with an unchanged size cause no further
        // recompositions.
        topContainerHeight.value = coordinates.size.height / density
    }

    fun onBottomContainerPositioned(coordinates: LayoutCoordinates) {
        bottomContainerHeight.value = coordinates.size.height / density
    }

    fun onCancelAndDismiss() {
        // The cancel callback runs before the dismiss request.
        onCancelClick()
        onDismissRequest()
    }

    fun onHideAndDismiss() {
        // The hide callback runs before the dismiss request, in the same order as cancel.
        onHideClick()
        onDismissRequest()
    }

    // The root has an exact size and is clipped to the dialog radius, so the card background and
    // the header shadow stay inside the rounded corners.
    Column(
        modifier = modifier
            .testTag("PopupDialog.root")
            .size(
                width = dialogWidth.dp,
                height = dialogHeight.dp,
            )
            .clip(RoundedCornerShape(YooTheme.dimens.radiusDialog))
            .background(color = YooTheme.colors.theme.tintCard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header sits outside the scroll column, so it stays put. Its shadow appears only once
        // the body has scrolled past 0 px.
        Row(
            modifier = Modifier
                .onGloballyPositioned {
                    onTopContainerPositioned(coordinates = it)
                }
                .fillMaxWidth()
                .shadow(elevation = if (scrollState.value > 0) YooTheme.dimens.elevationXS else 0.dp)
                .background(color = YooTheme.colors.theme.tintCard),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The interaction source is remembered so ripple state survives recomposition. The
            // unbounded ripple can draw outside the icon's padded bounds.
            val source = remember { MutableInteractionSource() }

            Icon(
                modifier = Modifier
                    .testTag("PopupDialog.actionClose")
                    .padding(YooTheme.dimens.spaceM)
                    .clickable(
                        interactionSource = source,
                        indication = ripple(bounded = false),
                        onClick = ::onCancelAndDismiss
                    ),
                painter = painterResource(R.drawable.ic_close_m),
                tint = YooTheme.getTintColor(),
                contentDescription = null
            )

            // The hide button appears only when hideText is set. SpaceBetween pushes it to the
            // opposite end from the close icon.
            content.hideText?.let {
                FlatSecondaryButtonView(
                    text = it,
                    modifier = Modifier.padding(YooTheme.dimens.spaceXS),
                    onClick = ::onHideAndDismiss
                )
            }
        }

        // weight(1f) gives this box all the height left below the header. The inner column scrolls
        // within it, and the action overlay anchors to its bottom.
        Box(
            modifier = Modifier
                .weight(weight = 1f)
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(state = scrollState)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // If this image were drawn at full width with no height cap, it could push the
                // text out of the first screen. Its height tracks the top bar, so it changes once
                // the header is measured.
                content.image?.let { image ->
                    Image(
                        painter = image,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = Dp(dialogHeight / 2 - topContainerHeight.value)),
                        contentScale = ContentScale.Fit
                    )
                }

                // The title gets wide side padding and an XL gap above it, whether it follows the
                // image or the header.
                content.title?.let { title ->
                    Text(
                        modifier = Modifier
                            .testTag("PopupDialog.title")
                            .fillMaxWidth()
                            .padding(
                                start = YooTheme.dimens.spaceXL,
                                top = YooTheme.dimens.spaceXL,
                                end = YooTheme.dimens.spaceXL,
                            ),
                        text = title,
                        textAlign = TextAlign.Center,
                        style = YooTheme.typography.title2,
                    )
                }

                // The description uses a smaller top gap than the title, so it reads as attached
                // to the title, and it uses the secondary text color.
                content.description?.let { description ->
                    Text(
                        modifier = Modifier
                            .testTag("PopupDialog.description")
                            .fillMaxWidth()
                            .padding(
                                start = YooTheme.dimens.spaceXL,
                                top = YooTheme.dimens.spaceXS,
                                end = YooTheme.dimens.spaceXL,
                            ),
                        text = description,
                        textAlign = TextAlign.Center,
                        style = YooTheme.typography.body,
                        color = YooTheme.getSecondaryColor(),
                    )
                }

                // Only the two list variants add content here. PromoContent relies on the image,
                // title and description above.
                when (content) {
                    is PopupContent.ListContent -> ListContent(content.content)
                    is PopupContent.TitleListContent -> TitleListContent(content.content)
                    is PopupContent.PromoContent -> Unit
                }

                // Leaves room so the last items are not hidden behind the action button overlay
                Spacer(modifier = Modifier.height(height = Dp(bottomContainerHeight.value)))
            }

            // The overlay is a later child of the Box, so it is drawn on top of the scroll column.
            // onGloballyPositioned comes before padding, so the reported height includes the
            // padding. The gradient goes from transparent to the card color over space2XL, which
            // equals the top padding, so the button sits on solid card color while the content
            // above it fades out.
            content.actionText?.let { actionText ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned {
                            onBottomContainerPositioned(coordinates = it)
                        }
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    YooTheme.colors.theme.tintCard
                                ),
                                start = Offset(x = 0f, y = 0f),
                                end = Offset(x = 0f, y = YooTheme.dimens.space2XL.value * density)
                            )
                        )
                        .padding(
                            start = YooTheme.dimens.spaceXL,
                            top = YooTheme.dimens.space2XL,
                            end = YooTheme.dimens.spaceXL,
                            bottom = YooTheme.dimens.spaceXL,
                        )
                ) {
                    // The button fills the overlay's width inside its side padding.
                    PrimaryButtonView(
                        text = actionText,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onActionClick
                    )
                }
            }
        }
    }
}
