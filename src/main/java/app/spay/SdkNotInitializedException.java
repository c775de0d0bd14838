/*
 * Unchecked state error. REINIT_ERROR is one shared instance, so its stack trace is the one
 * captured when the class loads.
 */
package app.spay;

public final class SdkNotInitializedException extends IllegalStateException {
    public static final SdkNotInitializedException REINIT_ERROR = new SdkNotInitializedException("Sdk Must Be Reinitialized");

    public SdkNotInitializedException(String str) {
        super(str);
    }
}
