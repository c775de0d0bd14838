/*
 * Binds a loading block: a ConstraintLayout root with a nested progress-bar frame and a
 * user-message TextView. The progress-bar container is handed to ProgressBarBinding.bind, which
 * looks up its own progressBar child.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dispatch.SwitchHandler;

import ru.rustore.sdk.billingclient.R;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBarBinding loadingProgressBar;
    public final TextView loadingUserMessage;

    public LoadingBinding(ConstraintLayout rootView, ProgressBarBinding loadingProgressBar, TextView loadingUserMessage) {
        this.root = rootView;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingUserMessage = loadingUserMessage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up loading_progress_bar, then loading_user_message. If the first is missing, id keeps
     * its initial value. If only the second is missing, id becomes id2 and the message names
     * loading_user_message.
     */
    public static LoadingBinding bind(View rootView) {
        int id = R.id.loading_progress_bar;
        View loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingProgressBar != null) {
            // The nested bind runs before loading_user_message is checked, so its own missing-view
            // report comes first.
            ProgressBarBinding progressBar = ProgressBarBinding.bind(loadingProgressBar);
            int id2 = R.id.loading_user_message;
            TextView loadingUserMessage = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (loadingUserMessage != null) {
                return new LoadingBinding((ConstraintLayout) rootView, progressBar, loadingUserMessage);
            }
            id = id2;
        }
        // bind returns null if SwitchHandler.valueOf returns.
        SwitchHandler.valueOf("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
