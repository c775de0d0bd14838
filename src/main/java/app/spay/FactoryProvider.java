/*
 * Builds one of three view models on each get call, chosen by kind: 0 gives CountdownViewModel, 1
 * gives PaymentViewModel, and any other value gives OrderViewModel. The five dependencies are
 * pulled from the stored providers at call time. Every get creates a new view model, and whether
 * its dependencies are shared depends on those providers.
 */
package app.spay;

import di.Provider2;
import app.di.ProviderFactory;
import inject.InstanceSource;

public final class FactoryProvider implements ProviderFactory {
    public final int kind;
    public final ProviderSet providerSet;
    public final InstanceSource provider;
    public final Provider2 provider2;
    public final Provider2 provider3;
    public final InstanceSource provider4;

    @Override
    public final Object get() {
        // The role of each provider depends on kind. For kind 0, provider2 yields the SpayState,
        // provider3 the BnplDependency and provider4 a Router. For the other kinds, provider2 and
        // provider3 swap roles and provider4 yields a FeatureConfig. Wiring that does not match
        // kind fails with ClassCastException.
        switch (kind) {
            case 0: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.providerSet.get();
                PaymentSource paymentSource = (PaymentSource) this.provider.get();
                SpayState spayState = (SpayState) this.provider2.get();
                BnplDependency bnplDependency = (BnplDependency) this.provider3.get();
                Router router = (Router) this.provider4.get();
                return new CountdownViewModel(eventDispatcher, paymentSource, spayState, bnplDependency, router);
            }
            case 1: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.providerSet.get();
                PaymentSource paymentSource = (PaymentSource) this.provider.get();
                BnplDependency bnplDependency = (BnplDependency) this.provider2.get();
                SpayState spayState = (SpayState) this.provider3.get();
                FeatureConfig featureConfig = (FeatureConfig) this.provider4.get();
                return new PaymentViewModel(eventDispatcher, paymentSource, bnplDependency, spayState, featureConfig);
            }
            default: {
                EventDispatcher dispatcher = (EventDispatcher) this.providerSet.get();
                PaymentSource paymentSource2 = (PaymentSource) this.provider.get();
                BnplDependency bnplDependency2 = (BnplDependency) this.provider2.get();
                SpayState spayState2 = (SpayState) this.provider3.get();
                FeatureConfig featureConfig2 = (FeatureConfig) this.provider4.get();
                return new OrderViewModel(dispatcher, paymentSource2, bnplDependency2, spayState2, featureConfig2);
            }
        }
    }

    /**
     * Arguments are providerSet, then four providers whose meaning depends on kind, then kind
     * last.
     */
    public FactoryProvider(ProviderSet providerSet, Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i) {
        this.kind = i;
        this.providerSet = providerSet;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
