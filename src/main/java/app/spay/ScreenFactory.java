/*
 * Provider that builds one of four view models chosen by index: 0 FraudCheckViewModel, 1
 * DenyBlockViewModel, 2 StateViewModel, anything else PaymentViewModel. All four take the same
 * five dependencies in the same order, and each get call pulls fresh values from every provider
 * and returns a new view model.
 */
package app.spay;

import di.Provider2;
import app.di.ProviderFactory;
import inject.Provider;

public final class ScreenFactory implements ProviderFactory {
    public final int index;
    public final DispatcherProvider eventDispatcherProvider;
    public final Provider eventSourceProvider;
    public final ScreenProviderB paymentFlowControllerProvider;
    public final Provider2 event2SenderProvider;
    public final Provider2 bnplDependencyProvider;

    @Override
    public final Object get() {
        // Fields are copied to locals first; the switch only chooses which constructor receives
        // them.
        int i = index;
        DispatcherProvider eventDispatcherProvider = this.eventDispatcherProvider;
        Provider eventSourceProvider = this.eventSourceProvider;
        ScreenProviderB paymentFlowControllerProvider = this.paymentFlowControllerProvider;
        Provider2 event2SenderProvider = this.event2SenderProvider;
        Provider2 bnplDependencyProvider = this.bnplDependencyProvider;
        switch (i) {
            case 0:
                // Each cast must match what its provider yields, otherwise ClassCastException is
                // thrown when the view model is requested.
                return new FraudCheckViewModel((EventDispatcher) eventDispatcherProvider.get(), (PaymentSource) eventSourceProvider.get(), (PaymentFlowController) paymentFlowControllerProvider.get(), (EventSender) event2SenderProvider.get(), (BnplDependency) bnplDependencyProvider.get());
            case 1:
                return new DenyBlockViewModel((EventDispatcher) eventDispatcherProvider.get(), (PaymentSource) eventSourceProvider.get(), (PaymentFlowController) paymentFlowControllerProvider.get(), (EventSender) event2SenderProvider.get(), (BnplDependency) bnplDependencyProvider.get());
            case 2:
                return new StateViewModel((EventDispatcher) eventDispatcherProvider.get(), (PaymentSource) eventSourceProvider.get(), (PaymentFlowController) paymentFlowControllerProvider.get(), (EventSender) event2SenderProvider.get(), (BnplDependency) bnplDependencyProvider.get());
            default:
                return new PaymentViewModel((EventDispatcher) eventDispatcherProvider.get(), (PaymentSource) eventSourceProvider.get(), (PaymentFlowController) paymentFlowControllerProvider.get(), (EventSender) event2SenderProvider.get(), (BnplDependency) bnplDependencyProvider.get());
        }
    }

    /**
     * The index comes last, and the source provider arrives as a Provider2 but is stored as a
     * Provider. Three arguments share the Provider2 type, so swapping them still compiles and only
     * fails at the casts in get.
     */
    public ScreenFactory(DispatcherProvider eventDispatcherProvider, Provider2 eventSourceProvider, ScreenProviderB paymentFlowControllerProvider, Provider2 event2SenderProvider, Provider2 bnplDependencies, int i) {
        index = i;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.paymentFlowControllerProvider = paymentFlowControllerProvider;
        this.event2SenderProvider = event2SenderProvider;
        bnplDependencyProvider = bnplDependencies;
    }
}
