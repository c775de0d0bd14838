/*
 * Reacts to the buttons of the game screen's leave and pause dialogs, with the mode choosing which
 * dialog's rules apply. Confirming generally sets GameScreen.leaving or exits the screen, then
 * returns to screen 4. Mode 0's negative button instead ends the level as finished. Any other
 * button only re-shows the bonus effect when the game is busy or `forced` is set. The default mode
 * also handles leaving for queue and mini-game modes, including saving mini results and applying a
 * pending dictionary change.
 */
package ai.solver;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import app.device.SessionStateHolder;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import app.ui2.BonusEffectView;
import app.ui2.DialogClickHandler2;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

/**
 * ExitDialogClickListener — handles the buttons of the game screen's exit dialogs;
 * the mode selects which dialog the listener belongs to.
 */
public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final GameScreen screen;

    /**
     * Makes a dismissal re-show the bonus effect even when GameScreen.busy is false.
     */
    public final boolean forced;

    public ExitDialogClickListener(GameScreen screen, boolean forced, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.forced = forced;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                GameScreen screen = this.screen;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    screen.exit((String) null);
                    Game.gameScreen.showScreen(4);
                    Game.analytics.logEvent("game_exit");
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    SharedPreferences.Editor editor = GameScreen.getPrefs((String) null).edit();
                    editor.putBoolean("saved", false);
                    editor.commit();
                    screen.screenState = 3;
                    screen.lastScreenState = 3;
                    // nextLevel is raised to at least level + 1. With level 7 and nextLevel 7 it
                    // becomes 8, while a nextLevel of 9 is kept.
                    int nextLevel = screen.nextLevel;
                    int level = screen.level;
                    if (nextLevel <= level) {
                        screen.nextLevel = level + 1;
                    }

                    screen.finished = true;
                    screen.finish();
                    Game.analytics.logEvent("game_exit");
                } else if (GameScreen.busy || this.forced) {
                    BonusEffectView.showEffect();
                }

                return;
            }
            case 1:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    GameScreen.leaving = true;
                    SessionStateHolder session = Game.session;
                    if (session != null) {
                        session.sendAck();
                    }
                    Game.gameScreen.showScreen(4);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // Only for the owner: if the session reports it can pause, a warning is shown
                    // and the confirm dialog below is skipped. Every other case asks for pause
                    // confirmation.
                    if (GameScreen.ownerLogin.equalsIgnoreCase(Game.getLogin(""))) {
                        SessionStateHolder session = Game.session;
                        if (session != null && session.canPause()) {
                            DialogHelper.showOkDialog(Game.getCurrentActivity(), Game.appResources.getString(R.string.settings_warning), Game.appResources.getString(R.string.pause_owner_only), null);
                            return;
                        }
                    }

                    String title = Game.appResources.getString(R.string.settings_warning);
                    String text = Game.appResources.getString(R.string.pause_ask);
                    DialogClickHandler2 handler = new DialogClickHandler2(this, 5);
                    DialogHelper.showConfirmDialog(Game.getCurrentActivity(), title, text, handler);
                } else if (GameScreen.busy || this.forced) {
                    BonusEffectView.showEffect();
                }

                return;
            default:
                // `which` 0 is handled the same as the positive button; any other value only
                // re-shows the effect.
                if (which != 0 && which != DialogInterface.BUTTON_POSITIVE) {
                    if (GameScreen.busy || this.forced) {
                        BonusEffectView.showEffect();
                    }
                } else {
                    GameScreen.leaving = true;
                    SessionStateHolder session;
                    // An online game with a session only sends the acknowledgement. Mode 4 leaves
                    // the queue on a new thread, modes other than 5 call exit(), and mode 5 does
                    // the mini-game cleanup.
                    if (GameScreen.isOnline() && (session = Game.session) != null) {
                        session.sendAck();
                    } else if (GameScreen.gameMode == 4) {
                        // leave the queue off the UI thread
                        new Thread(new p2_2(15), "Exit queue thread").start();
                    } else if (GameScreen.gameMode != 5) {
                        this.screen.exit((String) null);
                    } else {
                        GameScreen screen = this.screen;
                        // Mini results are saved only for mini type 3, when there are results and
                        // the level is above 0.
                        if (GameScreen.miniType == 3 && GameScreen.miniResults.size() > 0 && screen.level > 0) {
                            screen.saveMiniResults();
                        }

                        // pendingDictionaryId -1 means no change is pending; a different id is
                        // applied and reset to -1 before dictionary preparation restarts.
                        if (screen.pendingDictionaryId != -1 && screen.pendingDictionaryId != GameSettings.dictionaryType) {
                            GameSettings.dictionaryType = screen.pendingDictionaryId;
                            screen.pendingDictionaryId = -1;
                            com.bumptech.glide.d.d();
                            Dictionary.startPreparingDictionary(Game.instance);
                        }

                        if (Game.analytics != null) {
                            String event = "mini_2_exit";
                            // The logged event name depends only on miniType: 3 gives
                            // "mini_3_exit" and anything else "mini_2_exit".
                            if (GameScreen.miniType == 3) {
                                event = "mini_3_exit";
                            }

                            Game.analytics.logCountedEvent(1, event);
                        }
                    }

                    // Every leaving branch ends on screen 4, whichever mode-specific step ran
                    // before it.
                    Game.gameScreen.showScreen(4);
                }
                return;
        }
    }
}
