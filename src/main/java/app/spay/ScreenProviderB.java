/*
 * Provider that builds a new screen-level object on each get call from eight stored providers.
 * Label picks the product and is fixed by which of the five constructors ran: 0 StatusViewModel, 1
 * CardsLoader, 2 PaymentFlowController, 3 ErrorResult and 4 FraudMonViewModel. Each constructor
 * types its parameters to fit the casts in its own branch, so each provider's label agrees with
 * how get reads its fields. A label 4 provider holds another ScreenProviderB and uses that
 * provider's label 2 product as its PaymentFlowController.
 */
package app.spay;

public final class ScreenProviderB implements eh.d {
   
   /**
    * Set to a value from 0 to 4 by the constructors; the default branch of get runs only when it
    * is 4.
    */
   public final int label;
   public final ij.a_2 sharedProviderB;
   public final eh.h sharedProviderC;
   public final ij.a_2 sharedProviderE;
   public final ij.a_2 sharedProviderF;
   public final ij.a_2 sharedProviderG;
   public final eh.h sharedProviderD;
   public final ij.a_2 sharedProviderH;
   public final eh.h sharedProviderI;

   /**
    * Label 2: sharedProviderH must be a CommonFactory and sharedProviderI a CallbackFactory, which
    * get casts back to obtain the EventDispatcher and CallbackHolder for PaymentFlowController.
    */
   public ScreenProviderB( 
      eh.h sharedProviderB,
      eh.h sharedProviderC,
      eh.h sharedProviderE,
      eh.h sharedProviderF,
      eh.h sharedProviderG,
      eh.h sharedProviderD,
      CommonFactory sharedProviderH,
      CallbackFactory sharedProviderI
   ) {
      this.label = 2;
      this.sharedProviderB = sharedProviderB;
      this.sharedProviderC = sharedProviderC;
      this.sharedProviderE = sharedProviderE;
      this.sharedProviderF = sharedProviderF;
      this.sharedProviderG = sharedProviderG;
      this.sharedProviderD = sharedProviderD;
      this.sharedProviderH = sharedProviderH;
      this.sharedProviderI = sharedProviderI;
   } 

   /**
    * Label 1: sharedProviderF and sharedProviderG are both CommonFactory instances. The first
    * supplies the EventDispatcher and the second the SliderChangeHandler for CardsLoader.
    */
   public ScreenProviderB(
      CommonFactory sharedProviderF,
      eh.h sharedProviderB,
      eh.h sharedProviderC,
      eh.h sharedProviderD,
      eh.h sharedProviderE,
      CommonFactory sharedProviderG,
      eh.h sharedProviderH,
      eh.h sharedProviderI
   ) {
      this.label = 1;
      this.sharedProviderF = sharedProviderF;
      this.sharedProviderB = sharedProviderB;
      this.sharedProviderC = sharedProviderC;
      this.sharedProviderD = sharedProviderD;
      this.sharedProviderE = sharedProviderE;
      this.sharedProviderG = sharedProviderG;
      this.sharedProviderH = sharedProviderH;
      this.sharedProviderI = sharedProviderI;
   }

   public ScreenProviderB(
      CommonFactory sharedProviderF,
      eh.h sharedProviderB,
      eh.h sharedProviderC,
      eh.h sharedProviderD,
      SliderHandlerFactory sharedProviderG,
      SliderHandlerFactory sharedProviderH,
      SliderHandlerFactory sharedProviderI,
      SliderHandlerFactory sharedProviderE
   ) {
      this.label = 3;
      this.sharedProviderF = sharedProviderF;
      this.sharedProviderB = sharedProviderB;
      this.sharedProviderC = sharedProviderC;
      this.sharedProviderD = sharedProviderD;
      this.sharedProviderG = sharedProviderG;
      this.sharedProviderH = sharedProviderH;
      this.sharedProviderI = sharedProviderI;
      this.sharedProviderE = sharedProviderE;
   }

   /**
    * Label 4: sharedProviderG is another ScreenProviderB. Since get casts its product to
    * PaymentFlowController, the nested provider has to be built with the label 2 constructor.
    */
   public ScreenProviderB(
      CommonFactory sharedProviderF,
      eh.h sharedProviderB,
      ScreenProviderB sharedProviderG,
      eh.h sharedProviderC,
      eh.h sharedProviderD,
      eh.h sharedProviderH,
      eh.h sharedProviderI,
      eh.h sharedProviderE
   ) {
      this.label = 4;
      this.sharedProviderF = sharedProviderF;
      this.sharedProviderB = sharedProviderB;
      this.sharedProviderG = sharedProviderG;
      this.sharedProviderC = sharedProviderC;
      this.sharedProviderD = sharedProviderD;
      this.sharedProviderH = sharedProviderH;
      this.sharedProviderI = sharedProviderI;
      this.sharedProviderE = sharedProviderE;
   }

   public ScreenProviderB(
      DomainFactory sharedProviderF,
      DomainFactory sharedProviderG,
      DomainFactory sharedProviderH,
      ScopeFactory sharedProviderI,
      eh.h sharedProviderB,
      eh.h sharedProviderC,
      eh.h sharedProviderD,
      eh.h sharedProviderE
   ) {
      this.label = 0;
      this.sharedProviderF = sharedProviderF;
      this.sharedProviderG = sharedProviderG;
      this.sharedProviderH = sharedProviderH;
      this.sharedProviderI = sharedProviderI;
      this.sharedProviderB = sharedProviderB;
      this.sharedProviderC = sharedProviderC;
      this.sharedProviderD = sharedProviderD;
      this.sharedProviderE = sharedProviderE;
   }
   
    @Override
    public final Object get() {
        // Every branch calls get on its providers again and returns a freshly constructed object,
        // so repeated calls never hand back the same instance. A field's role shifts by label:
        // sharedProviderF gives the EventDispatcher for labels 1, 3 and 4, the
        // PaymentHintsProvider for label 2 and a SessionConfigHolder for label 0.
        switch (label) {

            case 0 :
               {
                  SessionConfigHolder sessionConfig = (SessionConfigHolder) ((DomainFactory) sharedProviderF).get();
                  StatusTracker statusTracker = (StatusTracker) ((DomainFactory) sharedProviderG).get();
                  ErrorMapper errorMapper = (ErrorMapper) ((DomainFactory) sharedProviderH).get();
                  // This second SessionConfigHolder comes from the ScopeFactory, not from the
                  // DomainFactory used for sessionConfig.
                  SessionConfigHolder scopedSessionConfig = (SessionConfigHolder) ((ScopeFactory) sharedProviderI).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) sharedProviderB.get();
                  ConfigProvider config = (ConfigProvider) sharedProviderC.get();
                  FeatureConfig featureConfig = (FeatureConfig) sharedProviderD.get();
                  DeviceInfo deviceInfo = (DeviceInfo) sharedProviderE.get();
                  return new StatusViewModel(sessionConfig, statusTracker, errorMapper, scopedSessionConfig, interactor, config, featureConfig, deviceInfo);
               }

            case 1 :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sharedProviderF).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) sharedProviderB.get();
                  EventSender sender = (EventSender) sharedProviderC.get();
                  ConfigProvider config = (ConfigProvider) sharedProviderD.get();
                  PaymentHintsProvider hintsProvider = (PaymentHintsProvider) sharedProviderE.get();
                  SliderChangeHandler sliderHandler = (SliderChangeHandler) ((CommonFactory) sharedProviderG).get();
                  CardsRepository cardsRepository = (CardsRepository) sharedProviderH.get();
                  Router router = (Router) sharedProviderI.get();
                  return new CardsLoader(dispatcher, interactor, sender, config, hintsProvider, sliderHandler, cardsRepository, router);
               }

            case 2 :
               {
                  OrderScreenInteractor interactor = (OrderScreenInteractor) sharedProviderB.get();
                  ConfigProvider config = (ConfigProvider) sharedProviderC.get();
                  // In label 2, sharedProviderE supplies the BnplDependency and sharedProviderD
                  // the SdkDependencies, while in label 0 they give DeviceInfo and FeatureConfig.
                  BnplDependency bnplDependency = (BnplDependency) sharedProviderE.get();
                  PaymentHintsProvider hintsProvider = (PaymentHintsProvider) sharedProviderF.get();
                  CardsRepository cardsRepository = (CardsRepository) sharedProviderG.get();
                  SdkDependencies sdkDependencies = (SdkDependencies) sharedProviderD.get();
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sharedProviderH).get();
                  // sharedProviderH and sharedProviderI are cast back to the factory types that
                  // the label 2 constructor required.
                  CallbackHolder callbackHolder = (CallbackHolder) ((CallbackFactory) sharedProviderI).get();
                  return new PaymentFlowController(interactor, config, bnplDependency, hintsProvider, cardsRepository, sdkDependencies, dispatcher, callbackHolder);
               }

            case 3 :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sharedProviderF).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) sharedProviderB.get();
                  EventSender sender = (EventSender) sharedProviderC.get();
                  ConfigProvider config = (ConfigProvider) sharedProviderD.get();
                  SliderChangeHandler firstHandler = (SliderChangeHandler) ((SliderHandlerFactory) sharedProviderG).get();
                  SliderChangeHandler secondHandler = (SliderChangeHandler) ((SliderHandlerFactory) sharedProviderH).get();
                  SliderChangeHandler thirdHandler = (SliderChangeHandler) ((SliderHandlerFactory) sharedProviderI).get();
                  SliderChangeHandler fourthHandler = (SliderChangeHandler) ((SliderHandlerFactory) sharedProviderE).get();
                  // A new Dispatchers is made on every call rather than coming from a provider.
                  Dispatchers dispatchers = new Dispatchers();
                  return new ErrorResult(dispatcher, interactor, sender, config, firstHandler, secondHandler, thirdHandler, fourthHandler, dispatchers);
               }

            default :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sharedProviderF).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) sharedProviderB.get();
                  // The nested label 2 provider builds a new PaymentFlowController on each call,
                  // so every FraudMonViewModel made here gets its own controller through this
                  // path.
                  PaymentFlowController flow = (PaymentFlowController) ((ScreenProviderB) sharedProviderG).get();
                  EventSender sender = (EventSender) sharedProviderC.get();
                  ConfigProvider config = (ConfigProvider) sharedProviderD.get();
                  // sharedProviderH is cast to eh.h before get; in the label 4 constructor it is
                  // already declared as one.
                  FeatureConfig featureConfig = (FeatureConfig) ((eh.h) sharedProviderH).get();
                  Router router = (Router) sharedProviderI.get();
                  BnplDependency bnplDependency = (BnplDependency) sharedProviderE.get();
                  return new FraudMonViewModel(dispatcher, interactor, flow, sender, config, featureConfig, router, bnplDependency);
               }
        }

    }
}
