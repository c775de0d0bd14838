package functions;

/**
 * Takes one value: the consumer a stream hands each result (or error) to.
 */
public interface Callback2 {
    void accept(Object value) throws Exception;
}
