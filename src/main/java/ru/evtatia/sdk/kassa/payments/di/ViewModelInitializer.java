/*
 * Implements xj.l so that one invoke call builds a view model from runtime dependencies,
 * delegating to a static ViewModelFactories method that the stored selector picks.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

import xj.l;

/**
 * Creates one of the owner's view models; the selector picks which one.
 */
public final class ViewModelInitializer implements l {
    public final int selector;
    public final ViewModelFactories owner;

    public ViewModelInitializer(ViewModelFactories owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object dependencies) {
        // Only selector 0 reaches createViewModel; any other value, negatives included, falls to
        // createSecondaryViewModel. An argument that is not RuntimeViewModelDependencies fails the
        // cast.
        switch (selector) {
            case 0:
                return ViewModelFactories.createViewModel(owner, (RuntimeViewModelDependencies) dependencies);
            default:
                return ViewModelFactories.createSecondaryViewModel(owner, (RuntimeViewModelDependencies) dependencies);
        }
    }
}
