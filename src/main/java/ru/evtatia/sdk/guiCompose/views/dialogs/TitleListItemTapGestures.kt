/*
 * Follows the subtitle flow, but for the title text: the tap offset is resolved against the
 * title's stored layout and passed to onTitleClick.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

suspend fun PointerInputScope.detectTitleTaps(
    state: MutableState<TextLayoutResult?>,
    item: PopupContent.TitleListItem
) {
    // detectTapGestures suspends while the pointer input block is active and calls onTap once for
    // each completed tap.
    this.detectTapGestures(
        onTap = { offset ->
            onTitleTap(state, item, offset)
        }
    )
}

private fun onTitleTap(
    state: MutableState<TextLayoutResult?>,
    item: PopupContent.TitleListItem,
    offset: Offset
) {
    state.value?.let { textLayoutResult ->
        val position = textLayoutResult.getOffsetForPosition(offset)
        item.onTitleClick?.invoke(position)
    }
}
