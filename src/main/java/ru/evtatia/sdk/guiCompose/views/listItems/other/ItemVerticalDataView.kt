/*
 * Draws a full-width, clickable list row that stacks a small secondary-coloured title above a
 * body-styled value, with an optional divider. The row keeps a minimum height from the theme and
 * shows a ripple when pressed. Test tags on the root, title and value let UI tests find each part.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * The default onClick does nothing, but the row stays clickable and still shows the ripple.
 */
@Composable
fun ItemVerticalDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {

    RippleTheme(RippleType.Colored) {
        val yooTheme = YooTheme

        // Remembering the source keeps one press-state holder across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        // Because padding comes after clickable, the ripple covers the whole width, including the
        // start inset. requiredHeightIn sets only a minimum, so long text makes the row taller.
        Box(
            modifier = modifier
                .testTag(ItemVerticalDataViewTestTags.VERTICAL_DATA_ROOT)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = yooTheme.dimens.spaceM, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .requiredHeightIn(yooTheme.dimens.listItemLargeSize),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart alignment for this column, which centres
            // it vertically when the minimum height is taller than the text.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, top = yooTheme.dimens.spaceM, end = yooTheme.dimens.spaceM, bottom = yooTheme.dimens.spaceM)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.testTag(ItemVerticalDataViewTestTags.VERTICAL_DATA_TITLE),
                    text = title,
                    style = yooTheme.typography.caption1,
                    color = yooTheme.colors.type.secondary
                )
                // No colour is given here, so the value uses Text's default colour, not the
                // secondary colour used for the title.
                Text(
                    modifier = Modifier.testTag(ItemVerticalDataViewTestTags.VERTICAL_DATA_VALUE),
                    text = value,
                    style = yooTheme.typography.body
                )
            }
            // The divider sits beside the column in the same Box.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
