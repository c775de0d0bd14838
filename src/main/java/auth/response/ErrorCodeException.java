/*
 * Exception that pairs a numeric error code with a message; when no message is passed, the message
 * is looked up from the code through AuthErrorMessages.
 */
package auth.response;

/** An exception carrying an error code. */
public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this(errorCode, AuthErrorMessages.getMessage(errorCode));
    }

    public ErrorCodeException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception e, int errorCode) {
        super(message, e);
        this.errorCode = errorCode;
    }
}
