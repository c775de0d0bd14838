// Stand-in for the fingerprint SDK's certificate-pinning helper (the SDK's own file stays out of the
// build): app.dispatch5.DispatchLambda (kind 10) only casts to it.
package ru.fp.sdk.corext;

public class CertPinningHelper {
}
