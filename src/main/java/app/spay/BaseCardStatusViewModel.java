/*
 * Base view model for card status screens. It exposes the session id flow of its payment source as
 * read-only state. It turns two screen actions into effects: a lifecycle metric when the view
 * disappears and an event sent on close.
 */
package app.spay;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseCardStatusViewModel extends BaseStatusScreen {
    /**
     * Starts out holding an empty ConsumableEvent, so collectors get a value before anything is
     * posted.
     */
    public final MutableStateFlow mutableStatus = StateFlowKt.MutableStateFlow(new ConsumableEvent(null));
    public final StateFlow state;

    public BaseCardStatusViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, SpayState spayState) {
        super(eventDispatcher, paymentSource, spayState);
        // The payment source must be a SessionRepository; any other type fails here with
        // ClassCastException.
        MutableStateFlow sessionIdState = ((SessionRepository) paymentSource).sessionIdState;
        this.state = FlowKt.asStateFlow(sessionIdState);
    }

    public static void sendLcEvent(BaseCardStatusViewModel viewModel, MetricAction lcEventType) {
        MetricEvent event = new MetricEvent(lcEventType, ActionView.STATUS_VIEW, ActionType.LC, null, null, null, null);
        viewModel.dispatcher.dispatch(event);
    }

    public void handleAction(SpayUtils spayUtils) {
        // Any action other than VIEW_DISAPPEARED or CLOSE is ignored.
        if (spayUtils.equals(ScreenMetrics.VIEW_DISAPPEARED)) {
            sendLcEvent(this, MetricAction.LC_STATUS_VIEW_DISAPPEARED);
        } else if (spayUtils.equals(ScreenMetrics.CLOSE)) {
            ((SpayStateImpl) this.eventSender).sendEvent(InstanceHolder.instance);
        }
    }
}
