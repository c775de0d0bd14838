// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StateHolder): makes an update flow.
package flows;

import channels.OverflowPolicy;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateFlowKt {
    public static Flow create(int replay, int extraBufferCapacity, OverflowPolicy policy) {
        return new Flow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.valueOf(policy.name())));
    }
}
