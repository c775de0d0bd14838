/*
 * Forwards a TextLayoutResult together with a shared mutable state to one of three popup text
 * layout helpers. Kind 0 selects the title helper, 1 the title item helper, and any other value
 * the list item helper. The same state object accompanies every call.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class PopupTextLayoutHandler implements Function1 {
    public final MutableState state;
    // Selects which text layout callback invoke() forwards to.
    public final int kind;

    public PopupTextLayoutHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt.onTitleTextLayout(this.state, (TextLayoutResult) result);
            case 1:
                return PopupDialogKt.onTitleItemTextLayout(this.state, (TextLayoutResult) result);
            default:
                return PopupDialogKt.onListItemTextLayout(this.state, (TextLayoutResult) result);
        }
    }
}
