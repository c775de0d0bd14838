// Stand-in for the fingerprint SDK's app state probe: the member app.dispatch5.DispatchLambda (kind 12)
// reads.
package ru.fp.sdk.corext;

public class AppStateProbe {
    public Object state;
}
