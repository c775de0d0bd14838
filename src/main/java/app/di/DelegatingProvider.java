/*
 * Adapts an inject.Provider2 to this package's Provider2 by forwarding get on every call, with no
 * caching.
 */
package app.di;

public final class DelegatingProvider implements Provider2 {
    public final inject.Provider2 delegate;

    public DelegatingProvider(inject.Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
