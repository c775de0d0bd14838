package contracts;

/**
 * A callback registered for a result; the merged callback w_2 is handed over under this type.
 */
public interface ResultCallback {
}
