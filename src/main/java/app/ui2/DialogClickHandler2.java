/*
 * Routes clicks from several different dialogs through one listener: the kind code given at
 * construction picks a branch, and target is cast to the type that branch expects. The branches
 * finish the settings screen and start a purchase, pass checked list entries to
 * Dictionary.updateWordList, send each modified bonus item as a background request, forward a
 * success result, end a turn, or close a game from the exit prompt. Bonus requests are wrapped in
 * CallableTask, subscribed on SchedulerProvider.background and answered through a ConsumerObserver
 * that pairs a CallbackHandler with a result task, and the dialog is dismissed without waiting for
 * them.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SettingsActivity;

import java.util.ArrayList;

import ai.solver.ExitDialogClickListener;
import ai.solver.GameScreen;
import ai.solver.HintSearchTask;
import ai.solver.ScoreMessageTask;
import ai.solver.Solver4Adapter;
import ai.solver.TurnRecord;
import single.ResultCallback;
import app.cyviza.tasks.DispatchTask;
import observers.ConsumerObserver;
import aj.CallableTask;
import helpers.CacheFileHelper;
import single.TaskScheduler;
import schedulers.SchedulerProvider;
import app.spay.CallbackHandler;
import schedulers.CacheStrategy;
/**
 * The kind and the target type must match: a target of the wrong type fails with
 * ClassCastException when the button is pressed, not when the listener is built.
 */
public final class DialogClickHandler2 implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 4 select their own branch in onClick, and any other value goes to the exit-game
     * branch.
     */
    public final int kind;

    /**
     * Its runtime type depends on kind: SettingsActivity, an ArrayList of strings, ItemAdapter2,
     * ResultCallback, DispatchTask, or ExitDialogClickListener.
     */
    public final Object target;

    public DialogClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (this.kind) {
            // The activity is finished before the purchase call for "sku_ad_remove" is made
            // through Game.purchaseManager.
            case 0:
                ((SettingsActivity) target).finish();
                Game.purchaseManager.purchase("sku_ad_remove");
                return;
            case 1:
                // The list order must match the dialog's items, because checked positions from the
                // ListView are used as indexes into it.
                ArrayList arrayList = (ArrayList) target;
                SparseBooleanArray checkedItemPositions = ((AlertDialog) dialogInterface).getListView().getCheckedItemPositions();
                ArrayList selectedWords = new ArrayList();
                // Positions missing from the SparseBooleanArray read as false, so only checked
                // rows are copied; for example, items a, b, c with rows 0 and 2 checked give a and
                // c.
                for (int position = 0; position < arrayList.size(); position++) {
                    if (checkedItemPositions.get(position)) {
                        selectedWords.add((String) arrayList.get(position));
                    }
                }
                // With nothing checked, updateWordList is not called at all.
                if (selectedWords.size() > 0) {
                    Dictionary.updateWordList(selectedWords, false, null, true);
                    return;
                }
                return;
            case 2:
                ItemAdapter2 itemAdapter2 = (ItemAdapter2) target;
                for (int index = 0; index < itemAdapter2.items.size(); index++) {
                    BonusItem bonusItem = index < itemAdapter2.items.size() ? (BonusItem) itemAdapter2.items.get(index) : null;
                    // Items that are not modified send no request and log no event.
                    if (bonusItem.isModified()) {
                        int type = bonusItem.type;
                        float weight = bonusItem.weight;
                        // The event is logged before the type check, so types that reach the
                        // shop_empty message are logged too.
                        Game.logEvent(type, "Бонусы", "Бонус - " + type, "Бонусы");
                        // The nested checks map the type to a request. 0 and 1 use
                        // Dictionary.newFormat with er_shield and rankd_shield, 2 and 3 use
                        // BonusPurchaseTask, 4 and 5 use ProfileInfoTask, and 8 and 9 use
                        // GemExchangeTask; every other type only shows a message.
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            if (type != 5) {
                                                if (type != 8) {
                                                    if (type != 9) {
                                                        Game.showMessage(Game.appContext.getString(R.string.shop_empty));
                                                    } else {
                                                        // Type 9 puts the delta in the second
                                                        // GemExchangeTask argument and type 8 puts it in the
                                                        // first; apart from that they differ only in their
                                                        // result and handler codes.
                                                        int delta = bonusItem.getDelta();
                                                        String domain = Dictionary.domain;
                                                        GemExchangeTask exchangeTask = new GemExchangeTask(0, delta);
                                                        CacheFileHelper request = new CallableTask(exchangeTask).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                                                        ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 5);
                                                        CallbackHandler handler = new CallbackHandler(11);
                                                        request.subscribe(new ConsumerObserver(handler, onResult, 0));
                                                    }
                                                } else {
                                                    int delta = bonusItem.getDelta();
                                                    String domain = Dictionary.domain;
                                                    GemExchangeTask exchangeTask = new GemExchangeTask(delta, 0);
                                                    CacheFileHelper request = new CallableTask(exchangeTask).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                                                    ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 0);
                                                    CallbackHandler handler = new CallbackHandler(10);
                                                    request.subscribe(new ConsumerObserver(handler, onResult, 0));
                                                }
                                            } else if (!TextUtils.isEmpty(bonusItem.name)) {
                                                String name = bonusItem.name;
                                                String domain = Dictionary.domain;
                                                ProfileInfoTask infoTask = new ProfileInfoTask(name, "", (int) weight, 2);
                                                CacheFileHelper request = new CallableTask(infoTask).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                                                ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 4);
                                                CallbackHandler handler = new CallbackHandler(7);
                                                request.subscribe(new ConsumerObserver(handler, onResult, 0));
                                            }
                                        } else if (!TextUtils.isEmpty(bonusItem.currentLabel)) {
                                            String currentLabel = bonusItem.currentLabel;
                                            String domain = Dictionary.domain;
                                            ProfileInfoTask infoTask = new ProfileInfoTask("", currentLabel, (int) weight, 2);
                                            CacheFileHelper request = new CallableTask(infoTask).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                                            ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 3);
                                            CallbackHandler handler = new CallbackHandler(6);
                                            request.subscribe(new ConsumerObserver(handler, onResult, 0));
                                        }
                                    } else {
                                        int delta = bonusItem.getDelta();
                                        String domain = Dictionary.domain;
                                        // Types 3 and 2 pass mode 1 and mode 2 to
                                        // BonusPurchaseTask, and they give HintSearchTask the flag
                                        // 1 or 0 along with the delta and item.
                                        BonusPurchaseTask purchaseTask = new BonusPurchaseTask(delta, 1);
                                        CacheFileHelper request = new CallableTask(purchaseTask);
                                        TaskScheduler scheduler = SchedulerProvider.background;
                                        // Unlike the other types, this request is observed on the
                                        // background scheduler instead of
                                        // CacheStrategy.instance(), so HintSearchTask gets the
                                        // result on that scheduler.
                                        CacheFileHelper scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                                        HintSearchTask onResult = new HintSearchTask(delta, 1, bonusItem);
                                        CallbackHandler handler = new CallbackHandler(9);
                                        scheduled.subscribe(new ConsumerObserver(handler, onResult, 0));
                                    }
                                } else {
                                    int delta = bonusItem.getDelta();
                                    String domain = Dictionary.domain;
                                    BonusPurchaseTask purchaseTask = new BonusPurchaseTask(delta, 2);
                                    CacheFileHelper request = new CallableTask(purchaseTask);
                                    TaskScheduler scheduler = SchedulerProvider.background;
                                    CacheFileHelper scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
                                    HintSearchTask onResult = new HintSearchTask(delta, 0, bonusItem);
                                    CallbackHandler handler = new CallbackHandler(8);
                                    scheduled.subscribe(new ConsumerObserver(handler, onResult, 0));
                                }
                            } else {
                                // The amount sent is the negated product of delta and weight, cut
                                // toward zero: delta 3 and weight 1.5 give -4.5, which becomes -4.
                                CacheFileHelper request = Dictionary.newFormat((int) -(bonusItem.getDelta() * weight), "rankd_shield").subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                                ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 2);
                                CallbackHandler handler = new CallbackHandler(5);
                                request.subscribe(new ConsumerObserver(handler, onResult, 0));
                            }
                        } else {
                            CacheFileHelper request = Dictionary.newFormat((int) -(bonusItem.getDelta() * weight), "er_shield").subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.instance());
                            ScoreMessageTask onResult = new ScoreMessageTask(bonusItem, 1);
                            CallbackHandler handler = new CallbackHandler(4);
                            request.subscribe(new ConsumerObserver(handler, onResult, 0));
                        }
                    }
                }
                // The requests above run asynchronously, so the dialog closes before any of their
                // results arrive.
                dialogInterface.dismiss();
                return;
            case 3:
                // The dialog is dismissed first, then the callback gets an empty string.
                dialogInterface.dismiss();
                ((ResultCallback) target).onSuccess("");
                return;
            case 4:
                // -1 is DialogInterface.BUTTON_POSITIVE and 0 is the first list item; any other
                // button or item does nothing.
                if (which == 0 || which == -1) {
                    ((Solver4Adapter) ((DispatchTask) target).target).game.endTurn(false);
                    return;
                }
                return;
            default:
                // This branch runs for every kind outside 0 to 4 and acts only on the positive
                // button.
                GameScreen gameScreen = ((ExitDialogClickListener) target).screen;
                if (which == -1) {
                    // Both pass counters are set to 3 before the game is marked over.
                    gameScreen.opponentPasses = 3;
                    gameScreen.playerPasses = 3;
                    // roundCount is raised from 0 to 1 so the clamp below cannot set a negative
                    // round; with roundCount 0 and currentRound 5, the round becomes 0. A
                    // currentRound equal to roundCount is left as it is.
                    if (gameScreen.roundCount == 0) {
                        gameScreen.roundCount = 1;
                    }
                    int currentRound = gameScreen.currentRound;
                    int roundCount = gameScreen.roundCount;
                    if (currentRound > roundCount) {
                        gameScreen.currentRound = roundCount - 1;
                    }
                    gameScreen.gameOver = true;
                    GameScreen.gameFinished = true;
                    // With a session, a TurnRecord with endReason 1 and the current login is built
                    // and onCount(1) is reported. Mode 3 queues that record and finishes locally,
                    // while other modes only call sendAck and do not call finishGame here.
                    if (Game.session != null) {
                        gameScreen.lastTurn = new TurnRecord(true);
                        gameScreen.lastTurn.login = Game.getLogin("");
                        TurnRecord turnRecord = gameScreen.lastTurn;
                        turnRecord.endReason = 1;
                        Game.session.onCount(1);
                        if (GameScreen.gameMode == 3) {
                            GameScreen.pendingTurns.add(gameScreen.lastTurn);
                            gameScreen.finishGame(null);
                            return;
                        }
                        Game.session.sendAck();
                        return;
                    }
                    // With no session, the game is finished straight away.
                    gameScreen.finishGame(null);
                    return;
                }
                return;
        }
    }
}
