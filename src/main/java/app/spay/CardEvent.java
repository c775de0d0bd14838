/*
 * Names three card analytics events, each constant carrying the string that getEventName returns
 * for reporting through the shared event interface.
 */
package app.spay;

public enum CardEvent implements NamedEvent {
    TOUCH_CARD("TouchCard"),
    LC_LIST_CARD_VIEW_APPEARED("LCListCardViewAppeared"),
    LC_LIST_CARD_VIEW_DISAPPEARED("LCListCardViewDisappeared");

    public final String eventName;

    CardEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override // app.spay.NamedEvent
    public final String getEventName() {
        return this.eventName;
    }
}
