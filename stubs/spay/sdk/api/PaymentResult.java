// Stand-in for the SPay SDK (not served by any registry): the outcome of a payment handed to the
// host app's callback.
package spay.sdk.api;

public class PaymentResult {
}
