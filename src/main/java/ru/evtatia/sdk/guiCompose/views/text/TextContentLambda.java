/*
 * Captures the arguments of one of two composables and replays them through invoke(): a clickable
 * HTML text in HtmlTextKt, or an error state screen in ErrorStateScreenKt. Each constructor fixes
 * kind itself and stores its own typed values in shared Object and ComposeCallback fields, and
 * invoke() casts them back by kind. The fields are final and only these two constructors set kind,
 * so the casts in each branch match what was stored.
 */
package ru.evtatia.sdk.guiCompose.views.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import callbacks.ComposeCallback;

import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;

import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

public final class TextContentLambda implements Function2 {
    // 0: HTML text (style is a TextStyle, color an Integer); 1: error state screen (both are Strings).
    public final int kind;
    public final Modifier modifier;
    public final int limit;
    public final String text;
    public final Object style;
    public final Object color;
    public final ComposeCallback listener;
    public final int mask;
    public final int changed;

    /**
     * Error screen variant, with limit as the second parameter and Strings for style and color. A
     * Function0 is assigned to the ComposeCallback field, so this compiles only because Function0
     * is a ComposeCallback type.
     */
    public TextContentLambda(Modifier modifier, int limit, String text, String style, String color, Function0 listener, int mask, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.limit = limit;
        this.text = text;
        this.style = style;
        this.color = color;
        this.listener = listener;
        this.mask = mask;
        this.changed = changed;
    }

    /**
     * HTML text variant, with limit moved to fifth place, a TextStyle for style and a boxed
     * Integer for color. The ComposeFunction1 link handler goes into the same ComposeCallback
     * field used by the other constructor.
     */
    public TextContentLambda(Modifier modifier, String text, TextStyle style, Integer color, int limit, ComposeFunction1 listener, int mask, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.limit = limit;
        this.text = text;
        this.style = style;
        this.color = color;
        this.listener = listener;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                TextStyle textStyle = (TextStyle) this.style;
                Integer textColor = (Integer) this.color;
                ComposeFunction1 onLinkClick = (ComposeFunction1) this.listener;
                // mask and changed pass through unchanged, ahead of the Composer and the unboxed
                // int argument.
                return HtmlTextKt.updateClickableHtmlText(this.modifier, this.text, textStyle, textColor, this.limit, onLinkClick, this.mask, this.changed, composer, intValue);
            default:
                return ErrorStateScreenKt.renderErrorStateScreen(this.modifier, this.limit, this.text, (String) this.style, (String) this.color, (Function0) this.listener, this.mask, this.changed, composer, intValue);
        }
    }
}
