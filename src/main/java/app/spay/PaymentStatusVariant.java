/*
 * Four field-less SpayUtils2 constants. Callers tell them apart by which shared instance they
 * hold, and any of them can be wrapped as a HandlePaymentTokenStatus result.
 */
package app.spay;

public final class PaymentStatusVariant extends SpayUtils2 {

    public static final PaymentStatusVariant PRIMARY = new PaymentStatusVariant();
    public static final PaymentStatusVariant SECONDARY = new PaymentStatusVariant();
    public static final PaymentStatusVariant SCREEN_STARTED = new PaymentStatusVariant();
    public static final PaymentStatusVariant SCREEN_STOPPED = new PaymentStatusVariant();
}
