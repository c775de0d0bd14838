/*
 * Replays either a colored button or a card details view from one set of captured values, and the
 * constructor used decides which. Both share text, color, enabled and the two ints. The untyped
 * first and second slots hold a modifier and click handler for the button, or a subtitle and icon
 * for the card. invoke casts those slots back according to type, so the pairing set in each
 * constructor must not change without changing the casts.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.cards.CardDetailsViewKt;

public final class ButtonCardLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final long color;
    public final String text;
    /**
     * Holds the Modifier when type is 0 and the subtitle String otherwise.
     */
    public final Object first;
    /**
     * Holds the click handler when type is 0 and the icon Painter otherwise.
     */
    public final Object second;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Fixes type at 1, so an instance built here always takes the default branch and renders the
     * card.
     */
    public ButtonCardLambda(long color, String text, String subtitle, Painter icon, boolean enabled, int changed, int defaults) {
        type = 1;
        this.color = color;
        this.text = text;
        first = subtitle;
        this.second = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeColoredButton(text, modifier, enabled, color, onClick, changed, defaults, composer, intValue);
                }
            // Only the card constructor leads here, since the button constructor fixes type at 0;
            // that constructor filled the slots with a String and a Painter.
            default:
                {
                    String subtitle = (String) first;
                    Painter icon = (Painter) this.second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return CardDetailsViewKt.invokeCardDetailsView(color, text, subtitle, icon, enabled, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Fixes type at 0; enabled comes before color here, while the card constructor takes color
     * first.
     */
    public ButtonCardLambda(String text, Modifier modifier, boolean enabled, long color, Function0 onClick, int changed, int defaults) {
        type = 0;
        this.text = text;
        first = modifier;
        this.enabled = enabled;
        this.color = color;
        this.second = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
