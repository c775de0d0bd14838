package rx;

/**
 * A callback for data the merged callback n is registered for under this type.
 */
public interface DataCallback {
}
