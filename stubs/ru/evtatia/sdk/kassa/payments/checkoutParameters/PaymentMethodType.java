// Stand-in for the kassa payments SDK (not served by any registry under this name): the payment
// methods, only the one app.billing.PaymentStatusTask names.
package ru.evtatia.sdk.kassa.payments.checkoutParameters;

public enum PaymentMethodType {
    BANK_CARD
}
