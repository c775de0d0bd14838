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

/**
 * When v.b.n_3.value is an i, v.b is drawn cropped to a circle. Otherwise a tinted contact
 * placeholder of the same size is drawn, so the slot keeps its size either way.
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
            // The background is on the unclipped Box, so it fills the square behind the circular
            // icon rather than being cut to the circle.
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
