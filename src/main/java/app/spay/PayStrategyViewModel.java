/*
 * View model that snapshots the session's pay strategy at construction and starts with
 * isProcessing set to true.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PayStrategyViewModel extends BaseViewModel {
    public final PayStrategy payStrategy;
    public final EventSender config;
    public final MutableStateFlow isProcessing;

    public PayStrategyViewModel(
            EventDispatcher eventDispatcher,
            OrderScreenInteractor orderScreenInteractor,
            EventSender eventSender
    ) {
        super(eventDispatcher, orderScreenInteractor, eventSender);
        // getClass here throws NullPointerException at once if either argument is null.
        orderScreenInteractor.getClass();
        eventSender.getClass();
        this.config = eventSender;
        this.isProcessing = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // The interactor must also be a SessionRepository. The strategy is read once, so later
        // flow changes do not reach this field.
        this.payStrategy = (PayStrategy) ((SessionRepository) orderScreenInteractor).getPayStrategyFlow().getValue();
    }
}
