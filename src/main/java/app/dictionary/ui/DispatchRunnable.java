/*
 * Runs one of many actions chosen by an int selector, with a target and an argument whose types
 * depend on that selector. run() switches on the selector, casts the pair and does the work for
 * that case: editing or looking up dictionary rows, opening the chat dialog, building word lists,
 * sending a word suggestion, reacting to invite state changes, or handing the pair to a single
 * method of another class. Cases 3 and 4 clear and refill the caller's list, then post a
 * DispatchTask to the UI thread with the activity and 24 or 25. Every case returns from inside the
 * switch except case 4, which breaks so its longer work runs after it.
 */
package app.dictionary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angle.AngleSurfaceView;
import com.inmobi.ads.InMobiBanner;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.audio.V;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.ChatLogList;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;
import com.obnevo.cyviza.dictionary.WordHistoryList;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.obnevo.cyviza.dictionary.WordSearchActivity;
import com.yandex.mobile.ads.mediation.chartboost.cbm;
import com.yandex.mobile.ads.mediation.inmobi.imb;

import app.ui2.BoardActions;
import app.ui2.DialogCancelListener;
import app.ui2.Dictionary;
import app.ui2.DispatchTask;
import app.ui2.GameSettings;
import app.ui2.IntAction;
import app.ui2.MenuClickListener;

import app.log.Base64Codec;
import app.log.DebugLog;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.TurnConfirmListener;
import game.ui.DeleteInviteListener;
import game.ui.DirectPlayManager;
import game.ui.GameMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.gui.widget.TextInputView;

import yads.ao0;
import yads.bt1;
import yads.cl_2;
import yads.cq_2;
import yads.dd0;
import yads.do0;
import yads.fo2;
import yads.nx0;

/**
 * The meaning and required runtime types of target and arg depend entirely on type; a pair that
 * does not match its selector fails with ClassCastException inside run().
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * The selector is not checked here; any value without its own case, including negatives and
     * values above 28, reaches the default branch of run().
     */
    public DispatchRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The keyboard is requested only if focusView actually took focus.
     */
    private static void showSoftKeyboardOnFocus(View view, View focusView) {
        // The input method service is looked up through the first view's context; focusView only
        // supplies the view that must take focus and then receives the keyboard.
        Context context = view.getContext();
        if (focusView.requestFocus()) {
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            ((InputMethodManager) systemService).showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void run() {
        // Only case 6 reads this flag, and it stays false unless the stored rights value has its
        // lowest bit set.
        boolean showDefault = false;
        Object payload = arg;
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    ItemViewHolder2 holder = (ItemViewHolder2) target;
                    WordEntry entry = (WordEntry) payload;
                    // The translation is rendered as HTML rather than shown as raw text.
                    holder.descriptionView.setText(Html.fromHtml(entry.translation, Html.FROM_HTML_MODE_LEGACY));
                    // The confirmation toast follows the row update directly; this case makes no
                    // request and posts no further task.
                    Game.showMessage("Отредактировано!");
                    return;
                }
            case 1:
                {
                    WordListAdapter2 adapter = (WordListAdapter2) target;
                    // keys and names are parallel arrays, so the request pairs e with
                    // "exp_history" and w with the entry's word.
                    String[] keys = new String[2];
                    keys[0] = "exp_history";
                    WordEntry entry = (WordEntry) payload;
                    String[] names = {"e", "w"};
                    keys[1] = entry.word;
                    String history = Dictionary.httpRequest(names, keys, Dictionary.apiUrl, 5000, 0);
                    AppCompatActivity activity = adapter.activity;
                    // The reply string becomes the dialog body exactly as returned, with no
                    // parsing or check for null.
                    DialogHelper.showOkDialog(activity, activity.getResources().getString(R.string.word_history), history, null);
                    return;
                }
            case 2:
                boolean isBackground;
                Activity activity = (Activity) target;
                List messages = (List) payload;
                ChatMessageAdapter previousAdapter = ChatLogList.chatAdapter;
                try {
                    // The result of clearParticles decides both whether showEffect runs before the
                    // dialog is built and whether dismiss runs after it is shown; when it returns
                    // true, both are skipped.
                    isBackground = BoardActions.clearParticles();
                    if (!isBackground) {
                        BoardActions.showEffect();
                    }
                    // The dialog and its views are kept in static ChatLogList fields, so each
                    // opening replaces whatever an earlier opening stored there.
                    ChatLogList.progressDialog = new Dialog(activity);
                    // Android requires the feature to be requested before setContentView.
                    ChatLogList.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ChatLogList.progressDialog.setContentView(R.layout.chat_dialog);
                    ChatLogList.progressDialog.setCancelable(true);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // The params start as a copy of the window's current attributes, so only size
                    // and margins change. They are applied only after show(), further down.
                    params.copyFrom(ChatLogList.progressDialog.getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.horizontalMargin = AngleSurfaceView.roWidth * 0.1f;
                    params.verticalMargin = AngleSurfaceView.roHeight * 0.1f;
                    ChatLogList.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ChatLogList.sharedChatRecycler = (RecyclerView) ChatLogList.progressDialog.findViewById(R.id.chatRecyclerView);
                    ChatLogList.sharedChatRecycler.setLayoutManager(new LinearLayoutManager(activity));
                    ChatLogList.sharedChatRecycler.setHasFixedSize(true);
                    LinearLayout historyRow = (LinearLayout) ChatLogList.progressDialog.findViewById(R.id.history_buttons);
                    LinearLayout historyRow2 = (LinearLayout) ChatLogList.progressDialog.findViewById(R.id.history_buttons_2);
                    LinearLayout historyRow3 = (LinearLayout) ChatLogList.progressDialog.findViewById(R.id.history_buttons_3);
                    // Stored history comes first and the passed messages are appended after it;
                    // the same list object goes to the adapter and to the callback, so both see
                    // the same contents.
                    ArrayList list = new ArrayList();
                    ChatLogList.loadHistory(list);
                    list.addAll(messages);
                    ChatMessageAdapter adapter = new ChatMessageAdapter(activity, list);
                    ChatLogList.chatAdapter = adapter;
                    ChatLogList.sharedChatRecycler.setAdapter(adapter);
                    ChatLogList.chatAdapter.callback = new ChatAdapterCallback(list, 1);
                    ChatLogList.toggleNonEmpty = (ToggleButton) ChatLogList.progressDialog.findViewById(R.id.switchNonempty);
                    ChatLogList.toggleEmpty = (ToggleButton) ChatLogList.progressDialog.findViewById(R.id.switchEmpty);
                    ChatLogList.toggleEmpty.setOnCheckedChangeListener(new ChatLogCheckListener());
                    ChatLogList.toggleNonEmpty.setOnCheckedChangeListener(new SwitchCheckListener(historyRow2, 0));
                    // The chat toggle is forced off when chat is disabled in settings or a stored
                    // flag named "chat_ignor_" plus the opponent id is set; otherwise it keeps the
                    // state from the layout.
                    if (!GameSettings.enableChat || Dictionary.getStoredFlag("chat_ignor_" + GameScreen.opponentId)) {
                        ChatLogList.toggleNonEmpty.setChecked(false);
                    }
                    int gameScreenMode = GameScreen.gameMode;
                    // With Java precedence this reads (mode != 4 && mode != 3) || !enableChat, so
                    // the three button rows stay visible only in modes 3 or 4 while chat is
                    // enabled.
                    if (gameScreenMode != 4 && gameScreenMode != 3 || !GameSettings.enableChat) {
                        historyRow.setVisibility(View.GONE);
                        historyRow3.setVisibility(View.GONE);
                        historyRow2.setVisibility(View.GONE);
                    }
                    ChatLogList.messageInput = (EditText) ChatLogList.progressDialog.findViewById(R.id.chatMessageInput);
                    ChatLogList.messageInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
                    ChatLogList.messageInput.setOnEditorActionListener(new ChatLogEditorListener());
                    ImageButton sendButton = (ImageButton) ChatLogList.progressDialog.findViewById(R.id.sendChatMessage);
                    AppCompatButton playersButton = (AppCompatButton) ChatLogList.progressDialog.findViewById(R.id.playersButton);
                    AppCompatButton optionsButton = (AppCompatButton) ChatLogList.progressDialog.findViewById(R.id.optionsButton);
                    // 180000 ms is three minutes; only when more than that has passed since
                    // ChatLogList.lastUpdateTime does row 3 get its visibility set and do the
                    // players and options buttons get click listeners here.
                    if (System.currentTimeMillis() - ChatLogList.lastUpdateTime > 180000L) {
                        historyRow3.setVisibility(GameScreen.isNetworkGame() ? View.VISIBLE : View.GONE);
                        playersButton.setOnClickListener(new ModeClickListener(historyRow3, 0));
                        optionsButton.setOnClickListener(new ModeClickListener(historyRow3, 1));
                    }
                    sendButton.setOnClickListener(new MenuClickListener(5));
                    // Jumps to the newest message; with an empty list the position passed is -1.
                    ChatLogList.sharedChatRecycler.scrollToPosition(list.size() - 1);
                    // The keyboard stays closed when the dialog opens.
                    ChatLogList.progressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    ChatLogList.progressDialog.setOnCancelListener(new DialogCancelListener(1));
                    ChatLogList.progressDialog.show();
                    ChatLogList.progressDialog.getWindow().setAttributes(params);
                    // commit() writes synchronously, so the "chat_opened" flag is stored before
                    // the method goes on.
                    SharedPreferences.Editor editor = Game.preferences.edit();
                    editor.putBoolean("chat_opened", true);
                    editor.commit();
                    if (!isBackground) {
                        BoardActions.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is logged and shown, and
                    // the steps after it, including BoardActions.dismiss(), do not run.
                    Dictionary.logAndShowError(null, e);
                }
                return;
            case 3:
                PersonalDictionaryActivity pdActivity = (PersonalDictionaryActivity) target;
                ArrayList items = (ArrayList) payload;
                // The shared word collections are copied into new lists first, so the loops below
                // walk these copies rather than the Dictionary collections themselves.
                ArrayList local = new ArrayList<>(Dictionary.extraWords);
                ArrayList excluded = new ArrayList<>(Dictionary.excludedWords);
                // The caller's list is cleared and refilled in place: header, input row, sorted
                // local words, then header, input row, sorted excluded words.
                items.clear();
                ArrayList localEntries = new ArrayList();
                ArrayList userEntries = new ArrayList();
                for (int i = 0; i < local.size(); i++) {
                    WordEntry entry = new WordEntry();
                    entry.word = (String) local.get(i);
                    entry.type = 1;
                    localEntries.add(entry);
                }
                for (int i = 0; i < excluded.size(); i++) {
                    WordEntry entry = new WordEntry();
                    entry.word = (String) excluded.get(i);
                    entry.type = 2;
                    userEntries.add(entry);
                }
                Collections.sort(localEntries, new MultiComparator(0));
                items.add(new WordEntry(pdActivity.getString(R.string.group_local)));
                // A WordEntry with a null word is the row PersonalDictionaryAdapter binds as the
                // input row with the add button; the 1 and 2 match the type given to the entries
                // of the group below it.
                items.add(new WordEntry(null, 1, 0L));
                items.addAll(localEntries);
                Collections.sort(userEntries, new MultiComparator(0));
                // Only the user group header gets the not_stored color; the local header uses the
                // single-argument constructor.
                items.add(new WordEntry(pdActivity.getString(R.string.group_user), R.color.not_stored));
                items.add(new WordEntry(null, 2, 0L));
                items.addAll(userEntries);
                pdActivity.runOnUiThread(new DispatchTask(pdActivity, 24));
                return;
            case 4:
                break;
            case 5:
                WordListActivity wordActivity = (WordListActivity) target;
                Dialog dialog = (Dialog) payload;
                try {
                    String user;
                    String pass;
                    // If getPrefs() returns null, user and pass both stay null and go to
                    // suggestWord as null.
                    if (WordListActivity.getPrefs() != null) {
                        user = WordListActivity.getPrefs().getString("user", null);
                    } else {
                        user = null;
                    }
                    if (WordListActivity.getPrefs() != null) {
                        pass = WordListActivity.getPrefs().getString("pass", null);
                    } else {
                        pass = null;
                    }
                    String wordText = wordActivity.wordInput.getText().toString();
                    String description = wordActivity.descriptionInput.getText().toString();
                    String reply = Dictionary.suggestWord(wordActivity.voteAction, description, wordText, user, pass);
                    // A null reply or one shorter than three characters ends the case here, which
                    // also skips dialog.dismiss() below.
                    if (reply == null || reply.length() < 3) {
                        return;
                    }
                    // The reply is read as "code,text": "0,done" takes the success path with text
                    // "done", while "1,taken" passes "taken" to VoteDialogTask on the UI thread.
                    // Text after a second comma is dropped; a reply without a comma or with a
                    // non-numeric code throws, lands in the catch, and the dialog is still
                    // dismissed.
                    String[] split = reply.split(",");
                    int code = Integer.parseInt(split[0]);
                    String text = split[1];
                    if (code == 0) {
                        DialogHelper.showOkDialog(wordActivity, "Готово!", text, null);
                        DebugLog.logInfoTagged("CYVIZA", "loadWordList");
                        DialogHelper.showDialogQueue(wordActivity);
                        // After success the follow-up work gets the activity and true and runs on
                        // a new thread rather than on this one.
                        new Thread(new androidx.media3.exoplayer.audio.f(wordActivity, true, 4)).start();
                    } else {
                        wordActivity.runOnUiThread(new VoteDialogTask(wordActivity, text, 1));
                    }
                } catch (Exception e) {
                    Dictionary.logAndShowError(null, e);
                }
                // Reached after success, after a server error code and after a caught exception,
                // but not after the short-reply return above.
                dialog.dismiss();
                return;
            case 6:
                WordListActivity wordActivity2 = (WordListActivity) target;
                ArrayList data = (ArrayList) payload;
                // The activity's list is emptied and refilled in place, so the adapter keeps the
                // same list reference and only needs the change notification.
                wordActivity2.items.clear();
                wordActivity2.items.addAll(data);
                wordActivity2.adapter.notifyDataSetChanged();
                WordListAdapter2 adapter3 = wordActivity2.adapter;
                SharedPreferences pref = Game.preferences;
                // Bit 0 of "user_rights" turns on row actions: rights 3 gives 3 & 1 = 1 and true,
                // rights 2 gives false, and missing preferences also give false.
                if (pref != null && (pref.getInt("user_rights", 0) & 1) == 1) {
                    showDefault = true;
                }
                adapter3.showActions = showDefault;
                DialogHelper.dismissWaitDialog();
                return;
            case 7:
                VoteDialogTask task = (VoteDialogTask) target;
                String[] values = (String[]) payload;
                // With fewer than two values the empty view keeps its text; values after the
                // second are ignored.
                if (values.length >= 2) {
                    WordListActivity wordActivity3 = task.activity;
                    wordActivity3.emptyView.setText(String.format(wordActivity3.getResources().getString(R.string.empty_status), values[0], values[1]));
                }
                return;
            case 8:
                WordSearchActivity searchActivity = (WordSearchActivity) target;
                String query = (String) payload;
                try {
                    searchActivity.runSearch(new WordSearchCallback(searchActivity), query);
                } catch (Exception e) {
                    // A failing search is only logged; nothing is shown to the user.
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }
                return;
            // Cases 9, 10, 12, 14, 17 to 28 and the default only cast target and arg and hand them
            // to one method of another class.
            case 9:
                V.a((AudioTrack) target, (com.maticoo.sdk.video.exo.util.i) payload);
                return;
            case 10:
                ((com.maticoo.sdk.video.exo.audio.w_2) target).b((String) payload);
                return;
            case 11:
                DirectPlayManager manager = (DirectPlayManager) target;
                // Only the second element of the String array is read, so the array must hold at
                // least two elements.
                String dataStr = ((String[]) payload)[1];
                HashMap map = Dictionary.parseJsonMap(dataStr);
                Game game = manager.game;
                // A null parse result, or a match where the local player is not the inviter, does
                // nothing; states other than 9, 6, 8 and 7 only produce the log line.
                if (map != null) {
                    GameMatch match = new GameMatch(map);
                    DebugLog.logInfoTagged("CYVIZA", "gameStateChange changed: status = " + match.state);
                    if (match.localIsInviter) {
                        int state = match.state;
                        if (state == 9) {
                            DialogHelper.dismissPendingDialogs();
                            String string = Game.appContext.getString(R.string.message);
                            String message = String.format(Game.appContext.getString(R.string.refuse_message), match.getOpponentName());
                            IntAction action = new IntAction(27);
                            // getClass() on game throws NullPointerException when the manager has
                            // no game, before any dialog is shown.
                            game.getClass();
                            DialogHelper.showOkDialog(game, string, message, action);
                        } else if (state == 6) {
                            View warning = DialogHelper.messageView;
                            // If a message view is already on screen, its text is replaced instead
                            // of opening a second dialog; otherwise a new OK dialog titled with
                            // the opponent's name is shown.
                            if (warning != null && warning.isShown()) {
                                String message2 = Game.appContext.getString(R.string.no_response_message);
                                TextView alertTextView = DialogHelper.messageView;
                                if (alertTextView != null) {
                                    alertTextView.setText(message2);
                                }
                            } else {
                                DialogHelper.showOkDialog(Game.instance, match.getOpponentName(), Game.appContext.getString(R.string.no_response_message), null);
                            }
                        } else if (state == 8) {
                            DialogHelper.dismissPendingDialogs();
                            String string2 = Game.appContext.getString(R.string.message);
                            String message3 = Game.appContext.getString(R.string.message_4);
                            // States 8 and 7 both ask a yes/no question and differ in the message
                            // and in the 2 or 3 given to DeleteInviteListener along with the
                            // manager and the match.
                            DeleteInviteListener listener = new DeleteInviteListener(manager, match, 2);
                            game.getClass();
                            DialogHelper.showYesNoDialog(game, string2, message3, listener);
                        } else if (state == 7) {
                            DialogHelper.dismissPendingDialogs();
                            String string3 = Game.appContext.getString(R.string.message);
                            String message4 = String.format(Game.appContext.getString(R.string.canceled), match.getOpponentName());
                            DeleteInviteListener listener2 = new DeleteInviteListener(manager, match, 3);
                            game.getClass();
                            DialogHelper.showYesNoDialog(game, string3, message4, listener2);
                        }
                    }
                }
                return;
            case 12:
                ((com.maticoo.sdk.video.exo.drm.i) target).b((M) payload);
                return;
            case 13:
                showSoftKeyboardOnFocus((View) target, (View) payload);
                return;
            case 14:
                com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) target, (com.mbridge.msdk.config.component.base.b_2) payload);
                return;
            case 15:
                ((GameScreen) target).endTurn(false);
                return;
            case 16:
                TurnConfirmListener listener3 = (TurnConfirmListener) target;
                listener3.owner.endTurn(false);
                return;
            case 17:
                EsiaActivity.o((EsiaActivity) target, (Esia.Effect.FinishWithData) payload);
                return;
            case 18:
                SberIdActivity.q((SberIdActivity) target, (SberId.Effect.FinishWithData) payload);
                return;
            case 19:
                TextInputView.setTint((TextInputView) target, (ColorStateList) payload);
                return;
            case 20:
                com.mbridge.msdk.config.manager.a_2.c((String) target, (String) payload);
                return;
            case 21:
                rg.a_2 idPair = (rg.a_2) target;
                t2.k mgr = (t2.k) payload;
                cbm.a(idPair.a, idPair.b, mgr);
                return;
            case 22:
                imb inmobi = (imb) target;
                InMobiBanner banner = (InMobiBanner) payload;
                imb.a(inmobi, banner);
                return;
            case 23:
                ((ao0) target).a((do0) payload);
                return;
            case 24:
                bt1.a((bt1) target, (fo2) payload);
                return;
            case 25:
                bt1.a((bt1) target, (Map) payload);
                return;
            case 26:
                bt1.a((bt1) target, (Throwable) payload);
                return;
            case 27:
                ((cl_2) target).b((String) payload);
                return;
            case 28:
                cq_2.a((cq_2) target, (Bitmap) payload);
                return;
            // Any selector without its own case lands here, so the pair must fit these types or
            // the cast throws.
            default:
                dd0 currentCard = (dd0) target;
                nx0 nestedScrollView = (nx0) payload;
                currentCard.b(nestedScrollView);
                return;
        }

        // --- Case 4: getSuggestedWords ---
        WordHistoryList activity = (WordHistoryList) target;
        ArrayList items = (ArrayList) payload;
        // Both names come from the same call with an empty argument, so the two values are equal
        // and an entry matching either one goes to the local groups.
        String playerHash = Game.getDisplayName("");
        String opponentHash = Game.getDisplayName("");
        ArrayList local = Dictionary.getSuggestedWords(0, false);
        // The caller's list is emptied before filling and is only posted for display at the very
        // end.
        items.clear();
        DebugLog.debug("vote get suggested: init");
        ArrayList cacheApproved = new ArrayList();
        ArrayList localApproved = new ArrayList();
        ArrayList localUnapproved = new ArrayList();
        ArrayList cacheUnapproved = new ArrayList();
        for (int i = 0; i < local.size(); i++) {
            // Fields used: 0 word, 2 rank, 3 comment, 4 level, 5 index, 6 timestamp, 7 grade, 8
            // flag. Field 1 is not read. For example, "abc<~>x<~>1<~><~>0<~>3<~>100<~>2<~>0" gives
            // rank 1 and an empty comment, so the entry goes to cacheApproved.
            String[] parts = ((String) local.get(i)).split("<~>");
            WordEntry entry = new WordEntry();
            // Only local records are upper-cased; words from the server response keep their case.
            entry.word = parts[0].toUpperCase();
            // A record with fewer than nine fields, or a non-numeric field, throws here; nothing
            // catches it, so the list stays partly filled and no UI task is posted.
            entry.rank = Integer.parseInt(parts[2]);
            entry.comment = parts[3];
            entry.level = Integer.parseInt(parts[4]);
            entry.index = Integer.parseInt(parts[5]);
            entry.grade = Integer.parseInt(parts[7]);
            entry.flag = Integer.parseInt(parts[8]);
            entry.timestamp = Long.parseLong(parts[6]);
            // An empty comment, or one matching neither name, sends the entry to the cache groups;
            // a non-empty matching comment sends it to the local groups. In both, rank 1 picks the
            // approved group and any other rank the unapproved group with the odd-row color.
            if (entry.comment.length() <= 0 || (!entry.comment.equalsIgnoreCase(playerHash) && !entry.comment.equalsIgnoreCase(opponentHash))) {
                if (entry.rank == 1) {
                    cacheApproved.add(entry);
                } else {
                    entry.sourceId = R.color.row_level_odd;
                    cacheUnapproved.add(entry);
                }
            } else if (entry.rank == 1) {
                localApproved.add(entry);
            } else {
                localUnapproved.add(entry);
                entry.sourceId = R.color.row_level_odd;
            }
        }
        // Output order: local approved, local unapproved, the server sections, cache approved,
        // cache unapproved; a group with no entries gets no header.
        if (localApproved.size() > 0) {
            items.add(new WordEntry(activity.getString(R.string.local_approve)));
            items.addAll(localApproved);
        }
        if (localUnapproved.size() > 0) {
            items.add(new WordEntry(activity.getString(R.string.local_unapprove), R.color.not_stored));
            items.addAll(localUnapproved);
        }
        String response = null;
        try {
            // The response is Base64 text of gzip data decoded as windows-1251; any failure in the
            // request, decoding or unzip is logged, response stays null and the server part is
            // skipped. The tracking event fires only once decoding has succeeded.
            byte[] compressed = Base64Codec.decode(Dictionary.httpRequest(new String[]{"e", "v"},
                    new String[]{"votehistorylist", "" + Game.versionCode}, Dictionary.apiUrl, 5000, 0));
            Game.trackEvent(1, "Словарь", "Запрос истории словаря", "Словарь");
            response = Dictionary.gunzipToString("windows-1251", compressed);
        } catch (Exception e) {
            Dictionary.logAndShowError(null, e);
        }
        // Sections are separated by "</>" and records inside them by "<|>"; the pipes are escaped
        // because split takes a regular expression.
        String[] sections =
                response != null ? response.split("</>") : new String[0];
        // With one to three sections, the approved header and the first section are always added,
        // the second section only if present and the third likewise; four or more sections skip
        // the server part entirely. An empty response gives one empty record, and reading its
        // third field throws.
        if (sections.length == 1 || sections.length == 2 || sections.length == 3) {
            items.add(new WordEntry(activity.getString(R.string.cloud_approve)));
            String[] b64Entries = sections[0].split("<\\|>");
            for (String b64Entry : b64Entries) {
                String[] parts = b64Entry.split("<~>");
                WordEntry entry = new WordEntry();
                // Approved and unapproved server records hold word, comment and timestamp in
                // fields 0, 1 and 2; "x<~>note<~>17" gives word "x", comment "note" and timestamp
                // 17.
                entry.word = parts[0];
                // checked marks words that Dictionary already lists as excluded.
                entry.checked = Dictionary.isExcluded(entry.word);
                entry.timestamp = Long.parseLong(parts[2]);
                entry.comment = parts[1];
                items.add(entry);
            }
            if (sections.length >= 2) {
                items.add(new WordEntry(activity.getString(R.string.cloud_unapprove), R.color.not_stored));
                String[] b64Entries2 = sections[1].split("<\\|>");
                for (String b64Entry2 : b64Entries2) {
                    String[] parts = b64Entry2.split("<~>");
                    WordEntry entry = new WordEntry();
                    entry.word = parts[0];
                    entry.checked = Dictionary.isExcluded(entry.word);
                    entry.timestamp = Long.parseLong(parts[2]);
                    entry.sourceId = R.color.row_level_odd;
                    entry.comment = parts[1];
                    items.add(entry);
                }
            }
            if (sections.length >= 3) {
                items.add(new WordEntry(activity.getString(R.string.vote_history), R.color.row_level_very_hard));
                String[] b64Entries3 = sections[2].split("<\\|>");
                for (String b64Entry3 : b64Entries3) {
                    String[] parts = b64Entry3.split("<~>");
                    WordEntry entry = new WordEntry();
                    entry.word = parts[0];
                    entry.sourceId = R.color.row_level_very_hard;
                    // History records show field 2, a dash, then field 1: "x<~>a<~>b" gives the
                    // comment "b - a"; the timestamp and checked flag are not set for them.
                    entry.comment = parts[2] + " - " + parts[1];
                    items.add(entry);
                }
            }
        }
        if (cacheApproved.size() > 0) {
            items.add(new WordEntry(activity.getString(R.string.vote_cache_header)));
            items.addAll(cacheApproved);
        }
        if (cacheUnapproved.size() > 0) {
            items.add(new WordEntry(activity.getString(R.string.vote_cache_header_unapprove), R.color.not_stored));
            items.addAll(cacheUnapproved);
        }
        // The UI task is posted only after every group has been added, so the list is complete
        // when it is shown.
        activity.runOnUiThread(new DispatchTask(activity, 25));
    }
}
