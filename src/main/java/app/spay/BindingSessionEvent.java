/*
 * Enumerates binding-flow events for session-id lookup, binding creation, confirmation and
 * payment. Each step has request, good and fail constants, and the first two steps also have good
 * and fail response constants.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;

public enum BindingSessionEvent implements NamedEvent {
    RQ_BINDING_SESSION_ID("RQBindingSessionId"),
    RQ_GOOD_BINDING_SESSION_ID("RQGoodBindingSessionId"),
    RQ_FAIL_BINDING_SESSION_ID("RQFailBindingSessionId"),
    RS_GOOD_BINDING_SESSION_ID("RSGoodBindingSessionId"),
    RS_FAIL_BINDING_SESSION_ID("RSFailBindingSessionId"),
    RQ_CREATE_BINDING("RQCreateBinding"),
    RQ_GOOD_CREATE_BINDING("RQGoodCreateBinding"),
    RQ_FAIL_CREATE_BINDING("RQFailCreateBinding"),
    RS_GOOD_CREATE_BINDING("RSGoodCreateBinding"),
    RS_FAIL_CREATE_BINDING("RSFailCreateBinding"),
    RQ_CONFIRM_BINDING("RQConfirmBinding"),
    RQ_GOOD_CONFIRM_BINDING("RQGoodConfirmBinding"),
    RQ_FAIL_CONFIRM_BINDING("RQFailConfirmBinding"),
    RQ_PAY_BINDING("RQPayBinding"),
    RQ_GOOD_PAY_BINDING("RQGoodPayBinding"),
    RQ_FAIL_PAY_BINDING("RQFailPayBinding");

    @NotNull
    public final String value;

    /**
     * Stores the event's text, which getEventName returns unchanged; e.g. RQ_PAY_BINDING yields
     * "RQPayBinding".
     */
    BindingSessionEvent(String value) {
        this.value = value;
    }

    @NotNull
    @Override
    public String getEventName() {
        return value;
    }
}
