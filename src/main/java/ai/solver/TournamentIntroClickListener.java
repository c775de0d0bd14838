/*
 * Handles a press in a tournament dialog according to actionType. Types 0 and 1 store a flag of 1
 * under the classic or rush intro key, whatever button was pressed, and then call onIntroShown on
 * the host. Any other type looks at the button: positive starts a BackgroundTask for the host on a
 * new thread, and neutral subscribes a ConsumerObserver with two CallbackHandler consumers to a
 * ResultSource on the CacheStrategy scheduler and keeps it in Game.disposables.
 */
package ai.solver;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;

import app.spay.CallbackHandler;
import schedulers.CacheStrategy;
import observers.ConsumerObserver;
import reactive.ResultSource;
import helpers.CacheFileHelper;
import ui.Disposables;

public final class TournamentIntroClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final GameScreen dialogHost;

    public TournamentIntroClickListener(GameScreen host, int actionType) {
        this.actionType = actionType;
        this.dialogHost = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final GameScreen dialogHost = this.dialogHost;
        switch (actionType) {
            case 0: {//classics intro
                SharedPreferences.Editor edit = Game.preferences.edit();
                edit.putInt("tournament_classic_intro", 1);
                // commit writes synchronously, so the flag is saved before onIntroShown runs.
                edit.commit();
                dialogHost.onIntroShown();
            } break;
            case 1: {//rush intro
                SharedPreferences.Editor edit = Game.preferences.edit();
                edit.putInt("tournament_rush_intro", 1);
                edit.commit();
                dialogHost.onIntroShown();
            } break;
            default: {
                // BUTTON1 and BUTTON3 are the older names of BUTTON_POSITIVE and BUTTON_NEUTRAL;
                // through DialogButtonListener the neutral value comes from ShowDialogTask's third
                // button, and BUTTON_NEGATIVE does nothing here.
                if (which == DialogInterface.BUTTON1) {
                    new Thread(new BackgroundTask(dialogHost, 1)).start();
                } else if (which == DialogInterface.BUTTON3) {
                    Disposables disposables = Game.disposables;
                    final AlertDialog finalDialog = DialogHelper.confirmDialog;
                    CacheFileHelper observable = new ResultSource(Game.instance, 2).subscribeOn(CacheStrategy.instance());
                    CallbackHandler SuccessConsumer = new CallbackHandler(16);
                    CallbackHandler errorConsumer = new CallbackHandler(19);

                    ConsumerObserver observer = new ConsumerObserver(SuccessConsumer, errorConsumer, 1);
                    observable.subscribe(observer);

                    disposables.add(observer);
                }
            } break;
        }

    }
}
