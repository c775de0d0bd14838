package errors;

/**
 * Wraps an error that no consumer could take any more.
 */
public final class UndeliveredErrorException extends IllegalStateException {
    public UndeliveredErrorException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
