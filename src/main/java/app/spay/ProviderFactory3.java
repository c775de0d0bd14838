/*
 * On each get call, builds a new object from an OrderScreenInteractor fetched from the injected
 * provider: a StateWrapper in mode 0, and a StateProvider otherwise.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;

public final class ProviderFactory3 implements eh.d {

    public final int mode;

    @NotNull
    public final ij.a_2 provider;

    public ProviderFactory3(@NotNull eh.h provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                OrderScreenInteractor interactor = (OrderScreenInteractor) provider.get();
                // Only mode 0 fails fast: a null interactor throws NullPointerException here,
                // while the default branch passes null on.
                interactor.getClass();
                return new StateWrapper(interactor);
            }
            default: {
                OrderScreenInteractor interactor = (OrderScreenInteractor) provider.get();
                return new StateProvider(interactor);
            }
        }
    }
}
