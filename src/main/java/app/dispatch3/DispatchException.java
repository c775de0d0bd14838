/*
 * Checked exception for dispatch failures, built from a message, a message with a cause, or a
 * cause alone.
 */
package app.dispatch3;

public final class DispatchException extends Exception {

    public DispatchException(String message) {
        super(message);
    }

    public DispatchException(String message, Throwable cause) {
        super(message, cause);
    }

    public DispatchException(Throwable cause) {
        super(cause);
    }
}
