/*
 * Dialog click listener whose behaviour depends on `kind`, acting on the `target` object and
 * integer `code` given at construction. For kind 0, the first or positive button continues the
 * game. Any other button records one more loss against the CPU level `code`, shows the wins:losses
 * total and restarts through the main menu. Other kinds forward `code` to the target activity.
 */
package ai.solver;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.obnevo.cyviza.Game;

import sg.bigo.ads.R;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;
    public final int code;

    public DialogClickListener(Object target,  int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        int code = this.code;

        switch (this.kind) {
            case 0:
                // `which` 0 is a list item index and `BUTTON_POSITIVE` is the positive button.
                // Either choice resets the wrong-turn counter and shows screen 1.
                if (which == 0 || which == DialogInterface.BUTTON_POSITIVE) {
                    Game.trackEvent(1, "Меню", "Продолжить", "Игра");
                    GameScreen.wrongTurns = 0;
                    Game.gameScreen.showScreen(1);
                    return;
                }
                SharedPreferences.Editor edit = Game.preferences.edit();
                // The loss counter key is "cpu_lost_" plus the level. For example, code 3 gives
                // "cpu_lost_3", the same key `StatsDialog` reads for level 3.
                edit.putInt(("cpu_lost_" + code), (Game.preferences.getInt("cpu_lost_" + code, 0) + 1));
                edit.commit();

                // The counts are read after the synchronous commit, so the message already
                // includes this loss. With 2 wins and 4 earlier losses it ends in "2:5".
                int wins = Game.preferences.getInt("cpu_win_" + code, 0);
                int losses = Game.preferences.getInt("cpu_lost_" + code, 0);
                Game.showMessage(Game.appContext.getString(R.string.cpu_result) + wins + ":" + losses);
                ((MainMenuScreen) target).onStartClicked();
                return;

            default:
                ((EmailLinkCatcherActivity)target).n(code, null);
        }
    }
}
