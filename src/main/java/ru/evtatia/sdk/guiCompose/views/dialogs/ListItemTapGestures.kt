/*
 * Turns a tap on a list item's text into a character index and passes it to the item's onClick
 * callback, using the TextLayoutResult that the caller keeps in the shared state.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

suspend fun PointerInputScope.detectListItemTaps(state: MutableState<TextLayoutResult?>, item: PopupContent.ListItem) {
    this.detectTapGestures(
        onTap = { offset ->
            onListItemTap(state, item, offset)
        }
    )
}

private fun onListItemTap(
    state: MutableState<TextLayoutResult?>,
    item: PopupContent.ListItem,
    offset: Offset
) {
    // Before the text has been laid out, the state is null, so the tap is ignored; a null onClick
    // also does nothing.
    state.value?.let { textLayoutResult ->
        val position = textLayoutResult.getOffsetForPosition(offset)
        item.onClick?.invoke(position)
    }
}
