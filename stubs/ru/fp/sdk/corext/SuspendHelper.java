// Stand-in for the fingerprint SDK's phone-state helper (the SDK's own file stays out of the build):
// the members app.dispatch5.DispatchLambda (kind 12) reads.
package ru.fp.sdk.corext;

public class SuspendHelper {
    /** An AppStateProbe. */
    public Object probe;
    public Object dispatcher;
}
