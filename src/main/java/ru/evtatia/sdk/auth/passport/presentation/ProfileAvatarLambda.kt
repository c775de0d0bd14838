/*
 * Supplies the content slot of a Coil subcomposed async image and picks what to draw from the
 * painter's load state. Loading, empty and error states share one placeholder. Both branches use
 * the same large avatar size and circular clip, so the slot keeps its footprint when the image
 * arrives.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

// Shows the loaded avatar; until it is loaded, a tinted contact icon on a ghost background.
internal val ProfileAvatarLambda: @Composable (SubcomposeAsyncImageScope) -> Unit = { content ->
    val state = content.painter
    when {
        // Only a Success state draws the painter itself; every other state falls through to the
        // placeholder branch.
        state.state is AsyncImagePainter.State.Success -> {
            // The painter goes straight to Image with no content description, so the avatar is
            // decorative; Crop fills the circle without letterboxing.
            Image(
                state,
                null,
                Modifier.size(YooTheme.dimens.avatarLargeSize).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        else -> {
            // The Box has no size or shape of its own, so its ghost background takes the inner
            // image's square bounds and is not clipped to the circle.
            Box(modifier = Modifier.background(YooTheme.colors.theme.icon.surfaceGhost)) {
                Image(
                    painterResource(R.drawable.ic_contact_l),
                    null,
                    Modifier.size(YooTheme.dimens.avatarLargeSize).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(YooTheme.colors.theme.icon.symbolTint)
                )
            }
        }
    }
}
