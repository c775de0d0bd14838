/*
 * RuntimeException carrying an int errorCode that steers two overrides: code 15 replaces the
 * message with fixed text and code 12 skips stack capture. Throwable's constructors call
 * fillInStackTrace while errorCode still reads 0, so the code-12 branch only affects calls made
 * after construction.
 */
package app.errors;

public final class MissingFieldsException extends RuntimeException {

    public final int errorCode;

    public MissingFieldsException() {
        // Java source runs super first, so Throwable's constructor sees errorCode 0 when it calls
        // fillInStackTrace.
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.errorCode = 5;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Example: new MissingFieldsException(12) still records a stack trace when built; a later
        // fillInStackTrace call returns this unchanged.
        switch (errorCode) {
            case 12:
                // skips capturing the stack trace
                synchronized (this) {}
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    @Override
    public String getMessage() {
        // Any other code gives the message passed to super, which is null for the boolean and int
        // constructors.
        switch (errorCode) {
            case 15:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    public MissingFieldsException(String string, int errorCode) {
        super(string);
        this.errorCode = errorCode;
    }

    public MissingFieldsException(String string, Throwable throwable, int errorCode) {
        super(string, throwable);
        this.errorCode = errorCode;
    }

    public MissingFieldsException(Throwable throwable) {
        super(throwable);
        this.errorCode = 0;
    }

    public MissingFieldsException(boolean flag) {
        super();
        this.errorCode = 3;
    }

    public MissingFieldsException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }
}
