package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle

/**
 * Representation of a list item with a single chip, customized for tag information.
 *
 * The chip is used to display an alternative representation,
 * for example, the limit is set but not activated.
 * The item is completely clickable.
 * Indicates the state of the object: unchanged (by default) / changed.
 *
 * @param title User visible data associated with the item.
 * @param value Primary information to be placed in the chip.
 * @param modifier Modifier to be applied to this list item view.
 * @param subtitle User visible data supplementing the main one.
 * @param progress progress bar display mode.
 * @param changedDefault Item state indication: unchanged (default) / changed.
 * @param onClick Called when the item is clicked.
 */
@Composable
fun ItemTagProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(0.0, 1.0) progress: Float = 0.0f,
    changedDefault: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The string value reaches only the chip, which fills ItemProgressView's value slot. The
    // progress value is forwarded unchanged; @FloatRange is a lint hint, not a runtime check, so a
    // value outside 0.0 to 1.0 is passed on as given.
    ItemProgressView(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        progress = progress,
        changedDefault = changedDefault,
        onClick = onClick,
        content = {
            ChipView(
                text = value,
                style = ChipViewStyle.Tint
            )
        }
    )
}
