package app.spay;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseCardStatusViewModel extends BaseStatusScreen {
    public final MutableStateFlow mutableStatus = StateFlowKt.MutableStateFlow(new ConsumableEvent(null));
    public final StateFlow state;

    public BaseCardStatusViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, SpayState spayState) {
        super(eventDispatcher, paymentSource, spayState);
        // paymentSource must be a SessionRepository; state is a read-only view of its session id
        // flow.
        MutableStateFlow sessionIdState = ((SessionRepository) paymentSource).sessionIdState;
        this.state = FlowKt.asStateFlow(sessionIdState);
    }

    public static void sendLcEvent(BaseCardStatusViewModel viewModel, LcEventType lcEventType) {
        MetricEvent event = new MetricEvent(lcEventType, 10, 12, null, null, null, null, 112);
        viewModel.dispatcher.dispatch(event);
    }

    /**
     * Handles only two actions: disappear logs a metric and close finishes the flow. All other
     * actions are ignored.
     */
    public void handleAction(SpayUtils spayUtils) {
        if (spayUtils.equals(ScreenMetrics.VIEW_DISAPPEARED)) {
            sendLcEvent(this, LcEventType.LC_STATUS_VIEW_DISAPPEARED);
        } else if (spayUtils.equals(ScreenMetrics.CLOSE)) {
            ((SdkEventReducer) this.eventSender).reduce(InstanceHolder.instance);
        }
    }
}
