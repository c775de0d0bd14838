/*
 * An IllegalArgumentException with a shared INSTANCE whose stack trace is captured once, when the
 * class is initialised.
 */
package app.spay;

public final class RequestTimeoutException extends IllegalArgumentException {

    public static final RequestTimeoutException INSTANCE = new RequestTimeoutException("Request Config Timeout Exception");

    public RequestTimeoutException(String message) {
        super(message);
    }
}
