/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an int. One class serves the theme, the box icon, the read-only form row and the
 * tab bar. The constructor captures three untyped slots, a flag and two ints; invoke casts the
 * slots back to the types the chosen target expects and passes flag, changed and defaults straight
 * through. All fields are final, so every invocation of an instance repeats the same captured
 * arguments with whatever composer and int the caller supplies.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewKt;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.form.FormReadOnlyKt;
import ru.evtatia.sdk.guiCompose.views.tabs.TabBarKt;

public final class ThemeLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    /**
     * Untyped slot whose real type depends on type: a Palette, Painter, String or List, cast back
     * in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Takes the flag fourth, while the overload further down takes it second; the two differ only
     * in that position, so a call site picks one by where its boolean sits.
     */
    public ThemeLambda(Object first, Object second, Object third, boolean flag, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Values 0, 1 and 2 select named targets; any other value, such as 3 or -1, falls to the
        // tab bar branch.
        switch (type) {
            case 0:
                {
                    Palette palette = (Palette) this.first;
                    FontFamily fontFamily = (FontFamily) this.second;
                    Function2 content = (Function2) this.third;
                    Composer composer = (Composer) o;
                    // Unboxing throws a NullPointerException if o1 is null and a
                    // ClassCastException if it is not an Integer; the same holds in every branch.
                    int intValue = (Integer) o1;
                    // flag goes second here but fourth in the form call, so a new branch must
                    // follow its target's own parameter order.
                    return ThemesKt.invokeYooTheme(palette, flag, fontFamily, content, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Painter painter = (Painter) this.first;
                    BoxIconViewStyle style = (BoxIconViewStyle) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BoxIconViewKt.BoxIconRestart(painter, flag, style, modifier, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    String title = (String) this.first;
                    String value = (String) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return FormReadOnlyKt.updateFormReadOnly(title, value, modifier, flag, changed, defaults, composer, intValue);
                }
            default:
                {
                    // The lists are raw, so their element types are not checked here; a mismatch
                    // surfaces only inside the tab bar code.
                    List tabs = (List) this.first;
                    List items = (List) this.second;
                    TextStyle textStyle = (TextStyle) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return TabBarKt.invokeTabBar(tabs, items, textStyle, flag, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Fills the same fields as the first constructor; only the position of flag in the signature
     * differs.
     */
    public ThemeLambda(Object first, boolean flag, Object second, Object third, int changed, int defaults, int type) {
        this.type = type;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }
}
