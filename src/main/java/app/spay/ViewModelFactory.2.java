package app.spay;

import android.content.Context;

import app.device.ConstantsHolderFactory;

/**
 * variant decides what get builds. Each constructor fills the same four fields in a different
 * order, so a field's role depends on the constructor used.
 */
public final class ViewModelFactory implements eh.d {

    public final int variant;
    public final ij.a_2 firstProvider;
    public final eh.h secondProvider;
    public final ij.a_2 thirdProvider;
    public final ij.a_2 fourthProvider;

    /**
     * Variant 4 builds a PaymentHintsProvider from a feature config, a payment source, a
     * BnplDependency and a Tag, in that argument order.
     */
    public ViewModelFactory(eh.h provider, eh.h provider2, eh.h provider3, eh.h provider4) {
        this.variant = 4;
        this.fourthProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider4;
    }

    /**
     * Used for variants 0, 1 and any value outside 0 to 4. providerFactory must be a
     * QueryContinuation for 0, a ConstantsHolderFactory for 1 and an eh.e otherwise, and provider2
     * must be an eh.h.
     */
    public ViewModelFactory(eh.d providerFactory, eh.h provider, eh.h provider2, eh.h provider3, int i) {
        this.variant = i;
        this.firstProvider = providerFactory;
        this.secondProvider = provider;
        this.thirdProvider = provider2;
        this.fourthProvider = provider3;
    }

    /**
     * Variant 3 builds a CountdownViewModel. eventDispatcherFactory must itself build an
     * EventDispatcher.
     */
    public ViewModelFactory(ViewModelFactory eventDispatcherFactory, eh.h provider, CountdownSourceFactory countdownSourceFactory, eh.h provider2) {
        this.variant = 3;
        this.firstProvider = eventDispatcherFactory;
        this.fourthProvider = provider;
        this.thirdProvider = countdownSourceFactory;
        this.secondProvider = provider2;
    }

    /**
     * Variant 2 builds a CardsActionHandler.
     */
    public ViewModelFactory(QueryContinuation queryContinuation, eh.h provider, eh.h provider2, eh.h provider3) {
        this.variant = 2;
        this.firstProvider = queryContinuation;
        this.secondProvider = provider;
        this.fourthProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each variant casts the providers to the types its constructor expects. A mismatch only
        // shows up as ClassCastException here, not when the factory is built. Every call returns a
        // new instance.
        switch (this.variant) {
            case 0:
                StateMarker stateMarker = (StateMarker) ((QueryContinuation) this.firstProvider).get();
                BnplDependency bnplDependency = (BnplDependency) this.secondProvider.get();
                SpayState spayState = (SpayState) ((eh.h) this.thirdProvider).get();
                PaymentSource paymentSource = (PaymentSource) this.fourthProvider.get();
                return new SliderChangeHandler(stateMarker, bnplDependency, spayState, paymentSource);
            case 1:
                ConstantsHolder constantsHolder = (ConstantsHolder) ((ConstantsHolderFactory) this.firstProvider).get();
                BnplDependency bnplDependency2 = (BnplDependency) this.secondProvider.get();
                SpayState spayState2 = (SpayState) ((eh.h) this.thirdProvider).get();
                EventDispatcher eventDispatcher = (EventDispatcher) ((ViewModelFactory) this.fourthProvider).get();
                bnplDependency2.getClass();
                spayState2.getClass();
                return new AuthSessionResult(constantsHolder, bnplDependency2, spayState2, eventDispatcher);
            case 2:
                StateMarker stateMarker2 = (StateMarker) ((QueryContinuation) this.firstProvider).get();
                SpayState spayState3 = (SpayState) this.secondProvider.get();
                SpayConfig spayConfig = (SpayConfig) this.fourthProvider.get();
                TokenParser tokenParser = (TokenParser) this.thirdProvider.get();
                spayState3.getClass();
                spayConfig.getClass();
                tokenParser.getClass();
                return new CardsActionHandler(stateMarker2, spayState3, spayConfig, tokenParser);
            case 3:
                EventDispatcher eventDispatcher2 = (EventDispatcher) ((ViewModelFactory) this.firstProvider).get();
                PaymentSource paymentSource2 = (PaymentSource) this.fourthProvider.get();
                CountdownSource timerSource = (CountdownSource) ((CountdownSourceFactory) this.thirdProvider).get();
                SpayState spayState4 = (SpayState) this.secondProvider.get();
                return new CountdownViewModel(eventDispatcher2, paymentSource2, timerSource, spayState4);
            case 4:
                FeatureConfig featureConfig = (FeatureConfig) this.fourthProvider.get();
                PaymentSource paymentSource3 = (PaymentSource) this.firstProvider.get();
                BnplDependency bnplDependency3 = (BnplDependency) this.secondProvider.get();
                Tag tag = (Tag) this.thirdProvider.get();
                featureConfig.getClass();
                paymentSource3.getClass();
                bnplDependency3.getClass();
                tag.getClass();
                return new PaymentHintsProvider(featureConfig, paymentSource3, bnplDependency3, tag);
            default:
                // Any variant outside 0 to 4 builds an EventDispatcher. The context is read
                // straight from the eh.e holder's field rather than through get.
                Context context = (Context) ((eh.e) this.firstProvider).a;
                FeatureConfig featureConfig2 = (FeatureConfig) this.secondProvider.get();
                PaymentSource paymentSource4 = (PaymentSource) ((eh.h) this.thirdProvider).get();
                DeviceKeyProvider deviceKeyProvider = (DeviceKeyProvider) ((NetworkProvider) this.fourthProvider).get();
                context.getClass();
                featureConfig2.getClass();
                paymentSource4.getClass();
                return new EventDispatcher(context, featureConfig2, paymentSource4, deviceKeyProvider);
        }
    }
}
