/*
 * View model built from the shared SdkStateStore behind the BnplDependency. Its constructor reads
 * the result of the current ResponseWrapper. When that result is a ShowPayBonusesError, it keeps a
 * CallerHandler made from the error's caller.
 */
package app.spay;

public final class BonusesViewModel extends BaseViewModel {
    public final SpayState state;
    public final CallerHandler handler;

    public BonusesViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, SpayState spayState, BnplDependency bnplDependency) {
        super(eventDispatcher, paymentSource, spayState);
        paymentSource.getClass();
        spayState.getClass();
        bnplDependency.getClass();
        this.state = spayState;
        tm.h1_2 readOnlyStateFlow = ((SdkStateStore) bnplDependency).state;
        BaseResult baseResult = ((ResponseWrapper) readOnlyStateFlow.b.getValue()).result;
        ShowPayBonusesError showPayBonusesError = baseResult instanceof ShowPayBonusesError ? (ShowPayBonusesError) baseResult : null;
        if (showPayBonusesError != null) {
            this.handler = new CallerHandler(showPayBonusesError.caller);
            return;
        }
        // Any other result goes to throwWrapped, and throw null raises NullPointerException if
        // that call returns, so construction never succeeds on this path.
        CallbackHandler.throwWrapped((ResponseWrapper) readOnlyStateFlow.b.getValue());
        throw null;
    }
}
