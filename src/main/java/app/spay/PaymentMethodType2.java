/*
 * Two-value enum with the values DEBIT_CARD and ERROR.
 */
package app.spay;

public enum PaymentMethodType2 {
    DEBIT_CARD,
    ERROR
}
