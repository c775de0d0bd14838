/*
 * Runs one of several game actions when a dialog button is pressed, chosen by the action code
 * given at construction. Codes 0 and 3 may end the turn, codes 1, 2 and 4 place rack tiles on the
 * board, and any other code handles leaving the game. The tile cases share one pattern. Under the
 * screen's rackLock, each rack letter's animated tile is moved to the anchor tile's position and
 * queued in activeTiles. Then updateBoard(true) runs and a positive pendingIndex is copied into
 * currentIndex. Case 2 first shuffles the bag and deals seven letters into both racks.
 */
package ai.solver;

import android.content.DialogInterface;

import app.dictionary.ui.UiUtils;
import app.ui2.GameSettings;
import app.log.DebugLog;
import app.dictionary.ui.RandomUtil;
import app.ui2.BoardScene;
import ui.Disposables;

import com.obnevo.cyviza.Game;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Both fields are set once in the constructor. action picks the branch in onClick, and game is the
 * screen every branch works on.
 */
public final class ActionClickListener implements android.content.DialogInterface.OnClickListener {
    public final GameScreen game;
    public final int action;

    public ActionClickListener(GameScreen game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // The turn is not ended while gameMode is 3.
                if (GameScreen.gameMode != 3) {
                    this.game.endTurn();
                }
                break;
            case 1:
                try {
                    GameScreen game = this.game;
                    // Uses altRack when the mode's useAlt flag is set, otherwise rack.
                    CopyOnWriteArrayList<Character> rackSnapshot = game.mode.useAlt ? game.altRack : game.rack;

                    synchronized (game.rackLock) {
                        for (int i = 0; i < rackSnapshot.size(); i++) {
                            AnimatedTile animatedTile = this.game.getAnimatedTileForChar(rackSnapshot.get(i));
                            // Letters for which no animated tile is found are skipped.
                            if (animatedTile != null) {
                                animatedTile.posX = this.game.anchorTile.posX;
                                animatedTile.posY = this.game.anchorTile.posY;
                                this.game.activeTiles.add(animatedTile);
                            }
                        }
                    }

                    // Redraws with the newly queued tiles. A positive pendingIndex then becomes
                    // currentIndex; zero or a negative value leaves currentIndex as it was.
                    this.game.updateBoard(true);
                    GameScreen game2 = this.game;
                    if (game2.pendingIndex > 0) {
                        game2.currentIndex = game2.pendingIndex;
                    }
                } catch (Exception e) {
                    Disposables disposables = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", "Save loading error", e);
                }
                break;
            case 2:
                // The seed is RandomUtil.seed plus roundIndex times roundSalt, so the same three
                // values always give the same bag order. For example, seed 10, round 3 and salt 7
                // give new Random(31).
                Collections.shuffle(this.game.bag, new Random(RandomUtil.seed + BoardScene.roundIndex * BoardScene.roundSalt));

                StringBuilder rackLetters = new StringBuilder();
                StringBuilder altLetters = new StringBuilder();
                synchronized (this.game.rackLock) {
                    char lastRackDrop = ' ';
                    char lastAltDrop = ' ';

                    // Each of the seven rounds deals one letter to each rack, and pickLetter gets
                    // the previous pick as its last argument. The rack draw also passes the rack,
                    // while the alt draw passes null for both lists. Only the alt rack's tiles are
                    // moved to the anchor and queued.
                    for (int i = 0; i < 7; i++) {
                        GameScreen game3 = this.game;
                        lastRackDrop = game3.pickLetter(null, game3.rack, lastRackDrop);
                        this.game.rack.add(lastRackDrop);
                        rackLetters.append(lastRackDrop).append(',');

                        lastAltDrop = this.game.pickLetter(null, null, lastAltDrop);
                        altLetters.append(lastAltDrop).append(',');

                        this.game.altRack.add(lastAltDrop);
                        AnimatedTile animatedTile2 = this.game.getAnimatedTileForChar(lastAltDrop);
                        AnimatedTile gameAnchor = this.game.anchorTile;
                        animatedTile2.posX = gameAnchor.posX;
                        animatedTile2.posY = gameAnchor.posY;
                        this.game.activeTiles.add(animatedTile2);
                    }
                }

                this.game.updateBoard(true);
                GameScreen game4 = this.game;
                if (game4.pendingIndex > 0) {
                    game4.currentIndex = game4.pendingIndex;
                }

                Disposables disposables2 = Game.disposables;
                // Each letter is followed by a comma, so rack A,B and alt C,D log "Drop Chips:
                // A,B, | C,D,".
                DebugLog.logInfo("CYVIZA", "Drop Chips: " + rackLetters + " | " + altLetters);
                break;
            case 3:
                // Only button codes 0 and -1 end the turn; -1 is DialogInterface.BUTTON_POSITIVE.
                if (which == 0 || which == -1) {
                    this.game.endTurn();
                }
                break;
            case 4:
                // Clears the static dropPending flag before the tiles are placed.
                GameScreen.dropPending = false;
                GameScreen game5 = this.game;
                CopyOnWriteArrayList<Character> altSnapshot = game5.mode.useAlt ? game5.altRack : game5.rack;

                synchronized (game5.rackLock) {
                    for (int i = 0; i < altSnapshot.size(); i++) {
                        AnimatedTile animatedTile3 = this.game.getAnimatedTileForChar(altSnapshot.get(i));
                        animatedTile3.posX = this.game.anchorTile.posX;
                        animatedTile3.posY = this.game.anchorTile.posY;
                        this.game.activeTiles.add(animatedTile3);
                    }
                }

                this.game.updateBoard(true);
                GameScreen game6 = this.game;
                // These two checks switch the anchor tile by bag size. With more than six letters
                // left it is switched off unless skipLimit is set; with fewer than seven it is
                // switched on. For example, 10 letters switch it off and 5 switch it on.
                if (game6.anchorTile.active && game6.bag.size() > 6 && !GameScreen.skipLimit) {
                    this.game.anchorTile.setActive(false);
                }
                GameScreen game7 = this.game;
                if (!game7.anchorTile.active && game7.bag.size() < 7) {
                    this.game.anchorTile.setActive(true);
                }

                GameScreen game8 = this.game;
                if (game8.pendingIndex > 0) {
                    game8.currentIndex = game8.pendingIndex;
                }
                break;
            default:
                GameScreen game9 = this.game;
                // -3 is DialogInterface.BUTTON_NEUTRAL, which shares the app. The message is a
                // string resource followed by score:bestScore, such as "120:95", but only when
                // score is greater than bestScore; otherwise the message is empty.
                if (which == -3) {
                    String shareScoreMessage = game9.score > game9.bestScore ? Game.context.getString(2131952885) + game9.score + ":" + game9.bestScore : "";
                    UiUtils.shareApp(Game.instance, shareScoreMessage);
                }

                // Every press that reaches this branch logs game_exit. Closing the screen and
                // quitting the app are checked separately, so both can happen on one press.
                Game.analytics.logEvent("game_exit");
                if (GameSettings.autoExitAfterGame || game9.finishRequested) {
                    Game.screens.close(4);
                }
                if (GameScreen.exitOnBack) {
                    Game.quit(true);
                }
                break;
        }
    }
}
