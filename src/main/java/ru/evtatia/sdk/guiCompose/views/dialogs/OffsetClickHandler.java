/*
 * Adapts tap handling for popup list rows into a one-argument callback taking an Offset. The state
 * and the row item are fixed at construction. invoke() casts item to the row type its branch
 * expects, then forwards the state, the item and the offset. Kinds 0 and 1 need a
 * PopupContent.TitleListItem, while any other kind needs a PopupContent.ListItem, so an item of
 * the wrong type for its kind fails the cast.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetClickHandler implements Function1 {
    public final MutableState state;
    public final Object item;
    // Selects which tap callback invoke() forwards to.
    public final int kind;

    public OffsetClickHandler(MutableState state, Object item, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$TitleListContent$2$1$1$1.onTitleTap(this.state, (PopupContent.TitleListItem) this.item, (Offset) offset);
            case 1:
                return PopupDialogKt$TitleListContent$2$1$3$1$1.onSubtitleTap(this.state, (PopupContent.TitleListItem) this.item, (Offset) offset);
            default:
                return PopupDialogKt$ListContent$2$1$1.onListItemTap(this.state, (PopupContent.ListItem) this.item, (Offset) offset);
        }
    }
}
