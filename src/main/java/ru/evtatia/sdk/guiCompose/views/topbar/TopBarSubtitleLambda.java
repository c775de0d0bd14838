/*
 * Stores the arguments of a top bar that shows a subtitle and replays them through invoke(). It
 * has two constructors, and each fixes kind by its own signature: kind 0 keeps a String subtitle,
 * and kind 1 keeps a ComposeFunction3 subtitle. invoke() casts its first argument to a Composer
 * and unboxes the second to an int. For kind 0 it calls invokeTitleTopBar with title first; for
 * every other kind it calls invokeTopBar with modifier first. Because only these constructors set
 * the final kind field, the cast of subtitle in each branch matches what was stored.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;

public final class TopBarSubtitleLambda implements Function2 {
    // Selects which top bar composable invoke() calls.
    public final int kind;
    public final Modifier modifier;
    public final Painter icon;
    public final String title;
    public final Function0 onNavigate;
    public final ComposeFunction3 onAction;
    // A String for kind 0, a ComposeFunction3 otherwise.
    public final Object subtitle;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Both flags are passed to both renderers, with enabled before visible.
     */
    public final boolean enabled;
    public final boolean visible;
    /**
     * Unlike the other top bar holders, there is no changed field, so the Composer follows mask
     * directly in both calls.
     */
    public final int mask;

    /**
     * Kind 1 constructor: it starts with a Modifier, and the ComposeFunction3 subtitle follows the
     * action. It takes no kind or changed parameter.
     */
    public TopBarSubtitleLambda(Modifier modifier, Painter icon, String title, Function0 onNavigate, ComposeFunction3 onAction, ComposeFunction3 subtitle, long backgroundColor, long contentColor, boolean enabled, boolean visible, int mask) {
        this.kind = 1;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.visible = visible;
        this.mask = mask;
    }

    /**
     * Kind 0 constructor: it starts with a String title, which sets its signature apart from the
     * other constructor, and the String subtitle comes before the navigation callback.
     */
    public TopBarSubtitleLambda(String title, Modifier modifier, Painter icon, String subtitle, Function0 onNavigate, ComposeFunction3 onAction, long backgroundColor, long contentColor, boolean enabled, boolean visible, int mask) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.visible = visible;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                // The subtitle is cast back to String here, matching what the kind 0 constructor
                // stored.
                return TopBarKt.invokeTitleTopBar(this.title, this.modifier, this.icon, (String) this.subtitle, this.onNavigate, this.onAction, this.backgroundColor, this.contentColor, this.enabled, this.visible, this.mask, composer, intValue);
            default:
                // The argument order here differs from the kind 0 call: modifier leads and
                // subtitle follows the action.
                return TopBarKt.invokeTopBar(this.modifier, this.icon, this.title, this.onNavigate, this.onAction, (ComposeFunction3) this.subtitle, this.backgroundColor, this.contentColor, this.enabled, this.visible, this.mask, composer, intValue);
        }
    }
}
