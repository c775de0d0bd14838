package app.container;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Service binding helpers of the store connections.
 */
public final class AppContainer {
    private AppContainer() {
    }

    /**
     * Unbinds the connection; one the system no longer holds (already unbound, or the service
     * died) is left as it is.
     */
    public static void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
        }
    }
}
