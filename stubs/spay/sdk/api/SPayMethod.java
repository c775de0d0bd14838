// Stand-in for the SPay SDK's public API (not served by any registry): the payment methods a host app
// starts a payment with.
package spay.sdk.api;

public enum SPayMethod {
    WithBonuses
}
