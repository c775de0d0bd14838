/*
 * Mutable carrier for one error message, null until a caller assigns it.
 */
package app.adloader;

public final class ErrorInfo {
    public String message;
}
