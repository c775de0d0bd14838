// Stand-in for FirebaseUI Auth (not served by any registry): a sign-in step that needs a
// PendingIntent launched for a result.
package resource;

import android.app.PendingIntent;

public class PendingIntentRequestException extends Exception {
    public final PendingIntent pendingIntent;

    public PendingIntentRequestException() {
        this(null);
    }

    public PendingIntentRequestException(PendingIntent pendingIntent) {
        super("Pending intent required");
        this.pendingIntent = pendingIntent;
    }
}
