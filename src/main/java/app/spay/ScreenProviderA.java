/*
 * Provider that builds a new view model or handler on every get call, pulling each constructor
 * argument from its stored providers. Kind selects the product: 0 BnplSumViewModel, 1
 * PaymentViewModel, 2 PaymentScreenViewModel, 3 OrderFormViewModel and anything else
 * BankAppAuthHandler. Of the four constructors, three fix kind at 4, 1 and 3, and the first takes
 * it as an argument, so kinds 0 and 2 can come only from the first. What each field supplies
 * depends on kind, so the field names do not tell what a field holds.
 */
package app.spay;

public final class ScreenProviderA implements eh.d {

   /**
    * Picks the branch of get; it is set once in the constructor.
    */
   public final int kind;
   public final ij.a_2 userProvider;
   public final eh.d sourceProvider;
   public final eh.h settingsProvider;
   public final ij.a_2 cacheProvider;
   public final eh.h repositoryProvider;
   public final ij.a_2 clientProvider;
   public final ij.a_2 configProvider;

   /**
    * Kind is taken as given, so the caller must fit the providers to the casts of that branch. For
    * example, kind 2 needs configProvider to be a SliderHandlerProvider. Any kind outside 0 to 3
    * takes the default branch, which needs configProvider to be a bz.n3.
    */
   public ScreenProviderA(
      CommonFactory sourceProvider,
      eh.h userProvider,
      eh.h settingsProvider,
      eh.h repositoryProvider,
      eh.h cacheProvider,
      eh.h clientProvider,
      eh.h configProvider,
      int kind
   ) {
      this.kind = kind;
      this.sourceProvider = sourceProvider;
      this.userProvider = userProvider;
      this.settingsProvider = settingsProvider;
      this.repositoryProvider = repositoryProvider;
      this.cacheProvider = cacheProvider;
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
   }

   /**
    * Fixes kind at 4, so get always takes the default branch; configProvider is typed bz.n3 here,
    * which matches the cast made in that branch.
    */
   public ScreenProviderA(
      eh.h userProvider,
      CommonFactory sourceProvider,
      eh.h settingsProvider,
      eh.h cacheProvider,
      eh.h repositoryProvider,
      eh.h clientProvider,
      bz.n3 configProvider
   ) {
      this.kind = 4;
      this.userProvider = userProvider;
      this.sourceProvider = sourceProvider;
      this.settingsProvider = settingsProvider;
      this.cacheProvider = cacheProvider;
      this.repositoryProvider = repositoryProvider;
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
   }

   /**
    * Fixes kind at 1; clientProvider is a ScreenProviderB, which get casts back and calls to
    * obtain the PaymentFlowController.
    */
   public ScreenProviderA(
      CommonFactory sourceProvider,
      eh.h userProvider,
      ScreenProviderB clientProvider,
      eh.h settingsProvider,
      eh.h repositoryProvider,
      eh.h cacheProvider,
      eh.h configProvider
   ) {
      this.kind = 1;
      this.sourceProvider = sourceProvider;
      this.userProvider = userProvider;
      this.clientProvider = clientProvider;
      this.settingsProvider = settingsProvider;
      this.repositoryProvider = repositoryProvider;
      this.cacheProvider = cacheProvider;
      this.configProvider = configProvider;
   }

   /**
    * Fixes kind at 3; sourceProvider is a DomainFactory and configProvider a StateHolderFactory,
    * the exact types that branch casts them to.
    */
   public ScreenProviderA(
      DomainFactory sourceProvider,
      eh.h settingsProvider,
      eh.h userProvider,
      StateHolderFactory configProvider,
      eh.h cacheProvider,
      eh.h repositoryProvider,
      eh.h clientProvider
   ) {
      this.kind = 3;
      this.sourceProvider = sourceProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.repositoryProvider = repositoryProvider;
      this.clientProvider = clientProvider;
   }

    @Override
    public final Object get() {
        // Each branch calls its providers' get in the order written and hands the results straight
        // to a constructor. The same field plays different roles across kinds: settingsProvider
        // gives the EventSender for kinds 0, 1 and 3, the ConfigProvider for kind 2 and the
        // BankAppRepository otherwise.
        switch (kind) {
            case 0 :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sourceProvider).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) userProvider.get();
                  EventSender sender = (EventSender) settingsProvider.get();
                  FeatureConfig featureConfig = (FeatureConfig) repositoryProvider.get();
                  BnplDependency bnplDependency = (BnplDependency) cacheProvider.get();
                  // Kind 0 casts clientProvider and configProvider back to eh.h to read the
                  // ConfigProvider and Router.
                  ConfigProvider config = (ConfigProvider) ((eh.h) clientProvider).get();
                  Router router = (Router) ((eh.h) configProvider).get();
                  return new BnplSumViewModel(dispatcher, interactor, sender, featureConfig, bnplDependency, config, router);
               }
            case 1 :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sourceProvider).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) userProvider.get();
                  // Of ScreenProviderB's branches, only label 2 returns a PaymentFlowController,
                  // so the nested provider must carry that label or this cast throws. Each call
                  // builds a new controller through it.
                  PaymentFlowController flow = (PaymentFlowController) ((ScreenProviderB) clientProvider).get();
                  EventSender sender = (EventSender) settingsProvider.get();
                  ConfigProvider config = (ConfigProvider) repositoryProvider.get();
                  BnplDependency bnplDependency = (BnplDependency) cacheProvider.get();
                  PaymentHintsProvider hintsProvider = (PaymentHintsProvider) configProvider.get();
                  return new PaymentViewModel(dispatcher, interactor, flow, sender, config, bnplDependency, hintsProvider);
               }
            case 2 :
               {
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sourceProvider).get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) userProvider.get();
                  ConfigProvider config = (ConfigProvider) settingsProvider.get();
                  EventSender sender = (EventSender) repositoryProvider.get();
                  BnplDependency bnplDependency = (BnplDependency) cacheProvider.get();
                  PaymentHintsProvider hintsProvider = (PaymentHintsProvider) clientProvider.get();
                  // configProvider must be a SliderHandlerProvider here, which only the first
                  // constructor, given kind 2, can set up.
                  SliderChangeHandler sliderHandler = (SliderChangeHandler) ((SliderHandlerProvider) configProvider).get();
                  return new PaymentScreenViewModel(dispatcher, interactor, config, sender, bnplDependency, hintsProvider, sliderHandler);
               }
            case 3 :
               {
                  // Kind 3 reads the session config before the EventSender and the interactor and
                  // passes all three to OrderFormViewModel in that order.
                  SessionConfigHolder sessionConfig = (SessionConfigHolder) ((DomainFactory) sourceProvider).get();
                  EventSender sender = (EventSender) settingsProvider.get();
                  OrderScreenInteractor interactor = (OrderScreenInteractor) userProvider.get();
                  PaymentStateHolder stateHolder = (PaymentStateHolder) ((StateHolderFactory) configProvider).get();
                  BnplDependency bnplDependency = (BnplDependency) cacheProvider.get();
                  BnplModelMapper mapper = (BnplModelMapper) repositoryProvider.get();
                  ConfigProvider config = (ConfigProvider) ((eh.h) clientProvider).get();
                  return new OrderFormViewModel(sessionConfig, sender, interactor, stateHolder, bnplDependency, mapper, config);
               }
            // Reached with kind 4 from the second constructor, or with any kind above 3 or below 0
            // from the first.
            default :
               {
                  OrderScreenInteractor interactor = (OrderScreenInteractor) userProvider.get();
                  EventDispatcher dispatcher = (EventDispatcher) ((CommonFactory) sourceProvider).get();
                  BankAppRepository bankAppRepository = (BankAppRepository) settingsProvider.get();
                  PaymentHintsProvider hintsProvider = (PaymentHintsProvider) cacheProvider.get();
                  EventSender sender = (EventSender) repositoryProvider.get();
                  Router router = (Router) ((eh.h) clientProvider).get();
                  // The wrapped value is read but not passed on.
                  Object source = ((bz.n3) configProvider).b;
                  // A new bz.h is made with argument 2 on every call instead of coming from a
                  // provider.
                  bz.h authManager = new bz.h(2);
                  return new BankAppAuthHandler(interactor, dispatcher, bankAppRepository, hintsProvider, sender, router, authManager);
               }
        }
    }
}
