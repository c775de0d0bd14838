/*
 * Maps a tap on a title list item's subtitle text to the character offset under the pointer and
 * reports that offset through onSubtitleClick.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

suspend fun PointerInputScope.detectSubtitleTaps(
    state: MutableState<TextLayoutResult?>,
    item: PopupContent.TitleListItem
) {
    this.detectTapGestures(
        onTap = { offset ->
            onSubtitleTap(state, item, offset)
        }
    )
}

private fun onSubtitleTap(
    state: MutableState<TextLayoutResult?>,
    item: PopupContent.TitleListItem,
    offset: Offset
) {
    // getOffsetForPosition returns the character nearest the tap, even when the tap lands past the
    // text's end. A null layout or a null callback turns the tap into a no-op.
    state.value?.let { textLayoutResult ->
        val position = textLayoutResult.getOffsetForPosition(offset)
        item.onSubtitleClick?.invoke(position)
    }
}
