package app.profile;

import android.os.Bundle;

/**
 * The store user's profile, as the store's profile provider hands it over.
 */
public final class UserProfile {
    public final Bundle data;

    public UserProfile(Bundle data) {
        this.data = data;
    }
}
