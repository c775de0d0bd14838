// Stand-in for the SPay SDK (not served by any registry): the error raised when the SDK is used before it was initialised.
package app.spay;

public final class nb extends IllegalStateException {
    public static final nb b = new nb();

    private nb() {
        super("SPay SDK is not initialized");
    }
}
