/*
 * A dependency-injection factory for PaymentScreen. The constructor stores 29 providers. Each call
 * to get asks every provider for its value, casts the result to the type PaymentScreen expects,
 * and passes them all to a new PaymentScreen. Whether two screens share a dependency object
 * depends only on what each provider returns. The field names often differ from the constructor
 * parameter names, so the wiring is defined by argument position, not by name.
 */
package app.spay;

import app.device.Config2;
import di.Provider2;
import app.di.ProviderFactory;
import inject.BaseProvider;

public final class PaymentScreenProvider implements ProviderFactory {

    /**
     * Each field is read once per get call, in declaration order, and becomes the argument at the
     * same position in the PaymentScreen constructor.
     */
    public final Provider2 paymentCycleProvider;
    public final BaseProvider userProvider;
    public final ViewModelFactory receiverCallbackProvider;
    public final ResultFactory reportEventProvider;
    public final ResultFactory focusStateProvider;
    public final QueryContinuation sendProvider;
    public final ProviderGroup authSessionResultProvider;
    public final ServiceFactory backPressHandlerProvider;
    public final ProviderFactory3 stateWrapperProvider;
    public final ScreenProviderB dialogCallbackProvider;
    public final BaseProvider configProvider;
    public final Provider2 screenStateProvider;
    public final Provider2 spayStateProvider;
    public final ProviderGroup cardsActionHandlerProvider;
    public final BaseProvider spayConfigProvider;
    public final ResultProvider2 unexpectedResultStateProvider;
    public final Provider2 markerProvider;
    public final ContextFactory deviceConfigProvider;
    public final ProviderGroup eventDispatcherProvider;
    public final Provider2 trustConfigProvider;
    public final Provider2 componentProvider;
    public final NetworkProvider sessionInfoProvider;
    public final BaseProvider tagProvider;
    public final Provider2 sdkDependenciesProvider;
    public final QueryContinuation sessionIdBindingHandlerProvider;
    public final ServiceProvider2 sliderChangeHandlerProvider;
    public final ServiceProvider2 secondSliderChangeHandlerProvider;
    public final BaseProvider preferenceStoreProvider;
    public final ContextFactory secondDeviceConfigProvider;

    /**
     * Each parameter is stored in the field at the same position, regardless of its name. For
     * example, isSwitcherOnUseCaseProvider goes to sendProvider, and that field later yields the
     * GetPayOnlineUseCase argument. Reordering parameters here and in the call site together keeps
     * the wiring intact. Reordering only one side silently swaps dependencies whenever the types
     * still line up.
     */
    public PaymentScreenProvider(Provider2 cycleProvider, Provider2 sessionProvider, ViewModelFactory uiStateRouterProvider, ResultFactory spayWebUiStateRouterProvider, ResultFactory infoModelProvider, QueryContinuation isSwitcherOnUseCaseProvider, ProviderGroup paymentUiDataProvider, ServiceFactory backPressHandlerProvider, ProviderFactory3 errorHandlerProvider, ScreenProviderB cardsRepositoryProvider, Provider2 dialogsFactoryProvider, Provider2 dialogVmProvider, Provider2 spayStateProvider, ProviderGroup paymentFactoryImplProvider, Provider2 spConfigProvider, ResultProvider2 profileRepositoryProvider, Provider2 spayVmProvider, ContextFactory paymentProvider, ProviderGroup suggestionsUseCaseProvider, Provider2 spasiboStateProvider, Provider2 suggestionControllerProvider, NetworkProvider customsProvider, Provider2 paymentImplProvider, Provider2 resourceProvider, QueryContinuation spayWebVpcInfoUseCaseProvider, ServiceProvider2 selectionHandlerProvider, ServiceProvider2 applicationProvider, Provider2 sessionTypeProvider, ContextFactory paymentProviderAlt) {
        this.paymentCycleProvider = cycleProvider;
        this.userProvider = sessionProvider;
        this.receiverCallbackProvider = uiStateRouterProvider;
        this.reportEventProvider = spayWebUiStateRouterProvider;
        this.focusStateProvider = infoModelProvider;
        this.sendProvider = isSwitcherOnUseCaseProvider;
        this.authSessionResultProvider = paymentUiDataProvider;
        this.backPressHandlerProvider = backPressHandlerProvider;
        this.stateWrapperProvider = errorHandlerProvider;
        this.dialogCallbackProvider = cardsRepositoryProvider;
        this.configProvider = dialogsFactoryProvider;
        this.screenStateProvider = dialogVmProvider;
        this.spayStateProvider = spayStateProvider;
        this.cardsActionHandlerProvider = paymentFactoryImplProvider;
        this.spayConfigProvider = spConfigProvider;
        this.unexpectedResultStateProvider = profileRepositoryProvider;
        this.markerProvider = spayVmProvider;
        this.deviceConfigProvider = paymentProvider;
        this.eventDispatcherProvider = suggestionsUseCaseProvider;
        this.trustConfigProvider = spasiboStateProvider;
        this.componentProvider = suggestionControllerProvider;
        this.sessionInfoProvider = customsProvider;
        this.tagProvider = paymentImplProvider;
        this.sdkDependenciesProvider = resourceProvider;
        this.sessionIdBindingHandlerProvider = spayWebVpcInfoUseCaseProvider;
        this.sliderChangeHandlerProvider = selectionHandlerProvider;
        this.secondSliderChangeHandlerProvider = applicationProvider;
        this.preferenceStoreProvider = sessionTypeProvider;
        this.secondDeviceConfigProvider = paymentProviderAlt;
    }

    /**
     * A new PaymentScreen is built on every call. If any provider returns an object of the wrong
     * type, the cast throws ClassCastException before the screen is created. The two
     * SliderChangeHandler arguments and the two Config2 arguments share a type, so swapping either
     * pair still compiles but hands the screen the wrong instance.
     */
    @Override
    public final Object get() {
        return new PaymentScreen((PaymentCycle) this.paymentCycleProvider.get(), (PaymentSource) this.userProvider.get(), (ReceiverCallback) this.receiverCallbackProvider.get(), (ReportEventContinuation) this.reportEventProvider.get(), (FocusState2) this.focusStateProvider.get(), (GetPayOnlineUseCase) this.sendProvider.get(), (AuthSessionResult) this.authSessionResultProvider.get(), (BackPressHandler) this.backPressHandlerProvider.get(), (StateWrapper) this.stateWrapperProvider.get(), (DialogCallback) this.dialogCallbackProvider.get(), (FeatureConfig) this.configProvider.get(), (ScreenState2) this.screenStateProvider.get(), (SpayState) this.spayStateProvider.get(), (CardsActionHandler) this.cardsActionHandlerProvider.get(), (SpayConfig) this.spayConfigProvider.get(), (UnexpectedResultState) this.unexpectedResultStateProvider.get(), (Marker2) this.markerProvider.get(), (Config2) this.deviceConfigProvider.get(), (EventDispatcher) this.eventDispatcherProvider.get(), (TrustConfig) this.trustConfigProvider.get(), (SPayComponent) this.componentProvider.get(), (SessionInfo) this.sessionInfoProvider.get(), (Tag) this.tagProvider.get(), (SdkDependencies) this.sdkDependenciesProvider.get(), (SessionIdBindingHandler) this.sessionIdBindingHandlerProvider.get(), (SliderChangeHandler) this.sliderChangeHandlerProvider.get(), (SliderChangeHandler) this.secondSliderChangeHandlerProvider.get(), (PreferenceStore) this.preferenceStoreProvider.get(), (Config2) this.secondDeviceConfigProvider.get());
    }
}
