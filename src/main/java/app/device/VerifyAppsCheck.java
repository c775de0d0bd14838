/*
 * Background task that asks SafetyNet whether Verify Apps is enabled and passes the answer to its
 * VerifyAppsSignal. run clears the value and starts the request, and the kind-0 completion
 * listener routes the result back to handleResult.
 */
package app.device;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

public final class VerifyAppsCheck extends BackgroundTask {
    public final VerifyAppsSignal owner;

    public VerifyAppsCheck(VerifyAppsSignal owner) {
        this.owner = owner;
    }

    public final void handleResult(Task task) {
        // Stores 1 for enabled and 0 for disabled. A failed or empty result leaves the null that
        // run set.
        if (task.isSuccessful() && task.getResult() != null) {
            Integer enabled = ((SafetyNetApi.VerifyAppsUserResponse) task.getResult()).isVerifyAppsEnabled() ? 1 : 0;
            this.owner.updateValue(enabled);
        }
    }

    @Override
    public final void run() {
        VerifyAppsSignal signal = this.owner;
        // Clearing first means readers see null, not a stale answer, while the request is pending.
        signal.updateValue(null);
        Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled = SafetyNet.getClient(signal.context).isVerifyAppsEnabled();
        isVerifyAppsEnabled.addOnFailureListener(new CrashFailureListener(this));
        // The completion listener runs on ContinuationState.executor and fires after failures too,
        // where handleResult does nothing.
        isVerifyAppsEnabled.addOnCompleteListener(ContinuationState.executor, new SetStateWrapperContinuation(this, 0));
    }
}
