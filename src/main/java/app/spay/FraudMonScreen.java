package app.spay;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineTask;

public final class FraudMonScreen extends BaseScreen {
    public final FraudMonReview interactor;
    public final tm.w1_2 stateFlow;
    public final tm.h1_2 readOnlyFlow;

    public FraudMonScreen(EventDispatcher eventDispatcher, PaymentSource paymentSource, PaymentFlowController paymentFlowController, SpayState spayState, BnplDependency bnplDependency) {
        super(eventDispatcher, paymentSource, spayState);
        paymentSource.getClass();
        spayState.getClass();
        bnplDependency.getClass();
        // The current result must be a FraudMonReview. A null throws NullPointerException and any
        // other type throws ClassCastException.
        BaseResult baseResult = ((ResponseWrapper) ((SdkStateStore) bnplDependency).state.b.getValue()).result;
        baseResult.getClass();
        this.interactor = (FraudMonReview) baseResult;
        tm.w1_2 mutableState = tm.r_2.c(null);
        this.stateFlow = mutableState;
        this.readOnlyFlow = new tm.h1_2(mutableState);
        // The task runs in the view model scope, so it is cancelled when the view model is
        // cleared. stateFlow starts as null.
        qm.f0_2.E(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(14, this, null), 3);
    }
}
