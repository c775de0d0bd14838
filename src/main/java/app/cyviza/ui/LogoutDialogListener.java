/*
 * Handles the buttons of two profile confirmation dialogs, chosen by mode. In mode 0 the positive
 * button logs the user out. It calls Dictionary.saveWordStats, removes the stored account keys
 * from preferences, calls Game.logout and signs out of Firebase when a user is signed in. Then it
 * finishes the rating screen and replaces the profile editor with the sign-in screen. In any other
 * mode the positive button opens the email-linking screen. Other buttons do nothing in either
 * mode.
 */
package app.cyviza.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.SignInActivity;

import app.ui2.Dictionary;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ProfileEditActivity activity;

    public LogoutDialogListener(ProfileEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Any other button does nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Dictionary.saveWordStats("");
                    SharedPreferences.Editor editor = ProfileEditActivity.prefs.edit();
                    editor.remove("user");
                    editor.remove("username");
                    editor.remove("email");
                    editor.remove("usertag");
                    editor.remove("pass");
                    editor.remove("token_stored");
                    // commit writes synchronously, so the keys are gone before Game.logout and the
                    // sign-in screen run.
                    editor.commit();
                    // Uses the current activity when there is one, otherwise this dialog's profile
                    // editor.
                    Game.logout(Game.getCurrentActivity() != null ? Game.getCurrentActivity() : activity);
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        FirebaseAuth.getInstance().signOut();
                    }
                    ProfileRatingActivity.finishCurrent();
                    // The editor finishes after sign-in starts, so going back from sign-in does
                    // not return to the logged-out profile.
                    activity.startActivity(new Intent(activity, SignInActivity.class));
                    activity.finish();
                    return;
                }
                return;
            default:
                // Every mode other than 0 comes here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(activity, LinkEmailActivity.class));
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
