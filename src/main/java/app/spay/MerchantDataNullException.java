package app.spay;

/** The session has no merchant data to request the cards for. */
public final class MerchantDataNullException extends IllegalStateException {
    public static final MerchantDataNullException MERCHANT_DATA_NULL = new MerchantDataNullException();

    private MerchantDataNullException() {
        super("MerchantData is null");
    }
}
