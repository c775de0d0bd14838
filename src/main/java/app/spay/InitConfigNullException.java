package app.spay;

/** The host app opened a payment without the SDK's init config. */
public final class InitConfigNullException extends IllegalStateException {
    public static final InitConfigNullException INSTANCE = new InitConfigNullException();

    private InitConfigNullException() {
        super("SPaySdkInitConfig is null");
    }
}
