/*
 * Holds the arguments of a composable call so it can be replayed later as a Function2 of a
 * composer and flags. Each constructor fixes kind, so the choice between the popup dialog and the
 * empty state view is made when the object is built. invoke() casts the generic content and first
 * to third fields back to the types that constructor stored.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposableContent implements Function2 {
    // 0: popup dialog content, otherwise: empty state view.
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    /**
     * first, second and third hold Function0 callbacks for kind 0 and Strings for kind 1, and
     * content holds a PopupContent or a Painter; invoke() relies on that pairing for its casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    /**
     * changed and defaults are not read here; they go unchanged to the target call, ahead of the
     * composer and flags.
     */
    public final int changed;
    public final int defaults;

    public DialogComposableContent(PopupContent content, Function0 action, Modifier modifier, Function0 first, Function0 second, Function0 third, int changed, int defaults) {
        this.kind = 0;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DialogComposableContent(Modifier modifier, Painter painter, String first, String second, String third, Function0 action, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = painter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // flags arrives as Object and is cast to Integer, so any other type throws
                // ClassCastException before the popup call runs.
                return PopupDialogKt.showPopupDialog((PopupContent) this.content, this.action, this.modifier, (Function0) this.first, (Function0) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return EmptyStateViewKt.invokeEmptyStateView(this.modifier, (Painter) this.content, (String) this.first, (String) this.second, (String) this.third, this.action, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }
}
