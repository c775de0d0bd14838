/*
 * Provider factory that builds one of four objects from three providers, chosen by a fixed
 * switchIndex. Index 0 gives a SpayBaseViewModel, 1 an ErrorViewState, 2 an SdkEventReducer, and
 * any other index a PayStrategyViewModel. Each get() call resolves the providers again and returns
 * a new instance.
 */
package app.spay;

import app.di.Provider2;
import app.di.ProviderFactory;
import app.provider.ValueProvider;

import java.util.Objects;

public final class ComponentFactory2 implements ProviderFactory {
    public final int switchIndex;
    public final Provider2 routerProvider;
    public final ValueProvider cardsProvider;
    public final ProviderVariants contextProvider;

    /**
     * This constructor always selects index 2, the SdkEventReducer.
     */
    public ComponentFactory2(Provider2 routerProvider, Provider2 cardsProvider, ProviderVariants contextProvider) {
        this.switchIndex = 2;
        this.routerProvider = routerProvider;
        this.cardsProvider = cardsProvider;
        this.contextProvider = contextProvider;
    }

    @Override // app.di.ProviderFactory
    public final Object get() {
        switch (this.switchIndex) {
            case 0:
                // Unlike the other cases, this one does not null-check the provided values.
                return new SpayBaseViewModel((EventDispatcher) this.contextProvider.get(), (PaymentSource) this.cardsProvider.get(), (SpayState) this.routerProvider.get());
            case 1:
                return new ErrorViewState((EventDispatcher) this.contextProvider.get(), (PaymentSource) Objects.requireNonNull((PaymentSource) this.cardsProvider.get()), (SpayState) Objects.requireNonNull((SpayState) this.routerProvider.get()));
            case 2:
                // In this case routerProvider must yield a BnplDependency rather than a SpayState.
                BnplDependency bnplDependency = (BnplDependency) this.routerProvider.get();
                PaymentSource paymentSource = (PaymentSource) this.cardsProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher) this.contextProvider.get();
                Objects.requireNonNull(bnplDependency);
                Objects.requireNonNull(paymentSource);
                return new SdkEventReducer(bnplDependency, paymentSource, eventDispatcher);
            default:
                return new PayStrategyViewModel((EventDispatcher) this.contextProvider.get(), (PaymentSource) Objects.requireNonNull((PaymentSource) this.cardsProvider.get()), (SpayState) Objects.requireNonNull((SpayState) this.routerProvider.get()));
        }
    }

    /**
     * Here the first provider becomes cardsProvider and the second becomes routerProvider, the
     * reverse of the three-argument constructor's order, so callers must pass them to match.
     */
    public ComponentFactory2(Provider2 provider2, Provider2 provider22, ProviderVariants providerVariants, int i) {
        this.switchIndex = i;
        this.contextProvider = providerVariants;
        this.cardsProvider = provider2;
        this.routerProvider = provider22;
    }
}
