/*
 * Defines three view events, each carrying a fixed event name that getEventName returns to satisfy
 * NamedEvent.
 */
package app.spay;

public enum ViewEvent implements NamedEvent {
    TOUCH_TO_PAYMENT_METHODS_BUTTON("TouchToPaymentMethodsButton"),
    LC_DENY_VIEW_APPEARED("LCDenyViewAppeared"),
    LC_DENY_VIEW_DISAPPEARED("LCDenyViewDisappeared");

    public final String eventName;

    ViewEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }
}
