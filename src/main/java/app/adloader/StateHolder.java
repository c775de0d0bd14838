/*
 * Records the current web authorization in the shared SyncHolder and publishes the matching state
 * on the updates flow.
 */
package app.adloader;

import app.ads2.SyncHolder;
import app.authorization.NotAuthorized;
import app.authorization.Success;
import app.authorization.WebAuthorizationInfo;
import channels.OverflowPolicy;
import flows.Flow;
import flows.StateFlowKt;

public final class StateHolder {
    public final SyncHolder store;
    public final Flow updates = StateFlowKt.create(0, 1, OverflowPolicy.DROP_OLDEST);

    public StateHolder(SyncHolder syncHolder) {
        this.store = syncHolder;
    }

    /**
     * Locks this and then store, so each write and its emit happen as one step for this holder. A
     * null info stores null and emits NotAuthorized; any other value emits Success wrapping info.
     */
    public final void updateState(WebAuthorizationInfo info) {
        synchronized(this) {
            synchronized(store) {
                store.authInfo = info;
            }

            updates.tryEmit(info != null ? new Success(info) : NotAuthorized.INSTANCE);
        }
    }
}
