/*
 * Draws a large informer as a column: a title row with a clickable icon, a muted subtitle, and a
 * full-width inverse primary button. The class itself implements a composable lambda, so an
 * instance can be passed wherever composable content is expected, and Compose runs invoke. All
 * inputs are fixed at construction. The two click callbacks go unchanged to the icon and the
 * button, and the progress and enabled flags go straight to the button.
 */
package ru.evtatia.sdk.guiCompose.views.informers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonInverseView

internal class LargeInformerViewContent(
    private val subtitle: String,
    private val action: String,
    private val isActionProgress: Boolean,
    private val isActionEnabled: Boolean,
    private val onActionClick: () -> Unit,
    private val title: String,
    private val onAdditionalIconClick: () -> Unit,
    private val additionalIconPainter: Painter,
) : @Composable () -> Unit {

    /**
     * Reads the theme once so every child uses the same dimensions and colors.
     */
    @Composable
    override fun invoke() {
        val theme = YooTheme
        val dimensions = theme.dimens

        // Content is inset by spaceM at the sides and spaceXL at the top and bottom. Padding comes
        // before fillMaxWidth, so the column spans the full width with its content inset.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensions.spaceM, vertical = dimensions.spaceXL)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // With the title weighted, SpaceBetween pushes the icon to the right edge. Top
            // alignment keeps the icon level with the first title line when the title wraps.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the title only the width left after the icon, so a long title
                // wraps instead of pushing the icon out.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag(LargeInformerTestTags.TITLE)
                        .weight(1f),
                    style = theme.typography.title2.copy(color = theme.getInverseColor())
                )

                // Padding comes before clickable, so the spaceXS gap is not clickable. The
                // unbounded ripple may spread past the icon, and the remembered interaction source
                // survives recomposition.
                Icon(
                    painter = additionalIconPainter,
                    contentDescription = null,
                    tint = theme.colors.theme.icon.symbolInverse,
                    modifier = Modifier
                        .testTag(LargeInformerTestTags.ADDITIONAL_ICON)
                        .padding(start = dimensions.spaceXS)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = onAdditionalIconClick
                        )
                )
            }

            // Uses the title's inverse color at alpha 0.51, so the subtitle reads as secondary.
            Text(
                modifier = Modifier
                    .testTag(LargeInformerTestTags.SUBTITLE)
                    .padding(top = dimensions.spaceM),
                text = subtitle,
                style = theme.typography.body.copy(color = theme.getInverseColor().copy(alpha = 0.51f))
            )

            PrimaryButtonInverseView(
                modifier = Modifier
                    .testTag(LargeInformerTestTags.ACTION)
                    .fillMaxWidth()
                    .padding(top = dimensions.spaceM),
                text = action,
                loading = isActionProgress,
                enabled = isActionEnabled,
                onClick = onActionClick
            )
        }
    }
}
