/*
 * Handles a button press in one of several confirmation dialogs; mode picks which dialog's logic
 * runs and how the three untyped fields are cast. Mode 0 deletes a word from a personal word list
 * and from its backing file. Mode 1 records that the share hint was used and opens sharing. Mode 2
 * either starts a coin purchase or launches a user-state coroutine, and any other mode applies a
 * new user status to Compose state. Callers must pass objects of the types each mode casts to, or
 * onClick throws ClassCastException.
 */
package app.dictionary.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;
import com.obnevo.cyviza.screens.model.UserModel;

import java.util.ArrayList;

import app.billing.PurchaseManager;
import app.sdk.internal.MultiTaskHolder;
import app.ladder.LoginRefreshAction;
import app.ladder.UserProfileKt;
import app.ui2.Dictionary;
import app.ui2.UserStateCoroutine;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfirmDialogClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                MultiTaskHolder helper = (MultiTaskHolder) first;
                WordEntry entry = (WordEntry) second;
                ArrayList items = (ArrayList) third;
                PersonalDictionaryActivity activity = (PersonalDictionaryActivity) helper.secondary;
                // -2 is DialogInterface.BUTTON_NEGATIVE, so only that button deletes; any other
                // button, or an entry type other than 1 or 2, leaves everything unchanged.
                if (which == -2) {
                    if (entry.type == 1) {
                        String word = entry.word;

                        // Type 1 entries live in the extra-word collection; the whole collection
                        // is rewritten to its file, then the row is dropped from the shown list
                        // and the adapter redrawn.
                        Dictionary.extraWords.remove(word);
                        Dictionary.writeWordList("ru_words.txt", Dictionary.extraWords);
                        items.remove(entry);
                        activity.adapter.notifyDataSetChanged();
                    } else if (entry.type == 2) {
                        String word = entry.word;
                        Dictionary.excludedWords.remove(word);
                        // Excluded words are copied into a fresh ArrayList, and that copy is what
                        // gets written to the exclusion file.
                        ArrayList excludedList = new ArrayList(Dictionary.excludedWords);
                        Dictionary.writeWordList("ru_exclude.txt", excludedList);
                        items.remove(entry);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 1: {
                SharedPreferences prefs = (SharedPreferences) first;
                Activity activity = (Activity) second;
                String label = (String) third;

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("hint_share_link", true);
                // commit writes synchronously, so the flag is stored before sharing starts; this
                // runs for whichever button was pressed.
                editor.commit();

                UiUtils.shareApp(activity, label);
                return;
            }
            case 2: {
                MutableState walletState = (MutableState) first;
                MutableState userState = (MutableState) second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) third;
                // -1 is DialogInterface.BUTTON_POSITIVE; other buttons do nothing in this mode.
                if (which == -1) {
                    if (((UserModel) walletState.getValue()).getBalance() < ((UserModel) userState.getValue()).getLdrPrice()) {
                        int liveGames = ((UserModel) userState.getValue()).getLive_games();

                        // A purchase is offered only when the balance is below the price, live
                        // games are 2, 3 or 4, and status is not 3; e.g. balance 100, price 200, 3
                        // live games and status 1 buys coins, while 5 live games falls through to
                        // the coroutine.
                        if (2 <= liveGames && liveGames < 5 && ((UserModel) userState.getValue()).getStatus() != 3) {
                            PurchaseManager purchaseManager = Game.purchaseManager;
                            purchaseManager.startBuy("sku_500_coins", new LoginRefreshAction(1, walletState));
                            return;
                        }
                    }
                    // Reached when the balance covers the price or when any purchase condition
                    // fails.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserStateCoroutine(userState, null, 1));
                }
                return;
            }
            default: {
                MutableState userState = (MutableState) first;
                MutableState statusState = (MutableState) second;
                MutableState loadingState = (MutableState) third;
                if (which == -1) {
                    ((UserModel) userState.getValue()).setStatus(UserProfileKt.postUserStatus(2));
                    // statusState mirrors the status just stored in the model, and loadingState is
                    // cleared only afterwards.
                    statusState.setValue(((UserModel) userState.getValue()).getStatus());
                    loadingState.setValue(false);
                }
            }
        }
    }
}
