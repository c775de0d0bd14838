package app.errors;

/**
 * errorCode only changes fillInStackTrace and getMessage. Any other code acts as a plain
 * RuntimeException.
 */
public final class MissingFieldsException extends RuntimeException {

    public final int errorCode;

    public MissingFieldsException() {
        // errorCode is set before super runs because Throwable's constructor calls
        // fillInStackTrace, which reads it.
        this.errorCode = 5;
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (errorCode) {
            // Code 12 returns without capturing, so these exceptions carry no stack trace.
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
        switch (errorCode) {
            // Code 15 ignores the constructor message and always returns this fixed text.
            case 15:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    public MissingFieldsException(String string, int errorCode) {
        this.errorCode = errorCode;
        super(string);
    }

    public MissingFieldsException(String string, Throwable throwable, int errorCode) {
        this.errorCode = errorCode;
        super(string, throwable);
    }

    public MissingFieldsException(Throwable throwable) {
        this.errorCode = 0;
        super(throwable);
    }

    /**
     * flag is never read; this constructor always sets code 3.
     */
    public MissingFieldsException(boolean flag) {
        this.errorCode = 3;
        super();
    }

    public MissingFieldsException(int errorCode) {
        this.errorCode = errorCode;
        super();
    }
}
