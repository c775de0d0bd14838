package functional;

/**
 * A functional interface that has a single {@code apply} method.
 */
public interface ValueFunction {

    /**
     * Returns a value based on the given parameter value.
     * @param t the value
     * @return the return value
     */
    Object apply(Object t);
}
