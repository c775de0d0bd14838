/*
 * IllegalArgumentException for empty session id data, with one prebuilt shared instance.
 */
package app.spay;

public final class EmptySessionIdException extends IllegalArgumentException {
    public static final EmptySessionIdException EMPTY_SESSION_ID =
            new EmptySessionIdException("SessionId data is empty");

    public EmptySessionIdException(String s) {
        super(s);
    }
}
