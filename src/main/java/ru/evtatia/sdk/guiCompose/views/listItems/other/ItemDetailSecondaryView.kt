/*
 * Draws a full-width clickable list row with a secondary-coloured title on the left and, on the
 * right, a right-aligned value with a smaller subvalue beneath it. After layout, the row measures
 * its own width and stores half of it in remembered state. That value caps the width of the value
 * column on the next composition, and the title takes whatever horizontal space is left. A divider
 * can be added, and the root and each text carry tags from ItemDetailSecondaryViewTestTags.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * The row is always clickable, even with the default no-op onClick, so it still shows a ripple on
 * press.
 */
@Suppress("MatchingDeclarationName")
@Composable
public fun ItemDetailSecondaryView(
    title: String,
    value: String,
    subvalue: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Starts unbounded so the first layout does not cap the value column. Afterwards it holds half
    // the row width in dp: for example, a 1080 px row at density 3 gives 1080 * 0.5 / 3 = 180.
    var textMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    val density = LocalDensity.current.density

    RippleTheme(RippleType.Colored) {
        val theme = YooTheme
        // Remembered so the press state that the ripple tracks survives recomposition.
        val source = remember {
            MutableInteractionSource()
        }

        // clickable comes before padding, so the click area and ripple also cover the start
        // padding.
        Box(
            modifier = modifier
                .testTag(ItemDetailSecondaryViewTestTags.ITEM_DETAIL_SECONDARY_ROOT)
                .fillMaxWidth()
                .clickable(
                    interactionSource = source,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = theme.dimens.spaceM)
                .requiredHeightIn(min = theme.dimens.listItemLargeSize),
            contentAlignment = Alignment.TopStart
        ) {
            // Start padding is left out here because the Box already applies it. Each layout
            // reports the row width in pixels, which is halved and converted to dp; a changed
            // value triggers another composition with the new cap.
            Row(
                modifier = Modifier
                    .padding(
                        top = theme.dimens.spaceM,
                        end = theme.dimens.spaceM,
                        bottom = theme.dimens.spaceM
                    )
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textMaxWidth = coordinates.size.width * 0.5f / density
                    }
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) makes the Row measure the unweighted value column first and then give
                // the title the remaining width.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag(ItemDetailSecondaryViewTestTags.ITEM_DETAIL_SECONDARY_TITLE)
                        .weight(1f),
                    color = theme.getSecondaryColor(),
                    style = theme.typography.body,
                )
                // The cap stops long values from squeezing the title to nothing; while the state
                // is still Float.MAX_VALUE, there is effectively no cap.
                Column(
                    modifier = Modifier
                        .widthIn(max = textMaxWidth.dp)
                        .padding(start = theme.dimens.spaceXS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = value,
                        modifier = Modifier.testTag(ItemDetailSecondaryViewTestTags.ITEM_DETAIL_SECONDARY_VALUE),
                        textAlign = TextAlign.End,
                        style = theme.typography.bodyMedium
                    )
                    Text(
                        text = subvalue,
                        modifier = Modifier.testTag(
                            ItemDetailSecondaryViewTestTags.ITEM_DETAIL_SECONDARY_SUB_VALUE
                        ),
                        color = theme.getSecondaryColor(),

                        textAlign = TextAlign.End,
                        style = theme.typography.caption1
                    )
                }
            }
            // Drawn as a second child of the Box, only when hasDivider is true.
            if (hasDivider) ListItemDivider()
        }
    }
}
