/*
 * Injection factory that builds a new SdkPaymentViewModel on every get call. It holds seventeen
 * providers. get pulls one value from each provider, casts it to the matching constructor
 * parameter type, and passes the values in a fixed order.
 */
package app.spay;

import app.device.DeviceConfig;

public final class SdkPaymentViewModelFactory implements eh.d {

    /**
     * Supplies the BnplDependency, which is the view model's first argument.
     */
    public final eh.h screenModeProvider;
    public final ij.a_2 paymentSourceProvider;
    public final eh.h spayStateProvider;
    public final ViewModelFactory eventDispatcherProvider;
    public final PaymentFlowControllerFactory flowControllerProvider;
    public final ij.a_2 spayConfigProvider;
    public final ScreenProviderFactory cardsLoaderProvider;
    public final ScreenProviderFactory bankAppAuthProvider;
    public final ServiceFactory biometricProvider;
    public final SliderChangeHandlerFactory sliderHandlerProvider;
    /**
     * This provider and the next are both cast to DeviceConfig. Their order in get decides which
     * constructor slot each one fills, so swapping them swaps the two configs.
     */
    public final ContextFactory deviceConfigProvider;
    public final ContextFactory otherDeviceConfigProvider;
    public final ServiceFactory paymentServiceProvider;
    public final ij.a_2 featureConfigProvider;
    public final ij.a_2 tagProvider;
    public final eh.h markerProvider;
    public final NetworkProvider deviceKeyProvider;

    /**
     * Several parameters are typed eh.h but stored in fields of type ij.a_2, which compiles only
     * because eh.h is assignable to ij.a_2.
     */
    public SdkPaymentViewModelFactory(eh.h screenModeProvider, eh.h paymentSourceProvider, eh.h spayStateProvider, ViewModelFactory eventDispatcherProvider, PaymentFlowControllerFactory flowControllerProvider, eh.h spayConfigProvider, ScreenProviderFactory cardsLoaderProvider, ScreenProviderFactory bankAppAuthProvider, ServiceFactory biometricProvider, SliderChangeHandlerFactory sliderHandlerProvider, ContextFactory deviceConfigProvider, ContextFactory otherDeviceConfigProvider, ServiceFactory paymentServiceProvider, eh.h featureConfigProvider, eh.h tagProvider, eh.h markerProvider, NetworkProvider deviceKeyProvider) {
        this.screenModeProvider = screenModeProvider;
        this.paymentSourceProvider = paymentSourceProvider;
        this.spayStateProvider = spayStateProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.flowControllerProvider = flowControllerProvider;
        this.spayConfigProvider = spayConfigProvider;
        this.cardsLoaderProvider = cardsLoaderProvider;
        this.bankAppAuthProvider = bankAppAuthProvider;
        this.biometricProvider = biometricProvider;
        this.sliderHandlerProvider = sliderHandlerProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.otherDeviceConfigProvider = otherDeviceConfigProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.tagProvider = tagProvider;
        this.markerProvider = markerProvider;
        this.deviceKeyProvider = deviceKeyProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked in argument order, so any side effects of their get calls happen in
        // that order. Each cast throws ClassCastException if a provider yields a different type.
        return new SdkPaymentViewModel((BnplDependency) this.screenModeProvider.get(), (PaymentSource) this.paymentSourceProvider.get(), (SpayState) this.spayStateProvider.get(), (EventDispatcher) this.eventDispatcherProvider.get(), (PaymentFlowController) this.flowControllerProvider.get(), (SpayConfig) this.spayConfigProvider.get(), (CardsLoader) this.cardsLoaderProvider.get(), (BankAppAuthHandler) this.bankAppAuthProvider.get(), (BiometricAuthenticator) this.biometricProvider.get(), (SliderChangeHandler) this.sliderHandlerProvider.get(), (DeviceConfig) this.deviceConfigProvider.get(), (DeviceConfig) this.otherDeviceConfigProvider.get(), (PaymentService) this.paymentServiceProvider.get(), (FeatureConfig) this.featureConfigProvider.get(), (Tag) this.tagProvider.get(), (Marker) this.markerProvider.get(), (DeviceKeyProvider) this.deviceKeyProvider.get());
    }
}
