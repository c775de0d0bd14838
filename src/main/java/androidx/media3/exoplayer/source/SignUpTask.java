package androidx.media3.exoplayer.source;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;

import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import app.ui2.Dictionary;

/**
 * The game's sign-up worker, run on its own thread once the Firebase account exists: registers the
 * new player (login and password are the account's uid) with the game server under the chosen
 * name and, when given, the email; on the server's "0" the login is stored as the player's own.
 * With finishActivity the sign-up screen closes afterwards.
 */
public final class SignUpTask implements Runnable {
    public final String login;
    public final String password;
    public final String userName;
    public final String email;
    public final Activity activity;
    public final boolean finishActivity;
    public final int kind;

    public SignUpTask(String login, String password, String userName, String email, Activity activity, boolean finishActivity, int kind) {
        this.login = login;
        this.password = password;
        this.userName = userName;
        this.email = email;
        this.activity = activity;
        this.finishActivity = finishActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                String[] values = {"register", login, password, userName, email == null ? "" : email};
                String result = Dictionary.httpRequest(new String[]{"action", "login", "pass", "name", "email"}, values, Dictionary.httpServerUrl, 5000, 0);
                DebugLog.logInfoTagged("CYVIZA", "Sign up " + login + ": " + result);
                if (result != null && result.equals("0")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putString("user", login);
                    editor.putString("pass", password);
                    editor.putString("username", userName);
                    if (email != null) {
                        editor.putString("email", email);
                    } else {
                        editor.remove("email");
                    }
                    editor.commit();
                    Game.trackEvent(1, "Authorize", email != null ? "Signup_email" : "Signup_later", "Игра");
                    Dictionary.saveWordStats("");
                    activity.runOnUiThread(() -> {
                        DialogHelper.dismissWaitDialog();
                        Game.onSignIn(activity);
                        if (finishActivity) {
                            activity.finish();
                        }
                    });
                    return;
                }
                activity.runOnUiThread(DialogHelper::dismissWaitDialog);
                UiUtils.postMessage(activity, activity.getResources().getString(R.string.sign_in_error));
                return;
            }
        }
    }
}
