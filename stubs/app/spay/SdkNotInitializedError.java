// Stand-in for the SPay SDK (not served by any registry): the error raised when the SDK is used before it was initialised.
package app.spay;

public final class SdkNotInitializedError extends IllegalStateException {
    public static final SdkNotInitializedError INSTANCE = new SdkNotInitializedError();

    private SdkNotInitializedError() {
        super("SPay SDK is not initialized");
    }
}
