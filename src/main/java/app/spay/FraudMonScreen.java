package app.spay;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FraudMonScreen extends BaseScreen {
    public final FraudMonReview interactor;
    public final MutableStateFlow stateFlow;
    public final StateFlow readOnlyFlow;

    public FraudMonScreen(EventDispatcher eventDispatcher, PaymentSource paymentSource, PaymentFlowController paymentFlowController, SpayState spayState, BnplDependency bnplDependency) {
        super(eventDispatcher, paymentSource, spayState);
        paymentSource.getClass();
        spayState.getClass();
        bnplDependency.getClass();
        // The current result must be a FraudMonReview. A null throws NullPointerException and any
        // other type throws ClassCastException.
        BaseResult baseResult = ((ResponseWrapper) ((SdkStateStore) bnplDependency).state.getValue()).result;
        baseResult.getClass();
        this.interactor = (FraudMonReview) baseResult;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = mutableState;
        this.readOnlyFlow = FlowKt.asStateFlow(mutableState);
        // The task runs in the view model scope, so it is cancelled when the view model is
        // cleared. stateFlow starts as null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(14, this, null));
    }
}
