// Stand-in for the SPay SDK (not served by any registry): the error raised when an analytics event is sent with no merchant data.
package app.spay;

public final class MerchantDataNotSetException extends IllegalStateException {
    public static final MerchantDataNotSetException INSTANCE = new MerchantDataNotSetException();

    private MerchantDataNotSetException() {
        super("SPay SDK: merchant data is not set");
    }
}
