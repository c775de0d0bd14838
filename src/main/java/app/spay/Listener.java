package app.spay;

/**
 * Marker interface of the SDK's converters; it adds no methods.
 */
public interface Listener {
}
