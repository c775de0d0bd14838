// Stand-in for the fingerprint SDK's sync controller, named by app.dispatch5.DispatchLambda (kind 10)
// and read by none.
package ru.fp.sdk.corext;

public class SyncController2 {
}
