package lazy;

/**
 * A value computed on the first get() and the same object on every later one.
 */
public interface LazyProvider {
    Object get();
}
