/*
 * Bundles many unrelated small jobs into one Runnable. The kind fixed at construction selects a
 * branch of run, and target is cast to the type that branch expects, so a mismatched pair fails
 * with ClassCastException. Branches cover connection handles, game-screen buttons, dictionary
 * search and definition dialogs, dialog timers, download progress, tile exchange, per-word usage
 * counts, closing a socket writer, raising a growing limit, draining a transport, queueing a reset
 * task and destroying a web view. Most branches read or change static state on Game, GameSettings,
 * GameScreen and DialogHelper, and kinds 6 and 8 sleep, blocking the thread that runs them.
 */
package app.cyviza.tasks;

import com.obnevo.cyviza.R;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebView;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import okio.Buffer;

import actions.Action;
import app.ads2.ContentView;
import app.ads2.ResultTask;
import app.ads2.ResetTask;
import app.ads2.SubmitAction;
import app.ads2.WebViewHolder;
import app.ui2.Dictionary;
import app.ui2.DialogClickHandler;
import app.ui2.DialogClickHandler2;
import app.ui2.GameSettings;
import app.ui2.BoardScene;
import app.ui2.WordRequest;
import app.billing.PurchaseManager;
import app.dispatch.DispatchRunnable;
import app.dictionary.ui.RandomUtil;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import app.spay.CallbackHandler;
import ai.solver.ActionButton;
import ai.solver.Tile;
import ai.solver.DialogHelper;
import ai.solver.WordListDialog;
import ai.solver.GameScreen;
import ai.solver.Solver4Adapter;
import ai.solver.BackgroundTask;
import ai.solver.TurnRecord;
import ai.solver.AnimatedTile;
import flow.FlowOwner;
import lifecycle.Owner;
import render.Sprite;
import limits.LimitCheck;
import net.lorralin.frames.FrameHandler;
import net.lorralin.frames.SocketWriter;
import net.lorralin.frames.Transport;
import rpc.Handle;
import signals.SignalHandler;

/** Runs one of several small actions, selected by {@code kind}, on the given target. */
public final class DispatchTask implements Runnable {

    /**
     * Branch selector for run: 0 to 20 have their own branches, and any other value goes to the
     * default branch, which expects an Owner.
     */
    public final int kind;
    /**
     * Argument for the chosen branch; its required type depends on kind and is not checked before
     * the cast.
     */
    public final Object target;

    /**
     * Takes the web view from the holder and fixes kind to 19, so run destroys that web view.
     */
    public DispatchTask(WebViewHolder id2) {
        this.target = id2.webView;
        this.kind = 19;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Handle) ((HandleHolder) this.target).handle).connect();
                return;
            case 1:
                ManagedConnection connection = (ManagedConnection) this.target;
                // A terminated connection is left alone; otherwise its scheduler is rescheduled.
                if (!connection.terminated) {
                    connection.scheduler.reschedule();
                    return;
                }
                return;
            case 2:
                ErrorResult errorResult = (ErrorResult) this.target;
                // The result goes to the connection that owns the error's source, not to the error
                // object itself.
                ManagedConnection connection2 = (ManagedConnection) errorResult.source.owner;
                connection2.deliver(errorResult.result);
                return;
            case 3:
                ((Worker) this.target).process();
                return;
            case 4:
                ActionButton actionButton = (ActionButton) this.target;
                // Ends any pulse animation, then resets the effect to zero progress;
                // lastSyncPending is raised only when an effect exists.
                ValueAnimator valueAnimator = actionButton.pulseAnimator;
                if (valueAnimator != null) {
                    valueAnimator.end();
                }
                Sprite effect = actionButton.effect;
                if (effect != null) {
                    effect.progress = 0.0f;
                    Game.gameScreen.lastSyncPending = true;
                    return;
                }
                return;
            case 5:
                // Without a login no request is made: pending dialogs close and a sign-in message
                // is shown instead.
                String accountId = Game.getLogin(null);
                if (accountId == null || accountId.length() == 0) {
                    DialogHelper.dismissPendingDialogs();
                    Game.instance.showMessage(111, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.sign_in_required));
                } else {
                    int numSearches = Dictionary.getNumSearches(accountId, Game.getPassword(""));
                    DialogHelper.dismissPendingDialogs();
                    // A premium account with no searches left is given 500 through buySearches,
                    // and the local count is set to 500 without being read again.
                    if (numSearches <= 0 && PurchaseManager.isPremium(Game.instance)) {
                        Dictionary.buySearches(500, "pro", "0");
                        numSearches = 500;
                    }
                    // A positive count opens the word list for the target list; -1 shows the error
                    // dialog with handler 12; zero or any other negative value shows the
                    // out-of-requests dialog with handler 13.
                    if (numSearches > 0) {
                        Game.updateSearchCount(numSearches, Game.instance);
                        Game.instance.runOnUiThread(new WordListDialog(numSearches, (List) this.target));
                    } else if (numSearches == -1) {
                        DebugLog.d("CYVIZA", "Ошибка сети, вызов поиска по словарю");
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.error_prefix), new DialogClickHandler(12));
                    } else {
                        Game.logEvent(1, "Поиск", "Не хватает запросов", "Игра");
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.search_requests_out), new DialogClickHandler(13));
                    }
                }
                return;
            case 6:
                // keeps poking the UI thread every second while the current dialog is shown
                while (true) {
                    Dialog dialog = DialogHelper.currentDialog;
                    // The loop ends once no dialog is current or the current one is hidden; checks
                    // are one second apart, and an interrupt only prints the stack trace and keeps
                    // looping.
                    if (dialog != null && dialog.isShowing()) {
                        ((Activity) ((DispatchRunnable) this.target).payload).runOnUiThread(new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2(10));
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                }
            case 7:
                // The single word is wrapped in a list because both getDefinitions and
                // showWordDialog take lists.
                ArrayList lookup = new ArrayList();
                lookup.add(((WordRequest) this.target).word);
                Tile.showWordDialog(Dictionary.getDefinitions(lookup), lookup);
                return;
            case 8:
                Dialog dialog2 = (Dialog) this.target;
                try {
                    // Waits ten seconds, then closes the dialog only if it is still showing; an
                    // interrupt ends the wait early and goes straight to that check.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 9:
                // Dictionary types not listed below keep this empty title.
                String title = "";
                if (((ProgressTask) this.target).downloadAll) {
                    DialogHelper.progressDialog.setTitle("Все словари: 50мб");
                } else {
                    // Size suffix by dictionary type: 5 and 6 share one size, 7 has its own, and
                    // 3, 4 and 8 share a third.
                    switch (GameSettings.dictionaryType) {
                        case 5:
                        case 6:
                            title = Game.appContext.getString(R.string.dictionary_loading) + " 29мб";
                            break;
                        case 7:
                            title = Game.appContext.getString(R.string.dictionary_loading) + " 9мб";
                            break;
                        case 3:
                        case 4:
                        case 8:
                            title = Game.appContext.getString(R.string.dictionary_loading) + " 6мб";
                            break;
                    }
                    DialogHelper.progressDialog.setTitle(title);
                }
                DialogHelper.progressDialog.setProgress(DialogHelper.progressValue);
                // The final value is shown first, then a progress of 100 or more closes the
                // dialog.
                if (DialogHelper.progressValue >= 100) {
                    DialogHelper.progressDialog.dismiss();
                    return;
                }
                return;
            case 10:
                GameScreen gameScreen = ((Solver4Adapter) this.target).game;
                // Outside mode 5, or with askReview off, the turn ends at once; otherwise a
                // confirmation with handler 4 is shown, and lastActionTime is stamped in both
                // cases.
                if (GameScreen.gameMode != 5 || !GameSettings.askReview) {
                    gameScreen.endTurn(false);
                } else {
                    DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.end_turn_confirm), new DialogClickHandler2(this, 4));
                }
                gameScreen.lastActionTime = System.currentTimeMillis();
                return;
            case 11:
                GameScreen gameScreen2 = ((Solver4Adapter) this.target).game;
                // exchanging works as a toggle: a run with it false enters exchange mode, and the
                // next run carries out the exchange or hands it off.
                if (gameScreen2.exchanging) {
                    CopyOnWriteArrayList copyOnWriteArrayList = gameScreen2.playerTiles;
                    int[] scores = Tile.letterIndexTable;
                    UiUtils.sortInPlace(copyOnWriteArrayList);
                    // Modes below 4 exchange right here; other modes start a background task on
                    // the "Change chips thread" instead.
                    if (GameScreen.gameMode < 4) {
                        ArrayList raisedTiles = new ArrayList();
                        for (Tile tile : (CopyOnWriteArrayList<Tile>) gameScreen2.playerTiles) {
                            if (tile.raised) {
                                raisedTiles.add(tile);
                            }
                        }
                        int size = raisedTiles.size();
                        List<Character> list = gameScreen2.bag;
                        // More raised tiles than letters left in the bag is refused; for example,
                        // 3 raised with 2 in the bag shows the prompt and leaves exchange mode on.
                        if (size > list.size()) {
                            gameScreen2.showPrompt(101, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.exchange_bag_short), null);
                        } else {
                            // draw replacements from the bag, then return the selected tiles to it
                            synchronized (gameScreen2.lock) {
                                // Each draw receives the previously drawn letter, starting from a
                                // space.
                                char letter = ' ';
                                for (int i = 0; i < raisedTiles.size(); i++) {
                                    letter = gameScreen2.drawLetter(raisedTiles, null, letter);
                                    AnimatedTile newTile = gameScreen2.createTile(letter);
                                    AnimatedTile bagTile = gameScreen2.bagTile;
                                    // Each new tile starts at the bag tile's position.
                                    newTile.posX = bagTile.posX;
                                    newTile.posY = bagTile.posY;
                                    gameScreen2.playerTiles.add(newTile);
                                    gameScreen2.drawnLetters.add(Character.valueOf(letter));
                                }
                                // Each raised tile's letter is recorded as returned, put back in
                                // the bag, and the bag count is refreshed before the tile leaves
                                // the hand.
                                Iterator it = raisedTiles.iterator();
                                while (it.hasNext()) {
                                    Tile tile2 = (Tile) it.next();
                                    gameScreen2.returnedLetters.add(Character.valueOf(tile2.letter));
                                    gameScreen2.bag.add(Character.valueOf(tile2.letter));
                                    gameScreen2.bagTile.setCount(gameScreen2.bag.size());
                                    gameScreen2.playerTiles.remove(tile2);
                                    if (AngleSurfaceView.portrait) {
                                        tile2.randomizeStart();
                                    } else {
                                        tile2.randomizeStart();
                                    }
                                }
                            }
                            // Stats, the turn record and the exchange counters change only when at
                            // least one tile was raised; an empty selection still reshuffles the
                            // bag and leaves exchange mode.
                            if (raisedTiles.size() > 0) {
                                int[] stats = gameScreen2.stats;
                                stats[0] = stats[0] + 1;
                                if (GameScreen.gameMode != 3) {
                                    gameScreen2.updateControls(false);
                                }
                                TurnRecord turnRecord = gameScreen2.currentTurn;
                                turnRecord.change = true;
                                // changeChips stores a comma-joined list built from the raised
                                // tiles.
                                turnRecord.changeChips = TextUtils.join(",", com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.h.o(raisedTiles).n(new CallbackHandler(13)).p());
                                // In mode 1, an exchange when currentTurn.turn is false counts
                                // toward otherExchanges; every other case counts toward exchanges.
                                if (GameScreen.gameMode == 1 && !gameScreen2.currentTurn.turn) {
                                    gameScreen2.otherExchanges++;
                                } else {
                                    gameScreen2.exchanges++;
                                }
                                gameScreen2.save();
                            }
                            // The seed is RandomUtil.seed + actionCounter * swipeCounter; for example,
                            // seed 7 and counters 3 and 4 give 19. The same counters therefore
                            // always produce the same bag order.
                            Collections.shuffle(gameScreen2.bag, new Random((long) (RandomUtil.seed + (BoardScene.actionCounter * BoardScene.swipeCounter))));
                            int mode = GameScreen.gameMode;
                            // The move button is undimmed only in modes 0 to 3, and the hint
                            // button only in modes below 4 or when no hint is active.
                            if (mode == 0 || mode == 1 || mode == 2 || mode == 3) {
                                gameScreen2.moveButton.setDimmed(false);
                            }
                            gameScreen2.shuffleButton.setDimmed(false);
                            if (GameScreen.gameMode < 4 || !gameScreen2.hintActive) {
                                gameScreen2.hintButton.setDimmed(false);
                            }
                            gameScreen2.passButton.setDimmed(false);
                            gameScreen2.menuButton.setDimmed(false);
                            gameScreen2.exchanging = false;
                            return;
                        }
                        return;
                    }
                    new Thread(new BackgroundTask(gameScreen2, 3), "Change chips thread").start();
                    return;
                }
                // Entering exchange mode: all five controls stay dimmed until the exchange
                // finishes.
                gameScreen2.moveButton.setDimmed(true);
                gameScreen2.shuffleButton.setDimmed(true);
                gameScreen2.menuButton.setDimmed(true);
                gameScreen2.hintButton.setDimmed(true);
                gameScreen2.passButton.setDimmed(true);
                // In star mode with starExchange, each exchange tile takes letter, frame and bonus
                // from the saved tile at the same index and is shown while the saved tile is
                // hidden; savedTiles must be at least as long as exchangeTiles, and both lists are
                // emptied afterwards.
                if (GameSettings.isStarMode() && GameSettings.starExchange) {
                    int index = 0;
                    while (true) {
                        List<Tile> list2 = gameScreen2.exchangeTiles;
                        if (index >= list2.size()) {
                            break;
                        }
                        Tile tile3 = list2.get(index);
                        Tile tile4 = (Tile) gameScreen2.savedTiles.get(index);
                        tile3.letter = tile4.letter;
                        tile3.tileFrame = tile4.tileFrame;
                        tile3.bonusType = tile4.bonusType;
                        tile3.colorA = 1.0f;
                        tile4.colorA = 0.0f;
                        index++;
                    }
                    gameScreen2.exchangeTiles.clear();
                    gameScreen2.savedTiles.clear();
                }
                // The controls are updated for exchange mode before the flag is set, so the next
                // run takes the exchange path.
                gameScreen2.updateControls(true);
                gameScreen2.exchanging = true;
                return;
            case 12:
                TurnRecord turnRecord2 = (TurnRecord) this.target;
                // Counting needs dictionary type 0, a non-null record of the player's own turn,
                // bag set 0, a mode other than 3 and loaded preferences.
                if (GameSettings.dictionaryType == 0 && turnRecord2 != null && Game.preferences != null && turnRecord2.turn && GameSettings.bagSet == 0 && GameScreen.gameMode != 3) {
                    // words are only counted when every word of the turn is in the dictionary
                    Iterator<String> words = turnRecord2.usedWords.iterator();
                    // If any word of the turn is missing from the dictionary, nothing is counted
                    // at all.
                    while (words.hasNext()) {
                        if (!Dictionary.wordRecords.containsKey(words.next())) {
                            return;
                        }
                    }
                    SharedPreferences.Editor edit = Game.preferences.edit();
                    Iterator<String> counted = turnRecord2.usedWords.iterator();
                    while (counted.hasNext()) {
                        String next = counted.next();
                        // Counts are kept per upper-cased word, so different casings share one
                        // counter; a stored 0 marks first use. For example, a stored 2 is written
                        // back as 3.
                        int count = Game.preferences.getInt(next.toUpperCase(), 0);
                        if (count == 0 && GameSettings.notifyUniqueWords) {
                            Game.showMessage(Game.appContext.getString(R.string.unique_word) + ": " + next.toUpperCase());
                        }
                        edit.putInt(next.toUpperCase(), count + 1);
                    }
                    // commit writes the new counts synchronously on this thread.
                    edit.commit();
                    return;
                }
                return;
            case 13:
                SocketWriter writer = (SocketWriter) this.target;
                Transport transport = writer.transport;
                Buffer buffer = writer.buffer;
                try {
                    // Pending bytes are written only when a sink exists and the buffer is not
                    // empty; each close step below has its own try, so a failure goes to
                    // transport.onException and the later steps still run.
                    if (!(writer.sink == null || buffer.size() <= 0)) {
                        writer.sink.write(buffer, buffer.size());
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }
                // The buffer is closed even when the write failed.
                buffer.close();
                try {
                    if (writer.sink != null) {
                        writer.sink.close();
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }
                try {
                    if (writer.socket != null) {
                        writer.socket.close();
                    }
                } catch (IOException e) {
                    transport.onException(e);
                }
                return;
            case 14:
                LimitCheck check = (LimitCheck) this.target;
                long current = check.value;
                // The new limit is double the current one, so 64 becomes 128; if doubling
                // overflows to a negative number, max keeps the current value.
                long max = Math.max(2 * current, current);
                GrowingLimit limit = (GrowingLimit) check.limit;
                // compareAndSet succeeds only if the limit still equals the value read into the
                // check; if another thread changed it first, neither the update nor the log
                // happens.
                if (limit.value.compareAndSet(current, max)) {
                    GrowingLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
                    return;
                }
                return;
            case 15:
                ((Transport) this.target).executor.execute(((Transport) this.target).pendingTask);
                synchronized (((Transport) this.target).lock) {
                    Transport transport2 = (Transport) this.target;
                    transport2.streamLimit = Integer.MAX_VALUE;
                    transport2.drainPending();
                }
                return;
            case 16:
                ((SignalHandler) this.target).handle(null);
                return;
            case 17:
                ((Action) this.target).perform(null);
                return;
            case 18:
                FrameHandler submitData = ((SubmitAction) this.target).handler;
                FlowOwner flowOwner = (FlowOwner) submitData.secondary;
                // The new reset task gets the flow owner as its callback and is appended to the
                // owner's queue.
                ResultTask submitDataTask = new ResetTask(submitData);
                submitDataTask.callback = flowOwner;
                ((ArrayDeque) flowOwner.payload).add(submitDataTask);
                // onTaskFinished() starts it only when no task is running; otherwise the new task just stays
                // queued.
                if ((ResultTask) flowOwner.pendingTask == null) {
                    flowOwner.onTaskFinished();
                    return;
                }
                return;
            case 19:
                ((WebView) this.target).destroy();
                return;
            case 20:
                ((ContentView) this.target).requestLayout();
                return;
            // Any kind outside 0 to 20 lands here, so the target must be an Owner.
            default:
                ((Owner) this.target).delegate.update();
                return;
        }
    }

    /**
     * General constructor: kind and target are stored unchecked, so the pair must match one of the
     * branches of run.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
