/*
 * Task that, when run in its scope's context, closes the helper callback with the stored status
 * and a fresh empty Headers.
 */
package app.cyviza.tasks;

import rpc.Callback;
import rpc.Headers;
import rpc.Outcome;

public final class ResultDelivery extends ScopedTask {
    public final int mode;
    public final Outcome status;
    public final Callback helper;

    /**
     * Takes its context from the pending call and sets mode 1.
     */
    public ResultDelivery(PendingCall pendingCall, Callback helper, Outcome status) {
        super(pendingCall.context, 0);
        this.mode = 1;
        this.helper = helper;
        this.status = status;
    }

    @Override
    public final void runInContext() {
        int i = this.mode;
        if (i == 0) {
            this.helper.onClose(this.status, new Headers());
        }
        else {
            this.helper.onClose(this.status, new Headers());
        }
    }

    /**
     * Takes its context from the delayed call and sets mode 0; both modes run the same onClose
     * call.
     */
    public ResultDelivery(DelayedCall delayedCall, Callback helper, Outcome status) {
        super(delayedCall.context, 0);
        this.mode = 0;
        this.helper = helper;
        this.status = status;
    }
}
