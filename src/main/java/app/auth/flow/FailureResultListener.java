/*
 * A failure listener that turns any task exception into a failed Outcome on the given
 * SessionViewModel.
 */
package app.auth.flow;

import com.google.android.gms.tasks.OnFailureListener;

import resource.Outcome;

public final class FailureResultListener implements OnFailureListener {
    public final int type;
    public final SessionViewModel viewModel;

    public FailureResultListener(SessionViewModel sessionViewModel, int i) {
        this.type = i;
        this.viewModel = sessionViewModel;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        // Both branches call setResult the same way, so the type value does not change the result.
        switch (this.type) {
            case 0:
                this.viewModel.setResult(Outcome.failure(e));
                return;
            default:
                this.viewModel.setResult(Outcome.failure(e));
                return;
        }
    }

}
