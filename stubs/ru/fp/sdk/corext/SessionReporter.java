// Stand-in for the fingerprint SDK's session reporter that app.dispatch5.DispatchLambda (kind 12)
// builds. It reports nothing.
package ru.fp.sdk.corext;

public class SessionReporter {
    public final Object state;
    public final Object dispatcher;
    public final ViewStateHolder viewState;

    public SessionReporter(Object state, Object dispatcher, ViewStateHolder viewState) {
        this.state = state;
        this.dispatcher = dispatcher;
        this.viewState = viewState;
    }
}
