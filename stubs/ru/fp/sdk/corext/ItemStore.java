// Stand-in for the fingerprint SDK's local item store, named by app.dispatch5.DispatchLambda (kind 10)
// and read by none.
package ru.fp.sdk.corext;

public class ItemStore {
}
