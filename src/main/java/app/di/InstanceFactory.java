/*
 * Wraps one fixed object so that get returns the same reference every time; of rejects null
 * through Dagger's checkNotNull, while the public constructor accepts any value.
 */
package app.di;

import lazy.LazyProvider;

public final class InstanceFactory implements ProviderFactory, LazyProvider {
    public final Object instance;

    public InstanceFactory(Object value) {
        this.instance = value;
    }

    public static InstanceFactory of(Object value) {
        dagger.internal.Preconditions.checkNotNull(value, "instance cannot be null");
        return new InstanceFactory(value);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
