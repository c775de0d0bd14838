/*
 * Builds view models and helpers from injected providers. Each get() call asks its providers for
 * dependencies and constructs a new object. Three constructors set kind 0, 1 or 2 and fill the
 * dependency fields; get() then builds CardListViewModel, PaymentScreenViewModel or
 * BnplOfferViewModel. The remaining constructors set kind -1, null the dependency fields and store
 * a variant with four provider slots; get() forwards these to getVariant. Factories can nest: the
 * variant 1 and variant 3 branches each take an EventDispatcher from another ViewModelFactory held
 * in a slot.
 */
package app.spay;

import android.content.Context;

import app.device.ConstantsHolderFactory;

/**
 * One factory for three view models. kind is set only by the constructor used and picks which
 * model get() builds. The same fields hold different providers depending on kind. kind -1 marks
 * the factories of the four-provider constructors, whose variant picks what they build.
 */
public final class ViewModelFactory implements eh.d {
    /**
     * Only 0, 1, 2 and -1 are ever set. In get()'s switch, kind 2 lands in the default branch.
     */
    public final int kind;
    public final eh.d dependencyA;
    public final ij.a_2 dependencyB;
    public final eh.h dependencyC;
    public final eh.h dependencyD;
    public final ij.a_2 dependencyG;
    /**
     * Declared as eh.d so it can hold CardRepositoryProvider, SdkEnvironmentProvider or
     * BnplStateUseCaseProvider; get() casts it back according to kind.
     */
    public final eh.d dependencyF;

    /**
     * Kind 2 factory; parameters map straight onto the fields. Java requires every final field to
     * be assigned in each constructor, so the unused variant group is set to -1 and null here.
     */
    public ViewModelFactory(AnalyticsProvider dependencyA, eh.h dependencyB, eh.h dependencyC, eh.h dependencyD, eh.h dependencyG, BnplStateUseCaseProvider dependencyF) {
        this.variant = -1;
        this.firstProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.fourthProvider = null;

        this.kind = 2;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyG = dependencyG;
        this.dependencyF = dependencyF;
    }

    @Override
    public final Object get() {
        // A negative kind goes to getVariant, because those factories hold null dependency fields
        // and the switch below would dereference them.
        if (kind < 0) {
            return getVariant();
        }
        switch (kind) {
            case 0: {
                // Providers are read here and passed by position. For kind 0, dependencyB supplies
                // the StateStore, which is the fourth constructor argument, not the second.
                StateMarker stateMarker = (StateMarker) ((StateMarkerProvider) this.dependencyA).get();
                CardRepository cardRepository = (CardRepository) ((CardRepositoryProvider) this.dependencyF).get();
                Navigator navigator = (Navigator) this.dependencyC.get();
                StateStore state = (StateStore) this.dependencyB.get();
                PaymentDataStore paymentDataStore = (PaymentDataStore) this.dependencyG.get();
                ConfigProvider configProvider = (ConfigProvider) this.dependencyD.get();

                return new CardListViewModel(stateMarker, cardRepository, navigator, state, paymentDataStore, configProvider);
            }
            case 1: {
                Analytics analytics = (Analytics) ((AnalyticsProvider) this.dependencyA).get();
                StateStore state = (StateStore) this.dependencyB.get();
                SdkEnvironment environment = (SdkEnvironment) ((SdkEnvironmentProvider) this.dependencyF).get();
                Navigator navigator = (Navigator) this.dependencyC.get();
                PaymentRepository paymentRepository = (PaymentRepository) this.dependencyD.get();
                // dependencyG is declared as ij.a_2 and is cast to eh.h here before get is called.
                FeatureFlags featureFlags = (FeatureFlags) ((eh.h) this.dependencyG).get();

                return new PaymentScreenViewModel(analytics, state, environment, navigator, paymentRepository, featureFlags);
            }
            // Serves kind 2. dependencyC and dependencyD swap roles compared with kind 1: here C
            // gives the PaymentRepository and D the Navigator, while in kind 1 C gives the
            // Navigator and D the PaymentRepository.
            default: {
                Analytics analytics = (Analytics) ((AnalyticsProvider) this.dependencyA).get();
                StateStore state = (StateStore) this.dependencyB.get();
                PaymentRepository paymentRepository = (PaymentRepository) this.dependencyC.get();
                Navigator navigator = (Navigator) this.dependencyD.get();
                PaymentDataStore paymentDataStore = (PaymentDataStore) this.dependencyG.get();
                BnplCurrentStateUseCase anyCardBnplCurrentStateUseCase = (BnplCurrentStateUseCase) ((BnplStateUseCaseProvider) this.dependencyF).get();

                return new BnplOfferViewModel(analytics, state, paymentRepository, navigator, paymentDataStore, anyCardBnplCurrentStateUseCase);
            }
        }
    }

    /**
     * Kind 1 factory. The SdkEnvironmentProvider is the third argument and is stored in
     * dependencyF, so argument order and field order differ.
     */
    public ViewModelFactory(AnalyticsProvider dependencyA, eh.h dependencyB, SdkEnvironmentProvider dependencyF, eh.h dependencyC, eh.h dependencyD, eh.h dependencyG) {
        this.variant = -1;
        this.firstProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.fourthProvider = null;

        this.kind = 1;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyF = dependencyF;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 0 factory. Arguments are taken in the order A, F, C, B, G, D: the second is the card
     * repository provider and the fourth the StateStore provider.
     */
    public ViewModelFactory(StateMarkerProvider dependencyA, CardRepositoryProvider dependencyF, eh.h dependencyC, eh.h dependencyB, eh.h dependencyG, eh.h dependencyD) {
        this.variant = -1;
        this.firstProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.fourthProvider = null;

        this.kind = 0;
        this.dependencyA = dependencyA;
        this.dependencyF = dependencyF;
        this.dependencyC = dependencyC;
        this.dependencyB = dependencyB;
        this.dependencyG = dependencyG;
        this.dependencyD = dependencyD;
    }

    // The factories for the SDK helpers and screens (variant 0 to 4 and others).


    public final int variant;
    /**
     * Slot meaning changes with variant, and each branch of getVariant reads the slots in its own
     * order with its own casts.
     */
    public final ij.a_2 firstProvider;
    public final eh.h secondProvider;
    public final ij.a_2 thirdProvider;
    public final ij.a_2 fourthProvider;

    /**
     * Variant 4 (PaymentHintsProvider): the first argument goes to fourthProvider and the others
     * move up one slot, so the arguments are FeatureConfig, PaymentSource, BnplDependency and Tag
     * sources.
     */
    public ViewModelFactory(eh.h provider, eh.h provider2, eh.h provider3, eh.h provider4) {
        this.kind = -1;
        this.dependencyA = null;
        this.dependencyB = null;
        this.dependencyC = null;
        this.dependencyD = null;
        this.dependencyG = null;
        this.dependencyF = null;

        this.variant = 4;
        this.fourthProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider4;
    }

    /**
     * Slots are stored in argument order, and the casts in getVariant decide which variants fit.
     * For example, variant 0 expects a QueryContinuation followed by BnplDependency, SpayState and
     * PaymentSource sources. Variant 1 expects a ConstantsHolderFactory first and an
     * EventDispatcher factory last. Any variant beyond 4 expects an eh.e first.
     */
    public ViewModelFactory(eh.d providerFactory, eh.h provider, eh.h provider2, eh.h provider3, int i) {
        this.kind = -1;
        this.dependencyA = null;
        this.dependencyB = null;
        this.dependencyC = null;
        this.dependencyD = null;
        this.dependencyG = null;
        this.dependencyF = null;

        this.variant = i;
        this.firstProvider = providerFactory;
        this.secondProvider = provider;
        this.thirdProvider = provider2;
        this.fourthProvider = provider3;
    }

    /**
     * Variant 3 (CountdownViewModel): the arguments fill the first, fourth, third and second slots
     * in that order, giving EventDispatcher, PaymentSource, CountdownSource and SpayState sources.
     */
    public ViewModelFactory(ViewModelFactory eventDispatcherFactory, eh.h provider, CountdownSourceFactory countdownSourceFactory, eh.h provider2) {
        this.kind = -1;
        this.dependencyA = null;
        this.dependencyB = null;
        this.dependencyC = null;
        this.dependencyD = null;
        this.dependencyG = null;
        this.dependencyF = null;

        this.variant = 3;
        this.firstProvider = eventDispatcherFactory;
        this.fourthProvider = provider;
        this.thirdProvider = countdownSourceFactory;
        this.secondProvider = provider2;
    }

    /**
     * Variant 2 (CardsActionHandler): the arguments fill the first, second, fourth and third
     * slots, giving StateMarker, SpayState, SpayConfig and TokenParser sources.
     */
    public ViewModelFactory(QueryContinuation queryContinuation, eh.h provider, eh.h provider2, eh.h provider3) {
        this.kind = -1;
        this.dependencyA = null;
        this.dependencyB = null;
        this.dependencyC = null;
        this.dependencyD = null;
        this.dependencyG = null;
        this.dependencyF = null;

        this.variant = 2;
        this.firstProvider = queryContinuation;
        this.secondProvider = provider;
        this.fourthProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * get() for the factories made by the four-provider constructors below (kind -1).
     */
    private Object getVariant() {
        // Each branch reads each of its providers once and then constructs a new object, so every
        // call returns a fresh instance even when the providers hand out shared ones.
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
                // This slot must hold another ViewModelFactory. Its get() runs that factory's own
                // branch, for example the default branch that builds an EventDispatcher.
                EventDispatcher eventDispatcher = (EventDispatcher) ((ViewModelFactory) this.fourthProvider).get();
                // getClass() throws NullPointerException immediately if a provider returned null,
                // before the constructor is reached.
                bnplDependency2.getClass();
                spayState2.getClass();
                return new AuthSessionResult(constantsHolder, bnplDependency2, spayState2, eventDispatcher);
            case 2:
                StateMarker stateMarker2 = (StateMarker) ((QueryContinuation) this.firstProvider).get();
                SpayState spayState3 = (SpayState) this.secondProvider.get();
                SpayConfig spayConfig = (SpayConfig) this.fourthProvider.get();
                TokenParser tokenParser = (TokenParser) this.thirdProvider.get();
                // Null checks run before construction, so a missing dependency fails in this
                // factory and not inside CardsActionHandler.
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
                // All four dependencies are null-checked here before PaymentHintsProvider is
                // built.
                featureConfig.getClass();
                paymentSource3.getClass();
                bnplDependency3.getClass();
                tag.getClass();
                return new PaymentHintsProvider(featureConfig, paymentSource3, bnplDependency3, tag);
            // Reached by every variant outside 0 to 4, which only the five-argument constructor
            // can produce.
            default:
                // The Context is read from the eh.e's a field directly rather than through a get
                // call.
                Context context = (Context) ((eh.e) this.firstProvider).a;
                FeatureConfig featureConfig2 = (FeatureConfig) this.secondProvider.get();
                PaymentSource paymentSource4 = (PaymentSource) ((eh.h) this.thirdProvider).get();
                // The fourth slot must be a NetworkProvider, or the cast fails.
                DeviceKeyProvider deviceKeyProvider = (DeviceKeyProvider) ((NetworkProvider) this.fourthProvider).get();
                context.getClass();
                featureConfig2.getClass();
                paymentSource4.getClass();
                return new EventDispatcher(context, featureConfig2, paymentSource4, deviceKeyProvider);
        }
    }
}
