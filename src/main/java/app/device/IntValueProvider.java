package app.device;

/**
 * Single-method interface that exposes an int code.
 */
public interface IntValueProvider {
    int getCode();
}
