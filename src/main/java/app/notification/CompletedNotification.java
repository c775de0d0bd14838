package app.notification;

/**
 * The completion signal; there is one.
 */
public final class CompletedNotification extends Notification {
    public static final CompletedNotification INSTANCE = new CompletedNotification();

    private CompletedNotification() {
    }
}
