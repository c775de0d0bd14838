/*
 * Routes focus changes of a text input to one of two helpers through a one-argument callback. For
 * kind 0 the stored pair must be a Function1 and a MutableState, which go with the FocusState to
 * the focus change helper. Any other kind expects a CoroutineScope and a BringIntoViewRequester,
 * passed with the FocusState to the bring-into-view helper.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class TextInputFocusHandler implements Function1 {
    public final Object first;
    public final Object second;
    // Selects which focus callback invoke() forwards to.
    public final int kind;

    public TextInputFocusHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object focusState) {
        switch (this.kind) {
            case 0:
                return TextInputViewKt.onFocusChanged((Function1) this.first, (MutableState) this.second, (FocusState) focusState);
            default:
                return TextInputViewKt.bringIntoViewOnFocus((CoroutineScope) this.first, (BringIntoViewRequester) this.second, (FocusState) focusState);
        }
    }
}
