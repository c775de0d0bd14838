// Stand-in for the fingerprint SDK's client instance (the SDK's own file stays out of the build): the
// members app.dispatch5.DispatchLambda (kind 15) reads.
package ru.fp.sdk.corext;

public class ClientInstance {
    public Object toggle;
    public Object guard;
}
