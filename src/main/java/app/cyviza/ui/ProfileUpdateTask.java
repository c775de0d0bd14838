/*
 * Sends one profile field to the server in a background updateinfo request, using the stored login
 * and password. Mode 0 sends the name as the tag, and any other mode sends it as the display name.
 * A reply of "0" means success: the value is saved to preferences, and a display name is also
 * pushed to the Firebase user's profile. Each branch then posts a runnable to the UI thread,
 * whether or not the request succeeded. It blocks on HTTP, so it must run off the main thread.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;

import app.log.DebugLog;
import app.ui2.Dictionary;
import app.ui2.DispatchTask;
import app.ui2.ProfileUpdateListener;

public final class ProfileUpdateTask implements Runnable {
    /**
     * 0 updates the tag; any other value updates the display name.
     */
    public final int mode;
    public final ProfileEditActivity activity;
    public final String name;
    public final TextView label;

    public ProfileUpdateTask(ProfileEditActivity activity, String name, TextView label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.name = name;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView label = this.label;
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The seven keys match the seven values by position. Only the tag slot carries the
                // name; email and displayname are sent empty and pr is "0".
                String[] strArr = {"action", "login", "pass", "email", "displayname", "tag", "pr"};
                String[] strArr2 = new String[7];
                strArr2[0] = "updateinfo";
                strArr2[1] = Game.getLogin("");
                strArr2[2] = Game.getPassword("");
                strArr2[3] = "";
                strArr2[4] = "";
                strArr2[5] = name;
                strArr2[6] = "0";
                // Here "0", compared without case, is the success reply, unlike "1" in the badge
                // unlock request.
                if ("0".equalsIgnoreCase(Dictionary.httpRequest(strArr, strArr2, Dictionary.httpServerUrl, 5000, 0))) {
                    SharedPreferences.Editor editor = ProfileEditActivity.prefs.edit();
                    editor.putString("usertag", name);
                    // commit writes synchronously, which is acceptable on this background thread.
                    editor.commit();
                }
                // Runs whether or not the save happened, and receives the label and the name.
                activity.runOnUiThread(new com.mbridge.msdk.config.component.wei.b_2(25, label, name));
                return;
            default:
                // Same request as mode 0, with the name moved to the displayname slot and the tag
                // slot left empty.
                String[] strArr3 = {"action", "login", "pass", "email", "displayname", "tag", "pr"};
                String[] strArr4 = new String[7];
                strArr4[0] = "updateinfo";
                strArr4[1] = Game.getLogin("");
                strArr4[2] = Game.getPassword("");
                strArr4[3] = "";
                strArr4[4] = name;
                strArr4[5] = "";
                strArr4[6] = "0";
                if ("0".equalsIgnoreCase(Dictionary.httpRequest(strArr3, strArr4, Dictionary.httpServerUrl, 5000, 0))) {
                    SharedPreferences.Editor editor2 = ProfileEditActivity.prefs.edit();
                    editor2.putString("username", name);
                    editor2.commit();
                    DebugLog.logInfoTagged("CYVIZA", "updateFirebaseAvatar");
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    // With no signed-in Firebase user, the server and preferences are updated but
                    // the Firebase profile stays as it was.
                    if (user != null) {
                        user.updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build()).addOnCompleteListener(new ProfileUpdateListener(3));
                    }
                }
                // Runs on the UI thread whatever the reply, and receives only the label, not the
                // name.
                activity.runOnUiThread(new DispatchTask(label, 8));
                return;
        }
    }
}
