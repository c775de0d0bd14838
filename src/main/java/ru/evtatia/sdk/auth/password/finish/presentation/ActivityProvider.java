/*
 * Wraps an Activity in a no-argument function whose invoke() passes it to one of two
 * finishActivity helpers, chosen by kind.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import android.app.Activity;

import lambdas.NoArgFunction;

import ru.evtatia.sdk.auth.router.auth.AuthNavHostKt$FinishingSuccessContent;

public final class ActivityProvider implements NoArgFunction {
    public final int kind;
    public final Activity activity;

    public ActivityProvider(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Activity activity = this.activity;
        // Only kind 0 reaches the password-finish controller helper, and any other value, such as
        // 1 or -3, takes the default branch.
        switch (i) {
            case 0:
                return PasswordFinishControllerKt.finishActivity(activity);
            default:
                return AuthNavHostKt$FinishingSuccessContent.finishActivity(activity);
        }
    }
}
