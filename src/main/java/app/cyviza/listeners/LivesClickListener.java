/*
 * Handles a tap on a tournament lives button or overlay, where mode 0 takes the rush path and
 * every other value takes the classic path. If the flag is set or at least one life remains, and
 * AccessChecker allows it, it closes Bound.dialog, records the event, sets the static GameScreen
 * type and mode, stores one life less and starts the game. Otherwise it closes the dialog and
 * subscribes a background request, and the observer is kept in Game.disposables.
 */
package app.cyviza.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.obnevo.cyviza.Game;

import helpers.CacheFileHelper;
import schedulers.CacheStrategy;
import app.ui2.GameSettings;
import app.ui2.Dictionary;
import app.ui2.RequestSource;
import app.inappmessaging.builders.Bound;
import handlers.ErrorHandlers;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;
import ai.solver.GameScreen;
import app.dictionary.ui.AccessChecker;

public final class LivesClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is rush and any other value is classic.
     */
    public final int mode;
    public final boolean subscribed;
    public final int livesLeft;

    public LivesClickListener(boolean subscribed, int livesLeft, int mode) {
        this.mode = mode;
        this.subscribed = subscribed;
        this.livesLeft = livesLeft;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Either condition is enough, so with the flag set a stored count of 0 still
                // enters the game.
                if (subscribed || livesLeft > 0) {
                    // When access is refused nothing happens and the dialog stays open.
                    if (AccessChecker.checkAccess()) {
                        Bound.dialog.dismiss();
                        GameSettings.loadPreferences(Game.instance);
                        Game.trackEvent(1, "Турнир", "Играть Натиск", "Турнир");
                        GameScreen.gameType = 5;
                        GameScreen.gameMode = 3;
                        SharedPreferences.Editor editor = Game.preferences.edit();
                        // Example: livesLeft 3 stores 2. apply() updates the in-memory preferences
                        // at once and writes to disk in the background.
                        editor.putInt("rush_lives_subscribers", livesLeft - 1);
                        editor.apply();
                        Game.instance.startGame(1);
                        return;
                    }
                    return;
                }
                // If the flag is clear and no lives remain, the request runs on the background
                // scheduler and delivers on SchedulerProvider.delivery. Its observer is added to
                // Game.disposables so it is still held after this method returns.
                Bound.dialog.dismiss();
                helpers.CacheFileHelper rushRequest = Dictionary.newFormat(-1, "classic_rush_lives")
                        .subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.delivery);
                okio.a_2 onRushError = new okio.a_2(27);
                okio.a_2 onRushSuccess = new okio.a_2(28);
                ConsumerObserver rushObserver = new ConsumerObserver(onRushSuccess, onRushError, 0);
                rushRequest.subscribe(rushObserver);
                Game.disposables.add(rushObserver);
                return;
            default:
                if (subscribed || livesLeft > 0) {
                    if (AccessChecker.checkAccess()) {
                        Bound.dialog.dismiss();
                        GameSettings.loadPreferences(Game.instance);
                        Game.trackEvent(1, "Турнир", "Играть", "Турнир");
                        GameScreen.gameType = 5;
                        GameScreen.gameMode = 2;
                        SharedPreferences.Editor editor = Game.preferences.edit();
                        editor.putInt("classic_lives_subscribers", livesLeft - 1);
                        editor.apply();
                        Game.instance.startGame(1);
                        return;
                    }
                    return;
                }
                // This is the same fallback for classic, but results arrive on
                // CacheStrategy.scheduler() and errors go to ErrorHandlers.ignore.
                Bound.dialog.dismiss();
                String label = Dictionary.domain;
                CacheFileHelper classicRequest = new RequestSource(2).subscribeOn(SchedulerProvider.background)
                        .observeOn(CacheStrategy.scheduler());
                okio.a_2 onClassicSuccess = new okio.a_2(26);
                ConsumerObserver classicObserver = new ConsumerObserver(onClassicSuccess, ErrorHandlers.ignore, 1);
                classicRequest.subscribe(classicObserver);
                Game.disposables.add(classicObserver);
                return;
        }
    }
}
