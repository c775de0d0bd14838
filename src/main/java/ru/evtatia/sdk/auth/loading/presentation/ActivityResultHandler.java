/*
 * Wraps one of two activity-result callbacks as a one-argument function. The constructor chosen
 * fixes selector, and invoke() casts its argument to ActivityResult and forwards it, with the
 * stored activity, state, view model and context, to either onSberIdResult or onVkIdResult.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.march.RuntimeViewModel;

import function.ComposeFunction1;

public final class ActivityResultHandler implements ComposeFunction1 {
    // Chooses which result handler invoke() calls; set by the constructor used.
    public final int selector;
    public final Activity activity;
    public final MutableState state;
    public final RuntimeViewModel viewModel;
    public final Context context;

    /**
     * The activity-first argument order sets selector 0, so invoke() routes to onSberIdResult.
     */
    public ActivityResultHandler(Activity activity, MutableState mutableState, RuntimeViewModel runtimeViewModel, Context context) {
        this.selector = 0;
        this.activity = activity;
        this.state = mutableState;
        this.viewModel = runtimeViewModel;
        this.context = context;
    }

    /**
     * The context-first argument order sets selector 1, routing invoke() to onVkIdResult; only the
     * parameter order tells the two constructors apart.
     */
    public ActivityResultHandler(Context context, Activity activity, MutableState mutableState, RuntimeViewModel runtimeViewModel) {
        this.selector = 1;
        this.context = context;
        this.activity = activity;
        this.state = mutableState;
        this.viewModel = runtimeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Context context = this.context;
                // An argument that is not an ActivityResult fails here with ClassCastException.
                ActivityResult activityResult = (ActivityResult) obj;
                return AuthLoadingControllerKt.onSberIdResult(this.activity, this.state, this.viewModel, context, activityResult);
            // Reached for selector 1, the only other value either constructor sets.
            default:
                RuntimeViewModel runtimeViewModel = this.viewModel;
                ActivityResult activityResult2 = (ActivityResult) obj;
                return AuthLoadingControllerKt.onVkIdResult(this.activity, this.state, runtimeViewModel, this.context, activityResult2);
        }
    }
}
