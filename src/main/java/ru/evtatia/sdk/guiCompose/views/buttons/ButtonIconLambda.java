/*
 * Replays either a button with an icon or a screen composable from one captured set of values, and
 * the constructor used decides which. Both paths share text, enabled, inProgress, a click handler
 * and changed. The untyped first, second and third slots hold icon, modifier and colors for the
 * button, or a back handler, snackbar host state and notice service for the screen. invoke casts
 * the slots back by type, so each constructor's slot assignment must match its branch. No defaults
 * value is captured, and neither target receives one.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

public final class ButtonIconLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    /**
     * Holds the icon Painter when type is 0 and the back-handler Function0 otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final boolean inProgress;
    public final Function0 onClick;
    public final int changed;

    /**
     * Fixes type at 0; first, second and third take icon, modifier and colors in that order.
     */
    public ButtonIconLambda(String text, Painter icon, Modifier modifier, ButtonColors colors, boolean enabled, boolean inProgress, Function0 onClick, int changed) {
        type = 0;
        this.text = text;
        this.first = icon;
        this.second = modifier;
        this.third = colors;
        this.enabled = enabled;
        this.inProgress = inProgress;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    Painter icon = (Painter) this.first;
                    Modifier modifier = (Modifier) this.second;
                    ButtonColors colors = (ButtonColors) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonWithIconKt.invokeButtonWithIcon(text, icon, modifier, colors, enabled, inProgress, onClick, changed, composer, intValue);
                }
            default:
                {
                    Function0 onBack = (Function0) this.first;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) this.second;
                    NoticeService noticeService = (NoticeService) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Arguments go out here as enabled, text, onClick, inProgress, following the
                    // second constructor's parameter order rather than the button's.
                    return ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenKt.invokeUnbindScreen(enabled, text, onClick, inProgress, onBack, snackbarHostState, noticeService, changed, composer, intValue);
                }
        }
    }

    /**
     * Fixes type at 1; a boolean as first parameter separates it from the button constructor,
     * whose first parameter is a String.
     */
    public ButtonIconLambda(boolean enabled, String text, Function0 onClick, boolean inProgress, Function0 onBack, SnackbarHostState snackbarHostState, NoticeService noticeService, int changed) {
        type = 1;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.inProgress = inProgress;
        this.first = onBack;
        this.second = snackbarHostState;
        this.third = noticeService;
        this.changed = changed;
    }
}
