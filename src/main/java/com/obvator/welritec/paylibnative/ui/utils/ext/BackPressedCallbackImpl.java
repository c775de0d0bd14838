/*
 * Adapts a Function0 to an OnBackPressedCallback. The stored action runs on each back press the
 * dispatcher routes here while the callback is enabled.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import androidx.activity.OnBackPressedCallback;
import functions.Function0;

public final class BackPressedCallbackImpl extends OnBackPressedCallback {
    public final Function0 onBackPressedAction;

    public BackPressedCallbackImpl(boolean enabled, Function0 onBackPressedAction) {
        super(enabled);
        this.onBackPressedAction = onBackPressedAction;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressedAction.invoke();
    }
}
