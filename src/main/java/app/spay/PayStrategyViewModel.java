package app.spay;

import spay.sdk.domain.model.PayStrategy;

public final class PayStrategyViewModel extends BaseViewModel {
    public final PayStrategy payStrategy;
    public final EventSender config;
    public final tm.w1_2 isProcessing;

    public PayStrategyViewModel(
            EventDispatcher eventDispatcher,
            OrderScreenInteractor orderScreenInteractor,
            EventSender eventSender
    ) {
        super(eventDispatcher, orderScreenInteractor, eventSender);
        orderScreenInteractor.getClass();
        eventSender.getClass();
        this.config = eventSender;
        // Starts as true, meaning processing, until some other code sets it to false.
        this.isProcessing = tm.r_2.c(Boolean.TRUE);
        // The strategy is read once here. Later values of payStrategyFlow do not reach this field.
        this.payStrategy = (PayStrategy) ((SessionRepository) orderScreenInteractor).payStrategyFlow.b.getValue();
    }
}
