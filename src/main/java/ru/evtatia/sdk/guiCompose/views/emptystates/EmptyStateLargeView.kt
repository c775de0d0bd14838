/*
 * Builds a centred, full-width column of optional parts for an empty screen. Each nullable
 * argument decides whether its part is emitted, so one call covers a picture-only state, a
 * text-only state or a full one with a button. Test tags mark the root, the title and the
 * subtitle.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView

/**
 * Large full-screen message: picture, title, subtitle and a primary button, in the order
 * EmptyStateLargeContent restarts them. Any part left null is not shown.
 */
@Composable
fun EmptyStateLargeView(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String? = null,
    subtitle: String? = null,
    buttonText: String? = null,
    enabled: Boolean = true,
    action: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .testTag(EmptyStateLargeViewTestTags.EMPTY_STATE_ROOT)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        painter?.let { IconVectorFadeView(painter = it) }
        // This spacer does not depend on the painter, so when painter is null the column still
        // opens with a spaceL gap above the title.
        Spacer(modifier = Modifier.height(YooTheme.dimens.spaceL))
        title?.let {
            Text(
                modifier = Modifier.testTag(EmptyStateLargeViewTestTags.EMPTY_STATE_TITLE),
                text = it,
                textAlign = TextAlign.Center,
                style = YooTheme.typography.title1,
            )
        }
        subtitle?.let {
            // The subtitle gets its spaceS gap from its own top padding, so it keeps that padding
            // even when there is no title.
            Text(
                modifier = Modifier
                    .testTag(EmptyStateLargeViewTestTags.EMPTY_STATE_SUBTITLE)
                    .padding(top = YooTheme.dimens.spaceS),
                text = it,
                color = YooTheme.colors.type.secondary,
                textAlign = TextAlign.Center,
                style = YooTheme.typography.body,
            )
        }
        buttonText?.let {
            // The spaceXL gap is inside the let, so it appears only together with the button. The
            // button is the only place action is reached, so when buttonText is null it is never
            // called.
            Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))
            PrimaryButtonView(text = it, modifier = Modifier.fillMaxWidth(), enabled = enabled, onClick = action)
        }
    }
}
