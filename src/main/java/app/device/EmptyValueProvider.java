/*
 * Value supplier whose get always returns the empty string.
 */
package app.device;

public final class EmptyValueProvider implements ValueSupplier {
    @Override
    public Object get() {
        return "";
    }
}
