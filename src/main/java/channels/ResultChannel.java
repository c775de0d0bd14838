package channels;

/**
 * Settles a pending request once: with a value or with an error.
 */
public interface ResultChannel {
    void complete(Object value);

    void fail(Throwable error);
}
