/*
 * Caches a wrapped provider's result so the first get calls it once and later calls return that
 * value. Double-checked locking on the volatile instance field, with UNINITIALIZED as the empty
 * marker, stops concurrent callers from creating two values. wrapScoped returns an existing
 * ScopedProvider unchanged instead of wrapping it twice.
 */
package app.di;

import lazy.LazyProvider;

public final class ScopedProvider implements Provider2, LazyProvider {
    /**
     * A unique sentinel rather than null, so a null result is cached like any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider2 provider;

    public static LazyProvider fromProvider(inject.Provider2 provider2) {
        Provider2 wrapped = com.bumptech.glide.f.j(provider2);
        if (wrapped instanceof LazyProvider) {
            return (LazyProvider) wrapped;
        }
        return new ScopedProvider(wrapped);
    }

    public static Provider2 wrapDelegate(ProviderFactory providerFactory) {
        return wrapScoped(com.bumptech.glide.f.j(providerFactory));
    }

    public static Provider2 wrapScoped(Provider2 provider2) {
        if (provider2 != null) {
            return !(provider2 instanceof ScopedProvider) ? new ScopedProvider(provider2) : provider2;
        }
        throw new NullPointerException();
    }

    @Override // inject.Provider2
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // A provider that re-entered get during its own call may already have stored a
                    // value; an identical one is accepted, a different one fails.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the provider frees it; it is never read again once instance holds a
                    // result.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    public ScopedProvider(Provider2 provider2) {
        this.instance = UNINITIALIZED;
        this.provider = provider2;
    }
}
