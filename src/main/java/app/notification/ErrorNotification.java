/*
 * Wraps a stream's failure so it can be queued like other notifications.
 */
package app.notification;

/**
 * An error signal.
 */
public final class ErrorNotification extends Notification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
