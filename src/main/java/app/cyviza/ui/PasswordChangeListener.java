/*
 * Handles a password change in two steps, one per mode. In mode 0, a successful first task leads
 * to a Firebase call that sets the user's password to the new value, with a mode 1 listener for
 * its result. In that mode a wrong-credentials failure shows a message and other failures are
 * logged. In mode 1, success starts a thread that may send an updateauth request with the stored
 * password and a hash of the new one. That happens unless the stored password equals the user's
 * uid, and the thread then posts a success message.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;

import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import app.ui2.Dictionary;

public final class PasswordChangeListener implements OnCompleteListener<Void> {
    public final FirebaseUser user;
    /**
     * The new password in plain text, handed unchanged from the mode 0 listener to the mode 1
     * listener.
     */
    public final String password;
    public final ProfileEditActivity activity;
    /**
     * 0 for the first task; any other value for the password update.
     */
    public final int mode;

    public PasswordChangeListener(ProfileEditActivity profileEditActivity, FirebaseUser firebaseUser, String password, int mode) {
        this.mode = mode;
        this.activity = profileEditActivity;
        this.user = firebaseUser;
        this.password = password;
    }

    @Override
    public final void onComplete(Task task) {
        String str = this.password;
        FirebaseUser firebaseUser = this.user;
        ProfileEditActivity profileEditActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    // The chained listener carries the same activity, user and password, with only
                    // the mode changed to 1.
                    firebaseUser.updatePassword(str).addOnCompleteListener(new PasswordChangeListener(profileEditActivity, firebaseUser, str, 1));
                    return;
                } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    UiUtils.postMessage(profileEditActivity, profileEditActivity.getResources().getString(R.string.password_current_wrong_j6));
                    return;
                } else {
                    // These failures are only logged; the user sees no message.
                    DebugLog.logErrorWithException("CYVIZA", "Change pass error" + task.getException(), task.getException());
                    return;
                }
            default:
                if (task.isSuccessful()) {
                    // The server is asked on its own thread, off the main thread this listener runs on.
                    new Thread(() -> {
                        // The server is only updated when the stored password is not the account uid
                        if (!ProfileEditActivity.getPassword().equalsIgnoreCase(firebaseUser.getUid())) {
                            // The hash is built from the new password and the stored user login,
                            // and goes out as npass while the stored password goes out as opass.
                            String newPassword = Game.hashPassword(str, ProfileEditActivity.getUser(""));
                            DebugLog.logInfoTagged("CYVIZA", "Password changed:" + Dictionary.httpRequest(new String[]{"action", "login", "opass", "npass", "email", "displayname", "guid"}, new String[]{"updateauth", ProfileEditActivity.getUser(""), ProfileEditActivity.getPassword(), newPassword, Uri.encode(firebaseUser.getEmail()), Uri.encode(ProfileEditActivity.getUsername(firebaseUser.getDisplayName())), firebaseUser.getUid()}, Dictionary.httpServerUrl, 5000, 0));
                        }
                        // Posted whether or not the server was asked; the server's reply is only
                        // logged, never checked.
                        UiUtils.postMessage(profileEditActivity, profileEditActivity.getResources().getString(R.string.password_changed_j6));
                    }).start();
                    return;
                }
                // A failed password update is logged only, and the server is not asked.
                DebugLog.logErrorWithException("CYVIZA", "Change pass error" + task.getException(), task.getException());
                return;
        }
    }
}
