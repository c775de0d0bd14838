package functional;

/**
 * A functional interface that has a single {@code test} method.
 */
public interface ValuePredicate {

    /**
     * Test the value and return a result.
     * @param t the value
     * @return the result
     */
    boolean test(Object t);
}
