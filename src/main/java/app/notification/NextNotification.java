/*
 * Wraps one stream value, possibly null, so it can be queued.
 */
package app.notification;

/**
 * A value signal.
 */
public final class NextNotification extends Notification {
    public final Object value;

    public NextNotification(Object value) {
        this.value = value;
    }
}
