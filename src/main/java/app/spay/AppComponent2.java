/*
 * Wires the payment feature's object graph: the constructor builds each provider and factory once,
 * threading the parent AppComponent's providers and this class's own scoped providers into them,
 * and finishes by registering 31 class-keyed factories into one map. Steps run in dependency
 * order, since every local and field must exist before the factories that receive it. Context
 * flows through a chain of scoped providers ending in paymentStateProvider, which feeds the widely
 * shared QueryContinuation. The public fields expose the shared providers, and
 * paymentFlowController assembles a fresh controller per call from values fetched through them and
 * the module.
 */
package app.spay;

import collect.MapBuilder;
import app.device.DelegatingProvider;
import app.di.InstanceFactory;
import di.Provider2;
import app.di.ScopedProvider;
import app.di.SingletonMapProvider;

public final class AppComponent2 {

    /**
     * Parent component supplying the shared providers that are read both while wiring here and
     * inside paymentFlowController.
     */
    public final AppComponent module;
    /**
     * Built first and from no module input, because componentProvider and most factories below
     * receive it.
     */
    public final Provider2<EventDispatcher> eventDispatcherProvider;
    /**
     * Built from the casing provider (context plus the module's paymentProvider) and the module's
     * retrofitProvider; it starts the chain that leads to paymentStateProvider.
     */
    public final Provider2 dependencyProvider;
    /**
     * Tail of the scoped chain context, casing, dependency, view model, services; it is the first
     * input to queryContinuation, and paymentFlowController hands its value to ActivityRef.
     */
    public final Provider2<PaymentStateStore> paymentStateProvider;
    /**
     * Combines the event dispatcher with the module's dispatchers and session providers, and is
     * handed to almost every screen, state and service factory below, so it must be assigned
     * before them.
     */
    public final Provider2 componentProvider;
    /**
     * Wraps a NetworkProvider over componentProvider, so it can only be built after that field;
     * HomeViewModelFactory and paymentDelegateProvider share it.
     */
    public final Provider2 networkProvider;
    /**
     * One scoped instance over the context, shared by HomeViewModelFactory, sharedScreenProvider
     * and paymentFlowController.
     */
    public final Provider2<ContextResources> contextResourcesProvider;
    /**
     * Assigned last, because it wraps the provider over the finished class-keyed map.
     */
    public final Provider2 viewModelFactoryProvider;

    public AppComponent2(AppComponent module) {
        this.module = module;
        this.eventDispatcherProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ServiceProvider(8)));
        InstanceFactory context = module.context;
        // This same instance also reaches HomeViewModelFactory and ProviderContainer; the other
        // ContextFactory objects below read the same context but with a different trailing
        // integer.
        ContextFactory contextFactory = new ContextFactory(context, 2);
        ProviderFactory paymentProvider = module.paymentProvider;
        // Its only consumer is dependencyProvider, built next.
        Provider2 casingProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ServiceFactory(contextFactory, paymentProvider, 1)));
        Provider2 retrofitProvider = module.retrofitProvider;
        this.dependencyProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new DependencyFactory(casingProvider, retrofitProvider, 0)));
        // Feeds servicesProvider and is also passed straight to HomeViewModelFactory.
        Provider2 viewModelProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new NetworkProvider(this.dependencyProvider, 4)));
        Provider2 checkoutProvider = module.checkoutProvider;
        Provider2 featureConfigProvider = module.featureConfigProvider;
        // Combines the view model provider with the module's checkout and feature config
        // providers; besides paymentStateProvider it reaches HomeViewModelFactory and
        // servicesDependencyFactory.
        Provider2 servicesProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ProviderFactory(viewModelProvider, checkoutProvider, featureConfigProvider)));
        this.paymentStateProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ProviderFactory(context, servicesProvider, featureConfigProvider, 3)));
        Provider2 dispatchersProvider = module.dispatchersProvider;
        SessionProvider sessionProvider = module.sessionProvider;
        ServiceProvider timeProvider = module.timeProvider;
        // A plain, unwrapped instance handed to many factories below, including
        // chainedContinuation and mapperProvider, so all of them share this one object; it needs
        // paymentStateProvider, hence the chain above runs first.
        QueryContinuation queryContinuation = new QueryContinuation(this.paymentStateProvider, dispatchersProvider, featureConfigProvider, sessionProvider, timeProvider);
        this.componentProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ComponentFactory2(this.eventDispatcherProvider, dispatchersProvider, sessionProvider)));
        ViewModelFactory viewModelFactory = new ViewModelFactory(queryContinuation, paymentProvider, this.componentProvider, dispatchersProvider, featureConfigProvider, this.dependencyProvider);
        // The three ScopeAction instances take identical inputs and differ only in the trailing
        // integer (0, 1 and 2), so swapping the numbers swaps what HomeViewModelFactory and
        // sdkScreenProvider receive.
        ScopeAction delegationProvider = new ScopeAction(queryContinuation, this.componentProvider, featureConfigProvider, 0);
        ScopeAction paymentTimeoutProvider = new ScopeAction(queryContinuation, this.componentProvider, featureConfigProvider, 1);
        // Takes the shared queryContinuation itself as its first input, so it must be built after
        // it.
        QueryContinuation chainedContinuation = new QueryContinuation(queryContinuation, this.componentProvider, dispatchersProvider, this.eventDispatcherProvider, featureConfigProvider);
        DelegatingProvider delegatingProvider = module.delegatingProvider;
        // Uses the module's delegatingProvider, which delegatingServiceFactory also receives on
        // the next step.
        SessionProvider checkSplitsProvider = new SessionProvider(delegatingProvider, this.eventDispatcherProvider, this.componentProvider, sessionProvider, 1);
        ServiceFactory delegatingServiceFactory = new ServiceFactory(delegatingProvider, dispatchersProvider);
        // Same class and input as selectOptionDispatcherFactory; only the trailing integer, 0 here
        // and 1 there, separates them.
        ProviderFactory3 dispatcherFactory = new ProviderFactory3(dispatchersProvider, 0);
        // The three ProviderFactory2 objects share queryContinuation and dispatchers and differ by
        // trailing integer; resultMapperProvider also reaches ProviderContainer through
        // resultMapperScreenProvider.
        ProviderFactory2 resultMapperProvider = new ProviderFactory2(queryContinuation, dispatchersProvider, 1);
        ProviderFactory2 sdkDependenciesProvider = new ProviderFactory2(queryContinuation, dispatchersProvider, 0);
        ProviderFactory2 dspProvider = new ProviderFactory2(queryContinuation, dispatchersProvider, 2);
        ScopeAction fraudPaymentHandlersProvider = new ScopeAction(queryContinuation, this.componentProvider, featureConfigProvider, 2);
        Provider2 loggerProvider = module.loggerProvider;
        // Scoped and built from feature config, dispatchers, event dispatcher and logger;
        // sdkScreenProvider, imFactory, errorViewModelProvider, errorKeyProvider and bnplProvider
        // all take it.
        Provider2 packageNameProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new SessionProvider(featureConfigProvider, dispatchersProvider, this.eventDispatcherProvider, loggerProvider)));
        // Collects the three ProviderFactory2 variants and the fraud ScopeAction; its only
        // consumer is HomeViewModelFactory.
        ScreenProviderB sdkScreenProvider = new ScreenProviderB(resultMapperProvider, sdkDependenciesProvider, dspProvider, fraudPaymentHandlersProvider, dispatchersProvider, this.eventDispatcherProvider, packageNameProvider, loggerProvider);
        this.networkProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new NetworkProvider(this.componentProvider, 1)));
        Provider2 ioDispatcherProvider = module.ioDispatcherProvider;
        Provider2 formatterProvider = module.formatterProvider;
        // Built from queryContinuation, componentProvider and the module's io dispatcher and
        // formatter; only HomeViewModelFactory takes it.
        SessionProvider stateHolderProvider = new SessionProvider(queryContinuation, this.componentProvider, ioDispatcherProvider, formatterProvider);
        FlowProvider flowProvider = new FlowProvider(queryContinuation, 1);
        NetworkProvider networkStateProvider = new NetworkProvider(this.componentProvider, 5);
        this.contextResourcesProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new ContextFactory(context, 1)));
        QueryContinuation mapperProvider = new QueryContinuation(queryContinuation, paymentProvider, this.componentProvider, featureConfigProvider, this.dependencyProvider);
        // ServiceProvider2 variants 1 and 2 go to HomeViewModelFactory; variant 3 is shared by
        // ProviderContainer and actionScreenProvider, and 0 and 4 go to actionScreenProvider only.
        ServiceProvider2 secondaryServiceProvider = new ServiceProvider2(queryContinuation, this.componentProvider, 2);
        ServiceProvider2 primaryServiceProvider = new ServiceProvider2(queryContinuation, this.componentProvider, 1);
        ContextFactory baseContextFactory = new ContextFactory(context, 0);
        Provider2 appContextProvider = module.appContextProvider;
        // Takes 29 positional arguments, many typed as raw Provider2, so a swapped pair can still
        // compile; the order has to match the constructor exactly. Registered under HomeViewModel.
        HomeViewModelFactory homeViewModelFactory = new HomeViewModelFactory(this.eventDispatcherProvider, dispatchersProvider, viewModelFactory, delegationProvider, paymentTimeoutProvider, chainedContinuation, checkSplitsProvider, delegatingServiceFactory, dispatcherFactory, sdkScreenProvider, featureConfigProvider, this.networkProvider, this.componentProvider, stateHolderProvider, ioDispatcherProvider,
                flowProvider, this.dependencyProvider, contextFactory, sessionProvider, viewModelProvider, servicesProvider, networkStateProvider, loggerProvider, this.contextResourcesProvider, mapperProvider, secondaryServiceProvider, primaryServiceProvider, appContextProvider, baseContextFactory);
        StateProvider bnplDetailsProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, 7);
        // One instance shared by bnplOfferProvider and paymentScreenProvider.
        DependencyFactory servicesDependencyFactory = new DependencyFactory(servicesProvider, dispatchersProvider, 1);
        ViewModelFactory bnplOfferProvider = new ViewModelFactory(sessionProvider, dispatchersProvider, this.eventDispatcherProvider, this.componentProvider, featureConfigProvider, servicesDependencyFactory);
        ScreenProviderA paymentScreenProvider = new ScreenProviderA(sessionProvider, dispatchersProvider, this.eventDispatcherProvider, this.componentProvider, featureConfigProvider, ioDispatcherProvider, servicesDependencyFactory, 2);
        // Scoped pairing of the event dispatcher and feature config; imFactory and
        // resultMapperScreenProvider share it.
        Provider2 eventDependencyProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new DependencyFactory(this.eventDispatcherProvider, featureConfigProvider, 2)));
        ImFactory imFactory = new ImFactory(sessionProvider, dispatchersProvider, featureConfigProvider, this.eventDispatcherProvider, this.componentProvider, ioDispatcherProvider, packageNameProvider, this.dependencyProvider, eventDependencyProvider);
        FactoryProvider paymentSheetProvider = new FactoryProvider(sessionProvider, dispatchersProvider, this.eventDispatcherProvider, this.componentProvider, featureConfigProvider, 1);
        // StateProvider argument order is not uniform: here the event dispatcher precedes
        // componentProvider, the next three reverse that, and errorResultProvider and
        // payStrategyProvider pass dependencyProvider instead, so a copied call must be checked
        // argument by argument.
        StateProvider selectCardProvider = new StateProvider(sessionProvider, dispatchersProvider, this.eventDispatcherProvider, this.componentProvider, 3);
        StateProvider addCardProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, 4);
        StateProvider spayBindingProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, 1);
        StateProvider fraudCheckProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, 0);
        StateProvider errorResultProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.dependencyProvider, 2);
        FactoryProvider paymentResultProvider = new FactoryProvider(sessionProvider, dispatchersProvider, this.eventDispatcherProvider, this.componentProvider, featureConfigProvider, 2);
        // Used only by fraudMonProvider, with trailing integer 3, the fourth ContextFactory built
        // over the same context.
        ContextFactory fraudMonContextFactory = new ContextFactory(context, 3);
        QueryContinuation fraudMonProvider = new QueryContinuation(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, fraudMonContextFactory);
        ProviderFactory3 selectOptionDispatcherFactory = new ProviderFactory3(dispatchersProvider, 1);
        SessionProvider selectOptionProvider = new SessionProvider(sessionProvider, dispatchersProvider, selectOptionDispatcherFactory, this.componentProvider);
        // Shared by ProviderContainer and seven keyed factories below, from sdkPaymentProvider to
        // errorKeyProvider, so changing its inputs affects all of them.
        ScreenProviderB sharedScreenProvider = new ScreenProviderB(dispatchersProvider, this.eventDispatcherProvider, featureConfigProvider, ioDispatcherProvider, formatterProvider, this.contextResourcesProvider, sessionProvider, queryContinuation);
        FlowProvider eventProvider = new FlowProvider(queryContinuation, 0);
        ScreenProviderA resultMapperScreenProvider = new ScreenProviderA(resultMapperProvider, this.componentProvider, dispatchersProvider, eventProvider, featureConfigProvider, eventDependencyProvider, this.eventDispatcherProvider);
        DelegatingProvider resultDelegatingProvider = module.resultDelegatingProvider;
        ScreenProviderA paymentDelegateProvider = new ScreenProviderA(dispatchersProvider, sessionProvider, this.networkProvider, ioDispatcherProvider, this.componentProvider, this.dependencyProvider, resultDelegatingProvider);
        ServiceFactory failedActivityProvider = new ServiceFactory(ioDispatcherProvider, sessionProvider, 0);
        ServiceProvider2 serviceProvider2c = new ServiceProvider2(queryContinuation, this.componentProvider, 3);
        NetworkProvider bindingProvider = module.bindingProvider;
        // Takes 17 positional arguments and is registered under PackageNameSupplier, not under a
        // view model class.
        ProviderContainer providerContainer = new ProviderContainer(this.eventDispatcherProvider, dispatchersProvider, this.componentProvider, sessionProvider, sharedScreenProvider, ioDispatcherProvider, resultMapperScreenProvider, paymentDelegateProvider, failedActivityProvider, serviceProvider2c, contextFactory, baseContextFactory, delegatingServiceFactory, featureConfigProvider, loggerProvider,
                this.dependencyProvider, bindingProvider);
        ServiceProvider2 zeroServiceProvider = new ServiceProvider2(queryContinuation, this.componentProvider, 0);
        ServiceProvider2 serviceProviderProvider = new ServiceProvider2(queryContinuation, this.componentProvider, 4);
        ScreenProviderB actionScreenProvider = new ScreenProviderB(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, zeroServiceProvider, serviceProvider2c, secondaryServiceProvider, serviceProviderProvider);
        SessionProvider appPackageNameProvider = new SessionProvider(queryContinuation, this.eventDispatcherProvider, this.componentProvider, dispatchersProvider, 0);
        ScreenProviderB configProvider = new ScreenProviderB(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, ioDispatcherProvider, appPackageNameProvider, formatterProvider, this.dependencyProvider);
        ComponentFactory2 countdownProvider = new ComponentFactory2(dispatchersProvider, this.componentProvider, sessionProvider, 3);
        // The four ScreenFactory objects share identical inputs; only the trailing integer, 2, 3,
        // 0 and 1, tells them apart, and each is mapped to a different key.
        ScreenFactory sdkPaymentProvider = new ScreenFactory(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, 2);
        ScreenProviderA denyBlockProvider = new ScreenProviderA(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, featureConfigProvider, ioDispatcherProvider);
        ScreenFactory spayBaseProvider = new ScreenFactory(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, 3);
        ScreenFactory cardsPromoProvider = new ScreenFactory(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, 0);
        ScreenFactory authProvider = new ScreenFactory(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, 1);
        ViewModelFactory errorViewModelProvider = new ViewModelFactory(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, packageNameProvider);
        ScreenProviderB errorKeyProvider = new ScreenProviderB(sessionProvider, dispatchersProvider, sharedScreenProvider, this.componentProvider, this.eventDispatcherProvider, packageNameProvider, this.dependencyProvider, featureConfigProvider);
        ScreenProviderA bnplProvider = new ScreenProviderA(sessionProvider, dispatchersProvider, this.componentProvider, packageNameProvider, featureConfigProvider, this.eventDispatcherProvider, this.dependencyProvider, 0);
        StateProvider errorStateProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, 6);
        StateProvider payStrategyProvider = new StateProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.dependencyProvider, 5);
        // progressProvider, statusProvider and countdownProvider likewise differ only by trailing
        // integer (1, 0, 3).
        ComponentFactory2 progressProvider = new ComponentFactory2(dispatchersProvider, this.componentProvider, sessionProvider, 1);
        ComponentFactory2 statusProvider = new ComponentFactory2(dispatchersProvider, this.componentProvider, sessionProvider, 0);
        FactoryProvider summaryProvider = new FactoryProvider(sessionProvider, dispatchersProvider, this.componentProvider, this.eventDispatcherProvider, ioDispatcherProvider, 0);

        // View model providers keyed by view model class.
        MapBuilder builder = new MapBuilder(31);
        // MapBuilder was sized 31, exactly the count of these puts; adding or removing a key means
        // updating that number too, and a new entry also needs its factory built above.
        builder.put(HomeViewModel.class, com.bumptech.glide.f.j(homeViewModelFactory));
        builder.put(BnplDetailsViewModel.class, com.bumptech.glide.f.j(bnplDetailsProvider));
        builder.put(BnplOfferViewModel.class, com.bumptech.glide.f.j(bnplOfferProvider));
        builder.put(PaymentViewModel.class, com.bumptech.glide.f.j(paymentScreenProvider));
        builder.put(ImViewModel.class, com.bumptech.glide.f.j(imFactory));
        builder.put(PaymentSheetViewModel.class, com.bumptech.glide.f.j(paymentSheetProvider));
        builder.put(SelectCardViewModel.class, com.bumptech.glide.f.j(selectCardProvider));
        builder.put(AddCardViewModel.class, com.bumptech.glide.f.j(addCardProvider));
        builder.put(SpayBindingViewModel.class, com.bumptech.glide.f.j(spayBindingProvider));
        builder.put(FraudCheckViewModel.class, com.bumptech.glide.f.j(fraudCheckProvider));
        // Keys are not all view models: ErrorResult, PackageNameSupplier, ActionHandler,
        // ErrorViewHandlerKey and ErrorViewState are registered too.
        builder.put(ErrorResult.class, com.bumptech.glide.f.j(errorResultProvider));
        builder.put(PaymentResultViewModel.class, com.bumptech.glide.f.j(paymentResultProvider));
        builder.put(FraudMonViewModel.class, com.bumptech.glide.f.j(fraudMonProvider));
        builder.put(SelectOptionViewModel.class, com.bumptech.glide.f.j(selectOptionProvider));
        builder.put(PackageNameSupplier.class, com.bumptech.glide.f.j(providerContainer));
        builder.put(ActionHandler.class, com.bumptech.glide.f.j(actionScreenProvider));
        builder.put(ConfigViewModel.class, com.bumptech.glide.f.j(configProvider));
        builder.put(CountdownViewModel.class, com.bumptech.glide.f.j(countdownProvider));
        builder.put(SdkPaymentViewModel.class, com.bumptech.glide.f.j(sdkPaymentProvider));
        builder.put(DenyBlockViewModel.class, com.bumptech.glide.f.j(denyBlockProvider));
        builder.put(SpayBaseViewModel.class, com.bumptech.glide.f.j(spayBaseProvider));
        builder.put(CardsPromoViewModel.class, com.bumptech.glide.f.j(cardsPromoProvider));
        builder.put(AuthViewModel.class, com.bumptech.glide.f.j(authProvider));
        builder.put(ErrorViewModel.class, com.bumptech.glide.f.j(errorViewModelProvider));
        builder.put(ErrorViewHandlerKey.class, com.bumptech.glide.f.j(errorKeyProvider));
        builder.put(BnplViewModel.class, com.bumptech.glide.f.j(bnplProvider));
        builder.put(ErrorViewState.class, com.bumptech.glide.f.j(errorStateProvider));
        builder.put(PayStrategyViewModel.class, com.bumptech.glide.f.j(payStrategyProvider));
        builder.put(ProgressViewModel.class, com.bumptech.glide.f.j(progressProvider));
        builder.put(StatusViewModel.class, com.bumptech.glide.f.j(statusProvider));
        builder.put(SummaryViewModel.class, com.bumptech.glide.f.j(summaryProvider));
        // Created only after all 31 puts, from the builder's map.
        SingletonMapProvider mapProvider = new SingletonMapProvider(builder.map);
        this.viewModelFactoryProvider = ScopedProvider.wrap(com.bumptech.glide.f.j(new DelegatingProvider(mapProvider, 4)));
    }

    /**
     * Returns a new controller on each call; nothing here caches it, so every get below runs at
     * call time, and the module's dispatchers, feature config and sessionConfig are each read
     * twice, once for the controller and once for its ActivityRef.
     */
    public final PaymentFlowController paymentFlowController() {
        AppComponent appComponent = this.module;
        // ActivityRef gets its own two ResultMapper instances and a fresh CallbackHolder per call,
        // plus the current paymentStateProvider value.
        return new PaymentFlowController(
            appComponent.dispatchersProvider.get(),
            this.eventDispatcherProvider.get(),
            appComponent.featureConfigProvider.get(),
            appComponent.ioDispatcherProvider.get(),
            appComponent.formatterProvider.get(),
            this.contextResourcesProvider.get(),
            appComponent.sessionConfig(),
            new ActivityRef(
                this.paymentStateProvider.get(),
                appComponent.dispatchersProvider.get(),
                appComponent.featureConfigProvider.get(),
                appComponent.sessionConfig(),
                new ResultMapper(),
                new ResultMapper(),
                new CallbackHolder()
            )
        );
    }

}
