/*
 * Wraps an activity-result callback: invoke casts its argument to ActivityResult and hands it,
 * with the captured Context and RuntimeViewModel, to one of two static handlers in
 * PassportProfileControllerKt, chosen once by which constructor built the instance.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import ru.evtatia.sdk.march.RuntimeViewModel;

import functions.ComposeFunction1;

public final class ActivityResultHandler implements ComposeFunction1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    public final Context context;
    public final RuntimeViewModel viewModel;

    /**
     * Context-first argument order gives variant 0, and swapping the two arguments selects the
     * other handler.
     */
    public ActivityResultHandler(Context context, RuntimeViewModel viewModel) {
        this.variant = 0;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override // functions.ComposeFunction1
    public final Object invoke(Object p0) {
        // An argument that is not an ActivityResult throws ClassCastException in either branch.
        switch (this.variant) {
            case 0:
                return PassportProfileControllerKt.setOnActivityResultAction$lambda$11$lambda$10(this.context, this.viewModel, (ActivityResult) p0);
            default:
                return PassportProfileControllerKt.setOnActivityResultAction$lambda$22$lambda$21(this.context, this.viewModel, (ActivityResult) p0);
        }
    }

    public ActivityResultHandler(RuntimeViewModel viewModel, Context context) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.context = context;
    }
}
