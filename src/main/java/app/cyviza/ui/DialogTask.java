/*
 * Runs one of several dialog and list jobs, chosen by the task type given at construction, so the
 * same Runnable can be posted to the UI thread or started on a worker thread. Type 3 builds and
 * shows a records dialog, then starts a type 4 task on a new thread that reads, groups and formats
 * the records and posts the finished rows back with runOnUiThread. Type 5 builds the invite dialog
 * and its self-refreshing adapter. Types 0 to 2 work on static fields of com.bumptech.glide.e, and
 * every other type shows the daily dialog. Dialogs and adapters are kept in static holders such as
 * DialogHolder, InviteDialogs and Bound, so other code reaches them through those fields rather
 * than through this object.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.billing.PurchaseManager;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.GameSettings;
import app.ui2.IntAction;
import app.ui2.MenuClickListener;
import app.ui2.RatingListAdapter;
import app.inappmessaging.builders.Bound;
import ai.solver.DialogHelper;
import app.game.GameEventHandler;
import app.callbacks.MultiListener;
import app.cyviza.listeners.DialogDismissListener;
import app.log.DebugLog;
import app.dictionary.ui.DialogShowListener;
import game.ui.InviteDialogs;
import game.ui.InviteListAdapter;
import game.ui.RefreshTimerTask;
import app.dictionary.ui.DialogHolder;
import app.dictionary.ui.UiUtils;
import app.dictionary.ui.WordItem;
import app.dictionary.ui.WordListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public final class DialogTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 goes to the daily dialog branch.
     */
    public final int taskType;
    /**
     * Serves as the context for dialogs and adapters, and as the target of runOnUiThread posts
     * from the worker-thread branch.
     */
    public final Activity activity;

    public DialogTask(Activity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int t = taskType;
        Activity a = activity;
        switch (t) {
            // Finds the local player's row in the rating adapter and either selects it or falls
            // back to a call of e.T with values derived from e.l.
            case 0: {
                int rows = com.bumptech.glide.e.l;
                // Integer division splits e.l into groups of 20 and a remainder; for example 45
                // gives page 2, start 3 and end 45 - 40 - 1 = 4.
                int page = rows / 20;
                int start = 1 + page;
                int end = rows - page * 20 - 1;
                RatingListAdapter adapter = com.bumptech.glide.e.e_3;
                int index = 0;
                boolean found = false;
                // The login is compared case-insensitively with each row's "login" value; null
                // rows are skipped but still counted, so index stays a position in adapter.rows.
                String local = Game.getLogin("");
                for (HashMap<String, String> r : (ArrayList<HashMap<String, String>>) adapter.rows) {
                    if (r != null && local.equalsIgnoreCase(r.get("login"))) {
                        found = true;
                        break;
                    }
                    index++;
                }
                // Without this reset the counter would equal the list size when no row matched.
                if (!found) {
                    index = -1;
                }
                // A match at position 0 or no match does not select and falls through to e.T; the
                // selection itself is posted with runOnUiThread instead of being made here.
                if (com.bumptech.glide.e.n_3 && index > 0) {
                    a.runOnUiThread(new SpinnerSelectTask(index));
                } else {
                    if (com.bumptech.glide.e.n_3) {
                        com.bumptech.glide.e.T(start, a, end);
                    } else {
                        // When e.n_3 is false the call uses the fixed arguments 1 and 0 instead of
                        // the derived start and end.
                        com.bumptech.glide.e.T(1, a, 0);
                    }
                }
                return;
            }
            case 1: {
                // Waits 10 ms before calling e.T with e.a_5; an InterruptedException or anything
                // thrown by e.T is caught and only printed.
                try {
                    Thread.sleep(10);
                    com.bumptech.glide.e.T(com.bumptech.glide.e.a_5, a, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                com.bumptech.glide.e.d_3.dismiss();
                // Message 111 is shown only when the task's activity is the Game instance itself;
                // for any other activity the dismiss is the only effect.
                if (a == Game.instance) {
                    Game.instance.showMessage(111, Game.appResources.getString(R.string.add_title), Game.appResources.getString(R.string.add));
                }
                return;
            }
            // Builds and shows the records dialog on the calling thread, which must be the UI
            // thread, and leaves reading the records to a worker thread.
            case 3: {
                ContextThemeWrapper cw = new ContextThemeWrapper(a, R.style.AppTheme_Dialog);
                FullscreenAlertBuilder ab = new FullscreenAlertBuilder(cw);
                // The OK button runs IntAction(25); the dialog is also cancelable, so it can close
                // without that action.
                ab.setPositiveButton("OK", new IntAction(25));
                LayoutInflater inflater = Game.instance.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.fingerprintslist, null);
                ab.setView(dialogView);
                // The dialog and its adapter are stored in DialogHolder before any rows exist; the
                // type 4 task later reads DialogHolder.dialog to decide whether to post its
                // empty-result task.
                DialogHolder.dialog = ab.create();
                DialogHolder.dialog.setCancelable(true);
                RecyclerView list = dialogView.findViewById(R.id.RecyclerView2);
                final MultiListener listener = new MultiListener(13);
                WordListAdapter f = new WordListAdapter(a);
                f.context2 = a;
                // The adapter takes its data from a MultiListener created with 13, and mode 1 is
                // set after the adapter is stored in DialogHolder.owner.
                f.dataSource = listener;
                DialogHolder.owner = f;
                DialogHolder.owner.mode = 1;
                RecyclerView.LayoutManager layoutMgr = new LinearLayoutManager(a);
                list.setLayoutManager(layoutMgr);
                list.setNestedScrollingEnabled(false);
                list.setAdapter(DialogHolder.owner);
                // Dim amount, background and animation are set before show so they apply to the
                // first display; dialogAnimation values other than 1 and 2 keep the theme's
                // animation.
                DialogHolder.dialog.getWindow().setDimAmount(0.7f);
                android.support.v4.media.SharedSteps.setWindowBackground(DialogHolder.dialog.getWindow(), 0);
                if (GameSettings.dialogAnimation == 1) {
                    DialogHolder.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_B1;
                } else if (GameSettings.dialogAnimation == 2) {
                    DialogHolder.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_B2;
                }
                DialogHolder.dialog.show();
                Dictionary.styleDialog(DialogHolder.dialog);
                DialogHelper.showNextDialog();
                // Records are read on a new thread, so the UI thread stays free while the dialog
                // is already visible.
                DialogTask lt = new DialogTask(a, 4);
                new Thread(lt).start();
                return;
            }
            // Runs on the worker thread started by type 3; UI changes go through runOnUiThread,
            // and the finally block calls DialogHelper.dismissPendingDialogs on every exit,
            // including a parse failure.
            case 4: {
                try {
                    ArrayList<String> ss = Dictionary.getWordRecordList();
                    // With no records, a message is shown and p2_2(5) is posted only if the dialog
                    // is still showing at that moment.
                    if (ss.size() == 0) {
                        Game.showMessage(Game.appResources.getString(R.string.no_records_now));
                        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                            a.runOnUiThread(new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2(
                                    5));
                        }
                        return;
                    } else {
                        // Records are bucketed by rank into 20 lists, and ind counts records per
                        // rank, so each rank must lie in 0 to 19 for both lookups.
                        ArrayList<ArrayList> parts = new ArrayList<>();
                        int[] ind = new int[20];
                        for (int i = 0; i < 20; i++) parts.add(new ArrayList<>());
                        for (int i = 0; i < ss.size(); i++) {
                            String item = ss.get(i);
                            // Each record is five fields joined by "<~>": login, rank, score,
                            // label and timestamp; fewer fields or a non-numeric rank, score or
                            // timestamp throws out of run once the finally block has run.
                            String[] s = item.split("<~>");
                            String login = s[0];
                            WordItem wi = new WordItem(i, -1, 1003, login, null);
                            wi.rank = Integer.parseInt(s[1]);
                            wi.score = Integer.parseInt(s[2]);
                            wi.label = s[3];
                            wi.timestamp = Long.parseLong(s[4]);
                            ind[wi.rank] = ind[wi.rank] + 1;
                            // index is the 1-based position within the record's own rank: the
                            // first rank-2 record gets 1 and the second gets 2, whatever other
                            // ranks hold.
                            wi.index = ind[wi.rank];
                            // Ranks 1 and 4 add a formatted timestamp in brackets; ranks 2, 3 and
                            // 7 keep only the label's part before the first comma, so "150,3"
                            // becomes "Счет игры: 150"; ranks outside 1 to 7 leave comment unset.
                            switch (wi.rank) {
                                case 1: {
                                    wi.comment =
                                            wi.label + "   [" + UiUtils.formatDateTime(wi.timestamp) + "]";
                                    break;
                                }
                                case 2:
                                case 3: {
                                    if (wi.label.contains(",")) {
                                        wi.comment = "Счет игры: " + wi.label.split(",")[0];
                                    } else {
                                        wi.comment = "Счет игры: " + wi.label;
                                    }
                                    break;
                                }
                                case 4: {
                                    wi.comment =
                                            wi.label + "   [" + UiUtils.formatDateTime(wi.timestamp) + "]";
                                    break;
                                }
                                case 5: {
                                    wi.comment = wi.label;
                                    break;
                                }
                                case 6: {
                                    wi.comment = "Слов принято/отклонено: " + wi.label;
                                    break;
                                }
                                case 7: {
                                    if (wi.label.contains(",")) {
                                        wi.comment = "Счет игры: " + wi.label.split(",")[0];
                                    } else {
                                        wi.comment = "Счет игры: " + wi.label;
                                    }
                                    break;
                                }
                            }
                            parts.get(wi.rank).add(wi);
                        }
                        // Each non-empty rank gets a type 1002 header row followed by its records,
                        // in the fixed order 2, 7, 5, 4, 1, 3, 6; records of any other rank are
                        // grouped but not copied into the result.
                        ArrayList<WordItem> copy = new ArrayList<>();
                        if (parts.get(2).size() > 0) {
                            copy.add(
                                    new WordItem(200, R.drawable.ic_arrow_forward_white_24dp, 1002,
                                            "КРУПНЫЙ СЧЕТ", "Самый крупный счет в онлайн"));
                            copy.addAll(parts.get(2));
                        }
                        if (parts.get(7).size() > 0) {
                            copy.add(
                                    new WordItem(200, R.drawable.ic_comp_face, 1002, "АНДРОИД",
                                            "Победи компьютер на 4м уровне"));
                            copy.addAll(parts.get(7));
                        }
                        if (parts.get(5).size() > 0) {
                            copy.add(
                                    new WordItem(201, R.drawable.ic_auto_awesome_black_24dp, 1002,
                                            "ЛУЧШИЙ ХОД", "Максимум очков за ход"));
                            copy.addAll(parts.get(5));
                        }
                        if (parts.get(4).size() > 0) {
                            copy.add(
                                    new WordItem(202, R.drawable.ic_mic_none_black_24dp, 1002,
                                            "ДОРОГОЕ СЛОВО", "Очков за одно слово"));
                            copy.addAll(parts.get(4));
                        }
                        if (parts.get(1).size() > 0) {
                            copy.add(
                                    new WordItem(203, R.drawable.ic_code_black_24dp, 1002,
                                            "САМЫЙ ДЛИННЫЙ", "Самое длинное слово"));
                            copy.addAll(parts.get(1));
                        }
                        if (parts.get(3).size() > 0) {
                            copy.add(
                                    new WordItem(204, R.drawable.ic_fiber_smart_record_black_24dp, 1002,
                                            "МИНИМУМ ХОДОВ", "Минимум ходов до победы"));
                            copy.addAll(parts.get(3));
                        }
                        if (parts.get(6).size() > 0) {
                            copy.add(
                                    new WordItem(205, R.drawable.ic_music_note_black_24dp, 1002, "ХОДЯЧИЙ СЛОВАРЬ",
                                            "Лучшие авторы словаря"));
                            copy.addAll(parts.get(6));
                        }
                        // The assembled list goes to the UI thread in a RecordsRowsTask with
                        // argument 1.
                        a.runOnUiThread(new androidx.fragment.app.RecordsRowsTask(copy, 1));
                        return;
                    }
                } finally {
                    DialogHelper.dismissPendingDialogs();
                }
            }
            // Builds and shows the invite dialog, timing the whole setup and logging the elapsed
            // milliseconds.
            case 5: {
                long startTime = System.currentTimeMillis();
                ContextThemeWrapper cw = new ContextThemeWrapper(a, R.style.AppTheme_Dialog);
                FullscreenAlertBuilder ab = new FullscreenAlertBuilder(cw);
                ab.setPositiveButton("OK", new IntAction(26));
                Game.applyActivitySettings(ab.getContext());
                LayoutInflater inflater = Game.instance.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.invitedialog, null);
                ab.setView(dialogView);
                InviteDialogs.currentDialog = ab.create();
                InviteDialogs.currentDialog.setCancelable(true);
                InviteDialogs.dialogView = dialogView.findViewById(R.id.inviteDialogLayout);
                AppCompatButton b = dialogView.findViewById(R.id.buttonHelpInv);
                // The help button is hidden for premium users, but its click listener is attached
                // either way.
                if (PurchaseManager.isPremium(Game.instance)) {
                    b.setVisibility(View.GONE);
                }
                b.setOnClickListener(new MenuClickListener(6));
                final RecyclerView list = dialogView.findViewById(R.id.RecyclerView2);
                // The adapter's refresher starts as a GameEventHandler with 3 and is replaced by
                // one with 4 only after the dialog is shown and requestMyGames has been called.
                GameEventHandler holder = new GameEventHandler(3);
                InviteListAdapter nl = new InviteListAdapter(a);
                nl.refresher = null;
                nl.refreshTimer = new Timer();
                nl.holders = new ArrayList<>();
                nl.activity = a;
                nl.refresher = holder;
                // The Timer runs a RefreshTimerTask every second after a one-second delay, on the
                // Timer's own background thread.
                nl.refreshTimer.schedule(new RefreshTimerTask(nl, a), 1000, 1000);
                InviteDialogs.inviteDialog = nl;
                InviteDialogs.inviteDialog.viewMode = 1;
                RecyclerView.LayoutManager layoutMgr = new LinearLayoutManager(a);
                list.setLayoutManager(layoutMgr);
                list.setNestedScrollingEnabled(false);
                list.setAdapter(InviteDialogs.inviteDialog);
                InviteDialogs.currentDialog.getWindow().setDimAmount(0.7f);
                android.support.v4.media.SharedSteps.setWindowBackground(InviteDialogs.currentDialog.getWindow(), 0);
                if (GameSettings.dialogAnimation == 1) {
                    InviteDialogs.currentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_B1;
                } else if (GameSettings.dialogAnimation == 2) {
                    InviteDialogs.currentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_B2;
                }
                // The show listener is attached before show so it fires for this display.
                InviteDialogs.currentDialog.setOnShowListener(new DialogShowListener());
                InviteDialogs.currentDialog.show();
                Dictionary.styleDialog(InviteDialogs.currentDialog);
                // Clearing these flags lets editable views in the dialog take focus and raise the
                // soft keyboard, which an AlertDialog window blocks when it had no text editor at
                // creation.
                Window window = InviteDialogs.currentDialog.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                DialogHelper.showNextDialog();
                InviteDialogs.requestMyGames(a);
                long endTime = System.currentTimeMillis();
                DebugLog.logInfoTagged("CYVIZA", "Open Tournament dialog took: " + (endTime - startTime));
                InviteDialogs.inviteDialog.refresher = new GameEventHandler(4);
                return;
            }
            // Any task type other than 0 to 5 shows the daily dialog; it is not cancelable, so
            // back or an outside touch does not close it.
            default: {
                try {
                    DebugLog.logInfoTagged("CYVIZA", "showDailyDialog");
                    Game.applyActivitySettings(a);
                    Bound.dialog = UiUtils.createFullscreenDialog(R.layout.widget_wotd,
                            a, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Bound.dialog.setCancelable(false);
                    Bound.setupDailyDialog(a);
                    final AppCompatButton button = (AppCompatButton) Bound.dialog.findViewById(R.id.ba);
                    button.setOnClickListener(
                            new MenuClickListener(10));
                    // The dismiss listener is set before show, so every close of this dialog
                    // reaches DialogDismissListener(0).
                    Bound.dialog.setOnDismissListener(new DialogDismissListener(0));
                    Bound.dialog.show();
                    // Dim and the transparent background are applied after show, to the window of
                    // the already visible dialog.
                    Bound.dialog.getWindow().setDimAmount(0.7f);
                    Bound.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    DebugLog.logInfoTagged("CYVIZA", "showDailyDialog, ok");
                } catch (Exception wtf) {
                    Bound.showing = false;
                }
                return;
            }
        }
    }
}
