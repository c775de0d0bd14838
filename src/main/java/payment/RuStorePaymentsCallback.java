package payment;

/**
 * The caller's listener of a payment info request (PayServiceConnection's mode 0).
 */
public interface RuStorePaymentsCallback {
}
