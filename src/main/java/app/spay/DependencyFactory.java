/*
 * Provider whose index, fixed at construction, picks what get builds from the two wrapped
 * providers: 0 a ConfigSource, 1 a SliderChangeHandler, anything else a PaymentStateHolder.
 */
package app.spay;

import di.Provider2;
import app.di.ProviderFactory;
import inject.Provider;

public final class DependencyFactory implements ProviderFactory {

    public final Provider2 first;

    public final Provider second;

    public final int index;

    public DependencyFactory(Provider2 provider, Provider2 provider2, int n) {
        index = n;
        first = provider;
        second = provider2;
    }

    @Override
    public final Object get() {
        // Every call builds a new object from fresh provider values; a provider of the wrong type
        // makes the cast throw ClassCastException.
        switch (index) {
        case 0:
            return new ConfigSource((ConfigStore)first.get(), (PreferenceStore)second.get());
        case 1:
            return new SliderChangeHandler((SPayComponent)first.get(), (PaymentSource)second.get());
        default:
            return new PaymentStateHolder((BnplDependency)first.get(), (FeatureConfig)second.get());
        }
    }
}
