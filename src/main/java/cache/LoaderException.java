/*
 * A checked exception that carries a message and the underlying cause of a failure.
 */
package cache;

public final class LoaderException extends Exception {
    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
