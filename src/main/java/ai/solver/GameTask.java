/*
 * Game-screen background jobs, chosen by `kind`. Kind 0 is a once-a-second tick loop that runs
 * until `stopTick` is set and feeds elapsed seconds to `onTick`. Kind 1 plays one AI turn, then
 * asks for information about the first word of the last turn; the result arrives through
 * `MessageHandler` kind 1. Other kinds handle the hint button: they check the wrong-turn limit and
 * sign-in, fetch the remaining hint count, and then offer a purchase or confirm the hint. The code
 * shares `GameScreen` state such as `lastTickMillis`, `tickRunning`, `aiTurnTime`, `inputEnabled`
 * and the static `wrongTurns` and `turnHistory`.
 */
package ai.solver;

import android.os.SystemClock;
import android.text.TextUtils;

import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import app.log.DebugLog;
import app.ui2.GameSettings;
import app.ui2.Dictionary;
import app.ui2.BonusEffectView;
import app.ui2.DialogClickHandler;
import app.spay.CallbackHandler;
import observers.ConsumerObserver;
import reactive.ResultSource;
import render.RendererThread;
import schedulers.SchedulerProvider;
import schedulers.CacheStrategy;
import java.text.DecimalFormat;
import java.util.ArrayList;

public final class GameTask implements Runnable {

    public final int kind;
    public final GameScreen game;

    public GameTask(GameScreen gameScreen, int i) {
        this.kind = i;
        this.game = gameScreen;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final GameScreen gameScreen = this.game;
        switch (i) {
            case 0:
                DebugLog.logInfoTagged("CYVIZA", "Game Tick Tack Thread start");
                // `stopTick` is checked only after each one-second sleep, so stopping can take up
                // to a second. An interrupt is logged and the loop continues, so only `stopTick`
                // ends it.
                while (!gameScreen.stopTick) {
                    try {
                        Thread.sleep(1000);
                        // Elapsed time is measured from the previous tick, not from the sleep
                        // length. If the last stamp was 1050 ms ago, `onTick` receives 1.05
                        // seconds.
                        float elapsedMillis = (float) (System.currentTimeMillis() - gameScreen.lastTickMillis);
                        gameScreen.lastTickMillis = System.currentTimeMillis();
                        // The stamp is updated before this check. Time spent without a running
                        // renderer is therefore dropped rather than delivered as one large tick
                        // later.
                        if (Game.instance.mGLSurfaceView != null && Game.instance.mGLSurfaceView.rendererThread.isRunning()) {
                            if (Game.instance.mGLSurfaceView != null) {
                                RendererThread rendererThread = Game.instance.mGLSurfaceView.rendererThread;
                                rendererThread.lastFrameTime = SystemClock.uptimeMillis();
                            }
                            gameScreen.onTick(elapsedMillis / 1000.0f);
                        }
                    } catch (InterruptedException e) {
                        DebugLog.logError(e.toString());
                    }
                }
                // Cleared only after the loop ends.
                gameScreen.tickRunning = false;
                DebugLog.logInfoTagged("CYVIZA", "Tick Thread Stopped");
                return;
            case 1:
                try {
                    Thread.sleep(100);
                    int aiSolverVersion = GameSettings.aiSolverVersion;
                    // Solver versions 0 and 1 use `solver.playTurn` and version 2 uses
                    // `solverV2.runAiTurn`. Any other value plays no move but still runs the word
                    // lookup and the timer reset below.
                    if (aiSolverVersion != 0 && aiSolverVersion != 1) {
                        if (aiSolverVersion == 2) {
                            gameScreen.solverV2.runAiTurn();
                        }
                    } else {
                        gameScreen.solver.playTurn();
                    }
                    // Only the first used word of the most recent turn record is looked up.
                    if (!GameScreen.turnHistory.isEmpty()) {
                        ArrayList history = GameScreen.turnHistory;
                        TurnRecord turnRecord = (TurnRecord) history.get(history.size() - 1);
                        if (!turnRecord.usedWords.isEmpty()) {
                            ArrayList words = new ArrayList();
                            words.add( (String) turnRecord.usedWords.get(0));

                            ConsumerObserver observer = new ConsumerObserver(
                                    new MessageHandler(gameScreen, 1),
                                    new CallbackHandler(17),
                                    1
                            );
                            // The lookup is subscribed and observed on the io scheduler. A result
                            // reaches `game.onWordInfo` through `MessageHandler` kind 1, and an
                            // error reaches `CallbackHandler(17)`. The observer is added to
                            // `Game.disposables` so it can be disposed with the others.
                            new ResultSource(words, 1)
                                    .subscribeOn(SchedulerProvider.io)
                                    .observeOn(SchedulerProvider.io)
                                    .subscribe(observer);
                            Game.disposables.add(observer);
                        }
                    }
                    // Reached only when no exception occurred, so a failed turn leaves
                    // `aiTurnTime` unchanged.
                    gameScreen.aiTurnTime = 0.0f;
                    return;
                } catch (Exception e) {
                    // Errors are logged and shown. In debug mode an `ErrorReporter` is also posted
                    // to the UI thread.
                    Dictionary.logAndShowError(null, e);
                    if (Game.debugMode) {
                        Game.instance.runOnUiThread(new ErrorReporter(e, 1));
                    }
                    DebugLog.logErrorWithException("CYVIZA", "Error in Ai Turn-" + e.getLocalizedMessage(), e);
                    return;
                }
            default:

                String currency = "";
                try {
                    Game.trackEvent(1, "Подсказка", "Кнопка в игре", "Игра");
                    // Four or more wrong turns, with the limit enabled, show a warning instead of
                    // a hint. When the solver is still checking words, nothing is shown and only
                    // the finally block runs.
                    if (GameScreen.wrongTurns >= 4 && gameScreen.limitWrongTurns) {
                        Game.instance.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.hint_wrong_turns), 0, new DialogClickHandler(21));
                    } else if (!gameScreen.solver.checkingWords) {
                        String login = Game.getLogin(null);
                        // The remote flag "ab_hint_no_profile" lets players without a login
                        // continue. Otherwise a non-empty login is required.
                        if (Game.remoteConfig.getBoolean("ab_hint_no_profile") || (login != null && login.length() != 0)) {
                            // `BackgroundTask` kind 0 is started, and input is disabled around the
                            // blocking `getNumSolves` call.
                            new Thread(new BackgroundTask(gameScreen, 0)).start();
                            gameScreen.inputEnabled = false;
                            int numSolves = Dictionary.getNumSolves(login, Game.getPassword(null));
                            gameScreen.inputEnabled = true;
                            // A count of -1 is an error, 0 leads to a purchase offer, and any
                            // other value leads to the use-a-hint confirmation.
                            if (numSolves == -1) {
                                DebugLog.logDebug("CYVIZA", "Ошибка сети, подсказок -1");
                                Game.instance.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.error_prefix), 0, new DialogClickHandler(22));
                            } else if (numSolves == 0) {
                                String price = Game.purchaseManager.getPrice("sku_10_hints");

                                // Unless "ab_hint_buy_packs" is set, the offer shows a per-hint
                                // price derived from the price of the 10-hint pack.
                                if (!Game.remoteConfig.getBoolean("ab_hint_buy_packs")) {
                                    try {
                                        String format = String.format(Game.appContext.getString(R.string.hints_buy), "");
                                        if (!TextUtils.isEmpty(price)) {
                                            String[] priceParts = price.split("\u00a0");
                                            float hintPrice = Float.parseFloat(priceParts[0].replace(",", ".").trim()) / 10.0f;
                                            String hintPriceText = "" + ((int) hintPrice);
                                            if (hintPrice < 0.0f) {
                                                hintPriceText = new DecimalFormat("0.00").format(((double) hintPrice));
                                            }
                                            StringBuilder priceText = new StringBuilder();
                                            priceText.append(hintPriceText);
                                            priceText.append(" ");
                                            // With no currency part, `currency` stays empty and
                                            // the text ends in a space.
                                            if (priceParts.length > 1) {
                                                currency = priceParts[1];
                                            }
                                            priceText.append(currency);
                                            format = String.format(Game.appContext.getString(R.string.hints_buy), priceText.toString());
                                        }
                                        Game.instance.showAlert(100, Game.appContext.getString(R.string.settings_info), format, 0, new DialogClickHandler(23));
                                    } catch (NumberFormatException e) {
                                        Dictionary.logAndShowError(null, e);

                                        Game.instance.showAlert(100, Game.appContext.getString(R.string.settings_info), String.format(Game.appContext.getString(R.string.hints_buy), ""), 0, new DialogClickHandler(23));
                                    }
                                } else {
                                    // With packs enabled, the pack offer comes from `ResultSource`
                                    // mode 2 on the cache scheduler. Results go to
                                    // `CallbackHandler(15)` and errors to `CallbackHandler(19)`.
                                    ConsumerObserver observer = new ConsumerObserver(new CallbackHandler(15), new CallbackHandler(19), 1);
                                    new ResultSource(Game.instance, 2)
                                            .subscribeOn(CacheStrategy.scheduler())
                                            .subscribe(observer);
                                    Game.disposables.add(observer);
                                }
                            } else {
                                // Colour thresholds: more than 10 hints uses the first colour, 6
                                // to 10 the second and 1 to 5 the third. For example, 7 hints
                                // gives "#E57373", which is passed with the count into the
                                // hints-left text.
                                String colour = numSolves > 10 ? "#76FF03" : numSolves > 5 ? "#E57373" : "#F4511E";
                                String message = String.format(Game.appContext.getString(R.string.hints_left), colour, numSolves);
                                DialogHelper.showDialog(Game.instance, new TournamentIntroClickListener(gameScreen, 2), null, null, Game.appContext.getString(R.string.hints_left_title), message, Game.appContext.getString(R.string.yes), Game.appContext.getString(R.string.no), Game.appContext.getString(R.string.hints_title), true);
                            }
                        } else {
                            // Players who are not signed in get the bonus effect dismissed, a
                            // tracked event and a sign-in-required message.
                            BonusEffectView.dismiss();

                            Game.trackEvent(1, "Подсказка", "Не авторизован", "Игра");
                            Game.instance.showMessage(111, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.sign_in_required));
                        }
                    }
                    return;
                } finally {
                    // Runs on every exit from the hint branch, including the early cases and
                    // exceptions.
                    DialogHelper.dismissPendingDialogs();
                }
        }
    }
}
