package app.callback;

import app.profile.UserProfile;

/** Receives the outcome of one user profile request to the store app. */
public interface UserProfileCallback {
    void onSuccess(UserProfile profile);

    void onError(Throwable error);
}
