/*
 * Adapts four composable bodies that each take two callbacks to one two-argument function type.
 * The constructor stores two no-argument callbacks, an int that is passed on unchanged, and a
 * selector. invoke casts its arguments to a Composer and an Integer and forwards everything to the
 * function the selector picks.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePhoneConfirmDialogKt;

import xj.Function0;
import xj.Function2;

public final class ScreenContentLambda implements Function2 {
    // selects which composable lambda is invoked
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * The argument order differs from the field order: the third parameter becomes changed and the
     * fourth becomes kind, so callers must pass the selector last.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // xj.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. A null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return LoginEnterControllerKt.ScreenContent$lambda$2(this.firstAction, this.secondAction, this.changed, (Composer) obj, intValue);
            case 1:
                return ChangeEmailConfirmDialogKt.ChangeEmailConfirmDialog(this.firstAction, this.secondAction, this.changed, (Composer) obj, intValue);
            case 2:
                return ChangePasswordConfirmDialogKt.ChangePasswordConfirmDialog$lambda$0(this.firstAction, this.secondAction, this.changed, (Composer) obj, intValue);
            // Any kind other than 0, 1 or 2, negatives included, lands here, so an out-of-range
            // selector invokes the phone confirmation dialog instead of failing.
            default:
                return ChangePhoneConfirmDialogKt.ChangePhoneConfirmDialog$lambda$3(this.firstAction, this.secondAction, this.changed, (Composer) obj, intValue);
        }
    }
}
