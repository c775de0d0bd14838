/*
 * PermissionState that carries a message string, which is also handed to the parent constructor.
 */
package app.spay;

public final class ErrorWithMessage extends PermissionState {
    public final String message;

    public ErrorWithMessage(String str) {
        super(str);
        this.message = str;
    }
}
