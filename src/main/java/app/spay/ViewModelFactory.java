package app.spay;

/**
 * One factory for three view models. kind is set only by the constructor used and picks which
 * model get() builds. The same fields hold different providers depending on kind.
 */
public final class ViewModelFactory implements eh.d {
    public final int kind;
    public final eh.d dependencyA;
    public final ij.a_2 dependencyB;
    public final eh.h dependencyC;
    public final eh.h dependencyD;
    public final ij.a_2 dependencyG;
    public final eh.d dependencyF;

    /**
     * Kind 2, the BNPL offer model. dependencyF must be the BnplStateUseCaseProvider.
     */
    public ViewModelFactory(AnalyticsProvider dependencyA, eh.h dependencyB, eh.h dependencyC, eh.h dependencyD, eh.h dependencyG, BnplStateUseCaseProvider dependencyF) {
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
        // Each case casts the fields to the types its own constructor received. Pairing one
        // constructor with another case's casts throws ClassCastException.
        switch (kind) {
            case 0: {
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
                FeatureFlags featureFlags = (FeatureFlags) ((eh.h) this.dependencyG).get();

                return new PaymentScreenViewModel(analytics, state, environment, navigator, paymentRepository, featureFlags);
            }
            // Here dependencyC is the payment repository and dependencyD is the navigator, the
            // reverse of kind 1.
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
     * Kind 1. dependencyF carries the SdkEnvironmentProvider.
     */
    public ViewModelFactory(AnalyticsProvider dependencyA, eh.h dependencyB, SdkEnvironmentProvider dependencyF, eh.h dependencyC, eh.h dependencyD, eh.h dependencyG) {
        this.kind = 1;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyF = dependencyF;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 0. Parameter order differs from the field names: the second argument fills dependencyF
     * and the fourth fills dependencyB.
     */
    public ViewModelFactory(StateMarkerProvider dependencyA, CardRepositoryProvider dependencyF, eh.h dependencyC, eh.h dependencyB, eh.h dependencyG, eh.h dependencyD) {
        this.kind = 0;
        this.dependencyA = dependencyA;
        this.dependencyF = dependencyF;
        this.dependencyC = dependencyC;
        this.dependencyB = dependencyB;
        this.dependencyG = dependencyG;
        this.dependencyD = dependencyD;
    }
}
