// Stand-in for the fingerprint SDK's settings holder, named by app.dispatch5.DispatchLambda (kinds 10
// and 12) and read by none.
package ru.fp.sdk.corext;

public class ViewStateHolder {
}
