// Stand-in for kotlinx.coroutines' state flow (private in the library) under the package the
// fingerprint SDK's shrinker moved it to: a MutableStateFlow holding the last value.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowImpl {
    public final MutableStateFlow<Object> state;

    public StateFlowImpl(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
