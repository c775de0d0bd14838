package app.device;

import android.content.Context;

/**
 * Asks the store app for the user's profile; it keeps the application context it binds with.
 */
public final class UserProfileClient {
    public final Context context;

    public UserProfileClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
