/*
 * Replays either an icon button or a bottom navigation view, and the constructor used decides
 * which. Both share modifier, color, enabled and the two ints. The untyped first and second slots
 * hold text and icon for the button, or a NavController and item list for the navigation view.
 * callback holds the matching no-argument click handler or one-argument item handler. invoke casts
 * these back by type, so the slot contents and the branch depend on each other.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.navigation.YooBottomNavigationViewKt;

public final class ButtonNavLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    /**
     * Holds the String text when type is 0 and the NavController otherwise.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final Function callback;
    public final int changed;
    public final int defaults;

    /**
     * Fixes type at 1; color comes before enabled here, the reverse of the icon button
     * constructor.
     */
    public ButtonNavLambda(NavController navController, List items, Modifier modifier, long color, boolean enabled, Function1 onItemClick, int changed, int defaults) {
        type = 1;
        this.first = navController;
        this.second = items;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.callback = onItemClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    String text = (String) this.first;
                    Painter icon = (Painter) this.second;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeIconButton(text, icon, modifier, enabled, color, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    NavController navController = (NavController) this.first;
                    List items = (List) this.second;
                    // The cast holds because only the navigation constructor sets type to 1, and
                    // it stores a Function1 in callback.
                    Function1 onItemClick = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return YooBottomNavigationViewKt.yooBottomNavigationViewLambda(navController, items, modifier, color, enabled, onItemClick, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Fixes type at 0; a String as first parameter separates it from the NavController
     * constructor.
     */
    public ButtonNavLambda(String text, Painter icon, Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int defaults) {
        type = 0;
        this.first = text;
        this.second = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.callback = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
