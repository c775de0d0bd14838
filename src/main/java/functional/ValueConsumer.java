package functional;

/**
 * A functional interface that has a single {@code accept} method.
 */
public interface ValueConsumer {

    /**
     * Consumes the given value.
     * @param value the value
     */
    void accept(Object value);
}
