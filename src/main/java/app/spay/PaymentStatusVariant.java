package app.spay;

public final class PaymentStatusVariant extends SpayUtils2 {

    /**
     * The class declares no fields; the four instances differ only as separate objects.
     */
    public static final PaymentStatusVariant STATUS_E = new PaymentStatusVariant();
    public static final PaymentStatusVariant STATUS_F = new PaymentStatusVariant();
    public static final PaymentStatusVariant STATUS_G = new PaymentStatusVariant();
    public static final PaymentStatusVariant STATUS_H = new PaymentStatusVariant();
}
