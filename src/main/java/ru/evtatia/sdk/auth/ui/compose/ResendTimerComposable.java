/*
 * Replays the arguments of a resend-timer button or a confirm-code input when invoked with a
 * Composer and an Integer, choosing among three targets by selector. The shared value slot holds
 * either a temporal timer or the code string, and onTimeout holds either a no-argument or a
 * one-argument callback; invoke casts both back per branch.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.jdk8.DefaultInterfaceTemporal;

import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputViewKt;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResendTimerComposable implements Function2 {

    public final Object value;
    public final Modifier modifier;
    public final Function onTimeout;
    public final int index;
    public final int count;
    public final int flags;
    public final boolean enabled;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * Takes the selector as an argument for the timer branches: 0 casts the timer to
     * OffsetDateTime, any value other than 0 or 1 casts it to LocalDateTime, and 1 would cast it
     * to String, so the timer passed must match the selector.
     */
    public ResendTimerComposable(Modifier modifier, int viewStyleId, int iconId, DefaultInterfaceTemporal timer, boolean showCaption, Function0 onAnimationFinished, int changedFlags, int i) {
        selector = i;
        this.modifier = modifier;
        this.index = viewStyleId;
        this.count = iconId;
        this.value = timer;
        this.enabled = showCaption;
        this.onTimeout = onAnimationFinished;
        this.flags = changedFlags;
    }

    /**
     * Fixes selector 1 for the confirm-code input; here count and flags hold the two trailing ints
     * that invoke passes after the callback.
     */
    public ResendTimerComposable(int index, int count, int flags, Modifier modifier, String value, Function1 onValueChange, boolean enabled) {
        selector = 1;
        this.value = value;
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.onTimeout = onValueChange;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p, Object composer) {
        switch (selector) {
            case 0:
                return ResendTimerButtonKt.recomposeResendTimerButton(modifier, index, count, (OffsetDateTime) value, enabled, (Function0) onTimeout, flags, (Composer) p, (Integer) composer);
            case 1:
                return ConfirmCodeInputViewKt.recomposeConfirmCodeInputView((String) value, modifier, index, enabled, (Function1) onTimeout, count, flags, (Composer) p, (Integer) composer);
            default:
                return ru.evtatia.sdk.two_fa.utils.ResendTimerButtonKt.recomposeResendTimerButton(modifier, index, count, (LocalDateTime) value, enabled, (Function0) onTimeout, flags, (Composer) p, (Integer) composer);
        }
    }

}
