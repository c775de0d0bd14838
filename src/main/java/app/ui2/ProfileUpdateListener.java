/*
 * Handles the completion of Firebase tasks, with kind choosing the handling. Kind 0 passes a
 * successful push token to Game.onPushToken. Kind 2 takes the Uri from a finished avatar upload
 * and starts a profile update for the signed-in user. The other kinds only log whether a profile
 * update succeeded. Kind 2 chains into kind 4, whose listener reports the outcome of that second
 * update, so one avatar change produces two completions.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;

import ui.Disposables;
import app.log.DebugLog;

public final class ProfileUpdateListener implements OnCompleteListener {
    public final int kind;

    /**
     * The Game argument is not stored, and this constructor always yields the push token handler,
     * kind 0.
     */
    public ProfileUpdateListener(Game game) {
        this.kind = 0;
    }

    public ProfileUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Disposables disposables = Game.disposables;
                // Any exception from the success check, the cast to String or onPushToken is
                // logged and dropped. A task that completed without success returns with no log
                // entry.
                try {
                    if (task.isSuccessful()) {
                        Game.onPushToken((String) task.getResult());
                    }
                    return;
                } catch (Exception e) {
                    DebugLog.logErrorWithException("CYVIZA", new StringBuilder("FirebaseMessaging.getInstance().getToken(): ").append(e.getLocalizedMessage()).toString(), e);
                    return;
                }
            case 1:
                if (task.isSuccessful()) {
                    DebugLog.logDebug("CYVIZA", "User profile updated.");
                    return;
                } else {
                    DebugLog.logError(new StringBuilder("Can`t update firebase user display name: ").append(task.getException()).toString());
                    return;
                }
            case 2:
                SharedPreferences sharedPreferences = ProfileEditActivity.prefs;
                if (task.isSuccessful()) {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (currentUser != null) {
                        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder();
                        // The result is cast to Uri with no check, so an upload task yielding
                        // another type throws ClassCastException here, outside any try.
                        Object result = task.getResult();
                        // The new listener has kind 4, which the default branch handles by logging
                        // the avatar update outcome.
                        currentUser.updateProfile(builder.setPhotoUri((Uri) result).build()).addOnCompleteListener(new ProfileUpdateListener(4));
                        return;
                    }
                    // No signed-in user ends here without any log entry.
                    return;
                }
                DebugLog.logError(new StringBuilder("Can`t upload firebase user avatar: ").append(task.getException()).toString());
                return;
            case 3:
                SharedPreferences sharedPreferences2 = ProfileEditActivity.prefs;
                if (task.isSuccessful()) {
                    DebugLog.logDebug("CYVIZA", "User profile name updated.");
                    return;
                } else {
                    DebugLog.logError(new StringBuilder("Can`t update firebase user name: ").append(task.getException()).toString());
                    return;
                }
            // Reached by kind 4 and by any kind not matched above.
            default:
                SharedPreferences sharedPreferences3 = ProfileEditActivity.prefs;
                if (task.isSuccessful()) {
                    DebugLog.logDebug("CYVIZA", "User profile avatar updated.");
                    return;
                } else {
                    DebugLog.logError(new StringBuilder("Can`t update firebase user avatar: ").append(task.getException()).toString());
                    return;
                }
        }
    }
}
