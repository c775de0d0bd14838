/*
 * Replays one of five loading buttons in ButtonsKt, or an item list view, with text, modifier,
 * enabled, a loading flag and the two ints captured once. The callback field is typed only as a
 * Kotlin Function. invoke casts it to a no-argument handler for type 0 to 4, or to a two-argument
 * content lambda for any other type. One public constructor takes both type and callback, so
 * nothing at construction ties them together, and a mismatch shows up only when invoke runs, as a
 * ClassCastException.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

public final class ButtonListLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    /**
     * Holds a Function0 click handler for types 0 to 4 and a Function2 content lambda for every
     * other type.
     */
    public final Function callback;
    public final int changed;
    public final int defaults;

    /**
     * type is taken as given; for example, type 5 with a callback that is not a Function2 builds
     * fine, but the cast in invoke throws.
     */
    public ButtonListLambda(String text, Modifier modifier, boolean enabled, boolean loading, Function callback, int changed, int defaults, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Branches 0 to 4 differ only in the ButtonsKt function called: primary, secondary, text,
        // alert and inverse.
        switch (type) {
            case 0:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokePrimaryLoadingButton(text, modifier, enabled, loading, onClick, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeSecondaryLoadingButton(text, modifier, enabled, loading, onClick, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeTextLoadingButton(text, modifier, enabled, loading, onClick, changed, defaults, composer, intValue);
                }
            case 3:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeAlertLoadingButton(text, modifier, enabled, loading, onClick, changed, defaults, composer, intValue);
                }
            case 4:
                {
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeInverseLoadingButton(text, modifier, enabled, loading, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Function2 content = (Function2) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Same argument order as the buttons, with the content lambda where they take
                    // a click handler.
                    return ItemListViewKt.renderItemListView(text, modifier, enabled, loading, content, changed, defaults, composer, intValue);
                }
        }
    }
}
