/*
 * Calls the wrapped provider once and caches its result, but without locking, so concurrent first
 * calls may each invoke the provider and the last write wins.
 */
package app.di;

public final class SingleCheckProvider implements Provider2 {
    public static final Object UNSET = new Object();
    public volatile Provider2 provider;
    public volatile Object value;

    public static Provider2 of(ProviderFactory providerFactory) {
        Provider2 wrapped = com.bumptech.glide.f.j(providerFactory);
        // Providers that already cache are returned as they are rather than wrapped again.
        if (wrapped instanceof SingleCheckProvider) {
            return wrapped;
        }
        if (wrapped instanceof ScopedProvider) {
            return wrapped;
        }
        SingleCheckProvider singleCheck = new SingleCheckProvider();
        singleCheck.value = UNSET;
        singleCheck.provider = wrapped;
        return singleCheck;
    }

    @Override // inject.Provider2
    public final Object get() {
        Object result = this.value;
        if (result == UNSET) {
            inject.Provider2 provider2 = this.provider;
            // A null provider means another call already stored the value, because value is
            // written before provider is cleared.
            if (provider2 == null) {
                return this.value;
            }
            result = provider2.get();
            this.value = result;
            this.provider = null;
        }
        return result;
    }

    public SingleCheckProvider() {
    }
}
