/*
 * Holds one DependencyGraph reference that is fixed at construction.
 */
package app.device;

public final class ProviderHolder {
    public final DependencyGraph delegate;

    public ProviderHolder(DependencyGraph module) {
        this.delegate = module;
    }
}
