/*
 * IllegalStateException signalling that EncryptedSharedPreferences is not initialized, with one
 * prebuilt shared instance.
 */
package app.spay;

public final class NotInitializedException extends IllegalStateException {
    public static final NotInitializedException NOT_INITIALIZED =
            new NotInitializedException("EncryptedSharedPreferences is not initialized");

    public NotInitializedException(String s) {
        super(s);
    }
}
