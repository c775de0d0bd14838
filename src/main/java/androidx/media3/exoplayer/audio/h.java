package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import ai.solver.DialogHelper;
import app.ui2.Dictionary;
import app.ui2.ResponseListener;
import game.ui.DirectPlayManager;
import game.ui.GameMatch;
import game.ui.MatchActionCallback;

/**
 * Game work posted under this name; the kind picks it.
 * 9: on the UI thread, the invited player's game is ready: its rules are shown with the
 * MatchActionCallback that opens it.
 * 10: off the UI thread, a name typed in a dialog is checked with the server ("nameexist"): a
 * taken name is reported in the dialog's text view, a free one goes to the listener and closes the
 * dialog.
 */
public final class h implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public h(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                Activity activity = (Activity) a;
                GameMatch match = (GameMatch) b;
                String name = c != null ? (String) c : match.getOpponentName();
                String message = name + "\n" + DirectPlayManager.describeGameOptions(match.rules);
                DialogHelper.showConfirm(activity, Game.appContext.getString(com.obnevo.cyviza.R.string.message), message,
                        (MatchActionCallback) e);
                return;
            }
            default: {
                final String name = (String) a;
                final Activity activity = (Activity) b;
                final ResponseListener listener = (ResponseListener) c;
                final DialogInterface dialog = (DialogInterface) d;
                final TextView errorView = (TextView) e;
                String result = Dictionary.httpRequest(new String[]{"action", "name"}, new String[]{"nameexist", name},
                        Dictionary.apiUrl, 5000, 0);
                final boolean taken = !"0".equals(result == null ? null : result.trim());
                activity.runOnUiThread(() -> {
                    if (taken) {
                        errorView.setText(activity.getString(com.obnevo.cyviza.R.string.error));
                        errorView.setVisibility(View.VISIBLE);
                    } else {
                        listener.onResponse(name);
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
