/*
 * Runs one of several game-screen jobs, chosen by the mode fixed at construction. Each job reads
 * and writes shared GameScreen state directly: the static turnState, busy and gameMode, and the
 * screen's buttons, tile lists and flags. Modes 0 and the default loop with Thread.sleep, and mode
 * 3 makes a blocking HTTP request with a 20000 timeout, so run() blocks the thread that calls it
 * until its job ends. On failure, mode 3 hands control back to the player through reopenRack().
 */
package ai.solver;

import android.content.SharedPreferences;
import android.text.TextUtils;
import app.device.SessionStateHolder;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import app.ui2.BonusEffectView;
import app.ui2.DialogClickHandler;
import app.ui2.Dictionary;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import ui.Disposables;

/**
 * BackgroundTask — background jobs of the game screen, selected by mode:
 *   0 = blinks the hint button icon every 700 ms until the game is over.
 *   1 = spends a hint on the server and shows it, refunding it if none was shown.
 *   2 = runs GameScreen.submitTurn, showing an error dialog if it fails.
 *   3 = exchanges the selected tiles with the server and adds the new letters.
 *   default = waits until the session can start, then refreshes the board.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the job in run(); any value other than 0 to 3 runs the session-wait job.
     */
    public final int mode;

    public final GameScreen screen;

    public BackgroundTask(GameScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String[] letters = null;
        switch (mode) {
            case 0: {
                GameScreen screen = this.screen;
                // gameOver is only checked between full 1400 ms blink cycles, so the loop can end
                // up to about 1.4 s after the game is over.
                while (!screen.gameOver) {
                    try {
                        Thread.sleep(700L);
                        screen.hintButton.icon.currentIndex = 1;
                        screen.hintButton.icon.targetIndex = 1;
                        Thread.sleep(700L);
                        screen.hintButton.icon.currentIndex = 0;
                        screen.hintButton.icon.targetIndex = 0;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Leaves the icon on frame 0 however the last cycle ended, so it does not stay lit
                // after the game ends.
                screen.hintButton.icon.currentIndex = 0;
                screen.hintButton.icon.targetIndex = 0;
                return;
            }
            case 2:
                try {
                    GameScreen.submitTurn(this.screen);
                } catch (Throwable e) {
                    Disposables disposables = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    Game game = Game.instance;
                    String title = Game.appResources.getString(R.string.error_loading);
                    String text = Game.appResources.getString(R.string.mini_n_start_error);
                    DialogClickHandler handler = new DialogClickHandler(28);
                    DialogHelper.showOkDialog(game, title, text, handler);
                }

                return;
            case 3: {
                GameScreen screen = this.screen;
                // turnState 4 is set below while an exchange is in flight, so a second exchange
                // task started meanwhile does nothing.
                if (GameScreen.turnState != 4) {
                    // The rack is sorted under tilesLock, the same lock that guards adding and
                    // removing tiles further down.
                    synchronized (screen.tilesLock) {
                        CopyOnWriteArrayList tiles = screen.playerTiles;
                        int[] table = Tile.letterIndexTable;
                        UiUtils.sortInPlace(tiles);
                    }

                    ArrayList selected = new ArrayList();
                    for (Tile tile : (CopyOnWriteArrayList<Tile>) screen.playerTiles) {
                        if (tile.raised) {
                            selected.add(tile);
                        }
                    }

                    // Only raised tiles are exchanged; with none raised, the job skips the request
                    // and only resets the buttons and the exchanging flag.
                    if (selected.size() > 0) {
                        // The turn is marked as in exchange and busy before the request, and these
                        // stay set on success; only reopenRack() clears them on failure.
                        GameScreen.turnState = 4;
                        GameScreen.busy = true;
                        BonusEffectView.showEffect();
                        String param = "";
                        // Letters are joined with ';', so raised tiles A and B give "A;B".
                        for (Tile tile : (ArrayList<Tile>) selected) {
                            if (param.length() > 0) {
                                param = param.concat(";");
                            }
                            param = new StringBuilder(param).append(tile.letter).toString();
                        }

                        String response = Dictionary.httpRequest(new String[]{"action", "login", "pass", "gid", "typ", "param"}, new String[]{"turn", GameScreen.login, GameScreen.password, String.valueOf(GameScreen.gameId), "change", param}, Dictionary.httpServerUrl, 20000, 0);
                        // A null reply, a reply shorter than 3 characters or one starting with
                        // "ended=" goes to showServerError with the raw reply. An unknown prefix
                        // leaves letters null, which the count check below then treats as a
                        // failure.
                        if (response != null && response.length() >= 3 && !response.startsWith("ended=")) {
                            if (response.startsWith("ltr=")) {
                                letters = response.replace("ltr=", "").split(";");
                            } else if (response.startsWith("wltr=")) {
                                letters = response.replace("wltr=", "").split(";");
                                selected.clear();
                                for (Tile tile : (CopyOnWriteArrayList<Tile>) screen.playerTiles) {
                                    selected.add(tile);
                                }
                            } else {
                                boolean debug = GameScreen.debug;
                                screen.showServerError("-1");
                            }

                            // Each returned letter must replace exactly one selected tile; a count
                            // mismatch aborts before the rack is touched.
                            if (letters == null || letters.length != selected.size()) {
                                boolean debug = GameScreen.debug;
                                screen.showServerError("-1");
                                reopenRack(screen);
                                return;
                            }

                            synchronized (screen.tilesLock) {
                                for (int i = 0; i < letters.length; ++i) {
                                    // New tiles are created at the bag tile's position, and they
                                    // are added before the old ones are removed, all inside one
                                    // lock.
                                    AnimatedTile tile = screen.createTile(letters[i].charAt(0));
                                    tile.posX = screen.bagTile.posX;
                                    tile.posY = screen.bagTile.posY;
                                    screen.playerTiles.add(tile);
                                }

                                // Removed tiles get randomizeStart(); the portrait and landscape
                                // branches do the same.
                                for (Tile tile : (ArrayList<Tile>) selected) {
                                    screen.playerTiles.remove(tile);
                                    if (AngleSurfaceView.portrait) {
                                        tile.randomizeStart();
                                    } else {
                                        tile.randomizeStart();
                                    }
                                }
                            }

                            screen.refreshBoard();
                            screen.dirty = true;
                            screen.submitButton.setDimmed(true);
                            screen.clearButton.setDimmed(true);
                            // The hint button is dimmed in modes below 4, and in later modes only
                            // if no hint has been used yet.
                            if (GameScreen.gameMode < 4 || !screen.hintUsed) {
                                screen.hintButton.setDimmed(true);
                            }

                            screen.swapButton.setDimmed(true);
                            screen.chatButton.setDimmed(true);
                            // An open rack is closed by reversing its range to (length - 1, 0),
                            // the inverse of the setRange call in reopenRack().
                            if (screen.rackToggle.toggled) {
                                screen.rackToggle.setRange(screen.rackToggle.cells.length - 1, 0);
                                screen.rackToggle.toggled = false;
                            }

                            screen.exchanging = false;
                            screen.onTilesChanged();
                        } else {
                            boolean debug = GameScreen.debug;
                            screen.showServerError(response);
                            reopenRack(screen);
                        }
                    } else {
                        screen.submitButton.setDimmed(true);
                        screen.clearButton.setDimmed(true);
                        if (GameScreen.gameMode < 4 || !screen.hintUsed) {
                            screen.hintButton.setDimmed(true);
                        }

                        screen.swapButton.setDimmed(true);
                        screen.chatButton.setDimmed(true);
                        screen.exchanging = false;
                    }
                }
                return;
            }
            case 1: {
                GameScreen screen = this.screen;
                try {
                    BonusEffectView.hideEffect();
                    // A negative result means no hint could be spent, and only the "not found"
                    // message is shown.
                    if (Dictionary.consumeHint(Game.getLogin((String) null), Game.getPassword((String) null)) >= 0) {
                        screen.hintButton.icon.currentIndex = 1;
                        screen.hintButton.icon.targetIndex = 1;
                        Thread.sleep(10L);
                        // The icon is lit while the solver searches; the search's return value
                        // says whether a hint was actually shown.
                        boolean shown = screen.solver.checkWords();
                        screen.hintButton.icon.currentIndex = 0;
                        screen.hintButton.icon.targetIndex = 0;
                        BonusEffectView.dismiss();
                        // When no hint was shown after one was spent, the user is told and one
                        // hint is credited back through buyHints with "refund".
                        if (!shown) {
                            Game game = Game.instance;
                            String title = Game.appResources.getString(R.string.settings_warning);
                            String text = Game.appResources.getString(R.string.hint_refunded);
                            DialogClickHandler handler = new DialogClickHandler(24);
                            game.showAlert(101, title, text, 0, handler);
                            Dictionary.buyHints(1, "refund", "0");
                        } else if (!Game.exiting && Game.isInForeground()) {
                            screen.hintUsed = true;
                            if (GameScreen.gameMode >= 3) {
                                screen.hintButton.setDimmed(false);
                                if (!TextUtils.isEmpty(GameScreen.hintKey)) {
                                    SharedPreferences preferences = GameScreen.getPrefs((String) null);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    // The count is kept per hint key: with hintKey "k" and a
                                    // stored 2, "hint_k" becomes 3.
                                    editor.putInt("hint_" + GameScreen.hintKey, preferences.getInt("hint_" + GameScreen.hintKey, 0) + 1);
                                    editor.apply();
                                }
                            }
                        }
                    } else {
                        Game.showMessage(Game.appResources.getString(R.string.hint_not_found));
                        BonusEffectView.dismiss();
                    }
                } catch (InterruptedException e) {
                    Dictionary.logAndShowError((String) null, e);
                }

                return;
            }
            default:
                // Polls every 500 ms; a missing session counts as ready, so refreshBoard runs at
                // once when Game.session is null.
                while (true) {
                    SessionStateHolder session = Game.session;
                    if (session == null || session.canStart()) {
                        this.screen.refreshBoard();
                        return;
                    }

                    DecimalFormat format = UiUtils.DECIMAL_FORMAT;
                    try {
                        // An interrupt is ignored and polling continues, so only a ready or
                        // missing session ends this loop.
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                    }
                }
        }
    }

    /** After a failed exchange: reopens the rack and hands the turn back, unless the player is leaving. */
    private static void reopenRack(GameScreen screen) {
        // When the player is leaving, nothing is reset, and turnState and busy keep the values set
        // for the exchange.
        if (!GameScreen.leaving) {
            if (!screen.rackToggle.toggled) {
                screen.rackToggle.setRange(0, screen.rackToggle.cells.length - 1);
                screen.rackToggle.toggled = true;
            }

            GameScreen.turnState = 1;
            GameScreen.busy = false;
        }
    }
}
