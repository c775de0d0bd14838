/*
 * Sheet view model that keeps the SpayState as its payment handler. At construction it reads the
 * current SDK state to pick out the session's BNPL payment. Construction only succeeds when that
 * state currently holds a PaymentTokenResult.
 */
package app.spay;

import flow.ReadOnlyStateFlow;

public final class PaymentSheetViewModel extends SheetViewModel {
    public final SpayState paymentHandler;
    public final BnplPaymentCoroutine bnplPayment;

    public PaymentSheetViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, SpayState sdkEventReducer, BnplDependency sdkStateStore) {
        super(eventDispatcher, paymentSource, sdkEventReducer);
        this.paymentHandler = sdkEventReducer;
        ReadOnlyStateFlow readOnlyStateFlow = ((SdkStateStore) sdkStateStore).state;
        // sdkStateStore must be an SdkStateStore. For any other value, throwWrapped is expected to
        // raise; the throw null after it ends the branch with a NullPointerException even if
        // throwWrapped returns.
        if (!(((ResponseWrapper) readOnlyStateFlow.flow.getValue()).value instanceof PaymentTokenResult)) {
            CallbackHandler.throwWrapped((ResponseWrapper) readOnlyStateFlow.flow.getValue());
            throw null;
        }
        BaseResult result = ((ResponseWrapper) readOnlyStateFlow.flow.getValue()).value;
        // The flow value is read again here rather than reused; paymentTokenStatus must be a
        // SessionAction, or the cast fails.
        this.bnplPayment = ((SessionAction) ((PaymentTokenResult) result).paymentTokenStatus).bnplPayment;
    }
}
