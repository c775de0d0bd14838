/*
 * SpayUtils2 subclass that only holds the EventSource given at construction.
 */
package app.spay;

public final class PaymentEventHolder extends SpayUtils2 {
    public final EventSource source;

    public PaymentEventHolder(EventSource eventSource) {
        this.source = eventSource;
    }
}
