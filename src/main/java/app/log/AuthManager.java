/*
 * Keeps a login session in the default SharedPreferences under the keys login, display_name,
 * token, uid and userpic. It tells one static SessionListener when that session is restored or
 * cleared. restoreSession sets the listener and checks the stored login id. clearSession removes
 * all five keys and reports a disconnect. Both methods need Game.appContext to be set.
 */
package app.log;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obnevo.cyviza.Game;

import java.util.Arrays;
import java.util.List;

public abstract class AuthManager {
    public static SessionListener listener;
    public static final List permissions;

    static {
        permissions = Arrays.asList(new String[]{"publish_actions"});
    }

    public static void clearSession() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Game.appContext);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("login");
        edit.remove("display_name");
        edit.remove("token");
        edit.remove("uid");
        edit.remove("userpic");
        // commit writes synchronously, so the keys are already gone when onDisconnect runs.
        edit.commit();
        SessionListener sessionListener = listener;
        if (sessionListener != null) {
            sessionListener.onDisconnect();
        }
    }

    public static void restoreSession(int i, SessionListener sessionListener) {
        // The listener is replaced even when no session is stored, so later clearSession calls
        // notify this one.
        listener = sessionListener;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Game.appContext);
        // When no login is stored, neither callback fires.
        if (!sharedPreferences.contains("login")) {
            return;
        }
        // The stored int must equal i. For example, with 2 stored, i=2 fires onConnected, while
        // i=3 removes the keys and fires onDisconnect through clearSession.
        if (sharedPreferences.getInt("login", 0) == i) {
            sharedPreferences.getString("display_name", (String) null);
            sharedPreferences.getString("token", (String) null);
            sharedPreferences.getString("uid", (String) null);
            sharedPreferences.getString("userpic", (String) null);
            SessionListener sessionListener2 = listener;
            if (sessionListener2 != null) {
                sessionListener2.onConnected();
            }
        } else {
            clearSession();
        }
    }
}
