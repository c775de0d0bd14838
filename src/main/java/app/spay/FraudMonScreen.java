/*
 * Screen model for a fraud-monitoring result. The constructor takes the current result from the
 * SdkStateStore behind the BnplDependency and casts it to FraudMonReview. It then publishes that
 * review's fraudMonResultMode through a state flow, exposed read-only as readOnlyFlow.
 */
package app.spay;

import androidx.lifecycle.ViewModelKt;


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
        BaseResult baseResult = ((SdkStateStore) bnplDependency).getState().getValue().getResult();
        // getClass throws NullPointerException on a null result, and the cast throws
        // ClassCastException on any other type, so the screen can only be built while a
        // FraudMonReview is current.
        baseResult.getClass();
        this.interactor = (FraudMonReview) baseResult;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = mutableState;
        this.readOnlyFlow = FlowKt.asStateFlow(mutableState);
        // stateFlow holds the check's mode; the review screen shows the deny and deny-block
        // screens for it and nothing for the others.
        mutableState.setValue(this.interactor.fraudMonResultMode);
    }
}
