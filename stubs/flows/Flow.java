// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StateHolder): an update flow, a kotlinx.coroutines MutableSharedFlow under the SDK's name.
package flows;

import kotlinx.coroutines.flow.MutableSharedFlow;

public class Flow {
    public final MutableSharedFlow shared;

    public Flow(MutableSharedFlow shared) {
        this.shared = shared;
    }

    public boolean tryEmit(Object value) {
        return shared.tryEmit(value);
    }
}
