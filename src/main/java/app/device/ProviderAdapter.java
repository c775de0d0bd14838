/*
 * Wraps a DependencyGraph so that get() returns that same instance on every call.
 */
package app.device;

public final class ProviderAdapter implements ValueSupplier {
    public final DependencyGraph delegate;

    public ProviderAdapter(DependencyGraph module) {
        this.delegate = module;
    }

    @Override
    public final Object get() {
        return delegate;
    }
}
