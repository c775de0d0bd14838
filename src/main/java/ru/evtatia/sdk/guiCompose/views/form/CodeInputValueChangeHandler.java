/*
 * Binds the current text, the code length and the value callback into a one-argument callback for
 * text field edits. invoke() casts each new value to TextFieldValue and forwards it, with the
 * three stored values, to the code input change helper.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class CodeInputValueChangeHandler implements Function1 {
    public final String text;
    public final int codeLength;
    public final Function1 onValueChange;

    public CodeInputValueChangeHandler(int codeLength, String text, Function1 onValueChange) {
        this.text = text;
        this.codeLength = codeLength;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object value) {
        return ConfirmCodeInputViewKt$ConfirmCodeInputView$1.onCodeValueChange(this.text, this.codeLength, this.onValueChange, (TextFieldValue) value);
    }
}
