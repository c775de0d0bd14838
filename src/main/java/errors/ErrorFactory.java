package errors;

/**
 * Builds the errors the stream classes report.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static NullPointerException nullPointer(String message) {
        return new NullPointerException(message + " Null values are generally not allowed.");
    }
}
