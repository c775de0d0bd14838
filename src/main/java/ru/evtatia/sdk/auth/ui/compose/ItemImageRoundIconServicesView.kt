/*
 * Renders an account row with a round avatar and linked services inside a colored ripple theme,
 * plus helpers for circular avatar images. The public view only wraps
 * ItemImageRoundIconServicesContent in RippleTheme. lambda1 picks between a circle-cropped painter
 * and a tinted placeholder icon. LeftImage clips a remote image to a circle pinned to the top of
 * its Row.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import p.i
import p.v_2

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.tooling.preview.Preview
import p.ConnectionCheck
import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.auth.api.account.model.ServiceType
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType

/**
 * v.b is drawn only when v.b.n_3.value is an i; any other value falls back to the placeholder
 * branch, so v.b is not drawn in that case.
 */
internal val lambda1: @Composable (v_2) -> Unit = { v ->
    if (v.b.n_3.value is i) {
            Image(
                painter = v.b,
                contentDescription = null,
                modifier = Modifier
                    .size(YooTheme.dimens.iconViewMediumSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            // In the fallback, the ghost surface color fills the box behind the contact icon, and
            // ColorFilter.tint recolors the icon with symbolTint in place of its drawable colors.
            Box(
                modifier = Modifier.background(YooTheme.colors.theme.icon.surfaceGhost),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_contact_l),
                    contentDescription = null, modifier = Modifier
                        .size(YooTheme.dimens.iconViewMediumSize)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(YooTheme.colors.theme.icon.symbolTint)
                )
            }
        }
}

@Preview
@Composable
private fun ItemImageRoundIconServicesPreview() {
    // Two identical services are enough to preview the row with more than one linked entry.
    val services = listOf(
        Service(ServiceType.WALLET, "dsd", "https://random.imagecdn.app/200/200"),
        Service(ServiceType.WALLET, "dsd", "https://random.imagecdn.app/200/200")
    )

    ItemImageRoundIconServicesView(
        login = "user@mail.example",
        imageUrl = null,
        linkedServices = services,
        qrClickListener = {}
    )
}

@Composable
fun ItemImageRoundIconServicesView(
    modifier: Modifier = Modifier,
    login: String,
    imageUrl: String?,
    linkedServices: List<Service>,
    qrClickListener: (() -> Unit) = {},
    isDesclosureButtonVisible: Boolean = true
) {
    // Wrapping here applies the colored ripple type to the content composable whatever ripple
    // theme the caller uses.
    RippleTheme(type = RippleType.Colored) {
        ItemImageRoundIconServicesContent(
            modifier = modifier,
            isDesclosureButtonVisible = isDesclosureButtonVisible,
            qrClickListener = qrClickListener,
            login = login,
            imageUrl = imageUrl,
            linkedServices = linkedServices
        )
    }
}

@Composable
internal fun RowScope.LeftImage(imageUrl: String) {
    // Padding comes before size and clip, so the spacing sits outside the clipped circle and the
    // circle keeps iconViewMediumSize. align(Alignment.Top) needs RowScope, which is why this is
    // an extension on it.
    Box(
        modifier = Modifier
            .padding(
                end = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceXS,
                bottom = YooTheme.dimens.spaceXS
            )
            .size(YooTheme.dimens.iconViewMediumSize)
            .clip(CircleShape)
            .align(Alignment.Top)
    ) {
        // The Box supplies the size and circular clip, so this call passes only the URL, null and
        // an empty trailing lambda.
        ConnectionCheck.RemoteImage(imageUrl, null) { }
    }
}

/**
 * Both values are fractions on a 0 to 1 scale.
 */
const val rightElementWidthPercent = 0.5f
const val disabledAlpha = 0.3f
