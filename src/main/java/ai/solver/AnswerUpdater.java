/*
 * Runs one of three UI jobs, chosen by `kind`, using `text` as input. Kind 0 runs a user search.
 * Kind 1 turns a server answer into either an error dialog or new rows in the rating list adapter
 * held in `DialogHelper.menuFragment`. Any other kind shows `text` in a full-screen warning
 * dialog. Kind 1 and the default branch build dialogs and change adapter data, which Android only
 * allows on the main thread. Kind 0 first sleeps.
 */
package ai.solver;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import android.content.Context;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.log.DebugLog;
import app.ui2.GameSettings;
import app.ui2.DialogClickHandler;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.RatingListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnswerUpdater implements Runnable {

    /**
     * Selects the branch in `run`: 0 is the search, 1 is the server answer, and any other value is
     * the warning dialog.
     */
    public final int kind;
    /**
     * Means the search query, the raw server answer or the warning text, depending on `kind`.
     */
    public final String text;


    public AnswerUpdater(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Any exception from the sleep or the search is printed and swallowed, so this
                // branch never throws out of `run`.
                try {
                    Thread.sleep(10);
                    DialogHelper.searchUsers(this.text);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                String title = null;
                String message = this.text;
                ArrayList rows = null;
                // Three fixed answers map to error dialogs: null or empty gives the server-error
                // message, "-1" gives no-connection and "1" gives try-later. Any other answer is
                // parsed as data.
                if (message == null || message.equals("")) {
                    title = Game.appContext.getString(R.string.settings_info);
                    message = Game.appContext.getString(R.string.error_server);
                } else if (message.equals("-1")) {
                    title = Game.appContext.getString(R.string.error_title);
                    message = Game.appContext.getString(R.string.error_no_connection);
                } else if (message.equals("1")) {
                    title = Game.appContext.getString(R.string.error_title);
                    message = Game.appContext.getString(R.string.error_try_later);
                } else {
                    SharedPreferences sharedPreferences = Game.instance.getSharedPreferences("user_names", Context.MODE_PRIVATE);
                    String[] records = message.split("<;>");
                    // `split` drops trailing empty strings, so an answer made only of separators,
                    // such as "<;><;>", yields zero records and takes this error path.
                    if (records.length < 1) {
                        DebugLog.logErrorWithException("CYVIZA", "Invalid answer: " + message, new Exception("Invalid answer: " + message));
                        title = Game.appContext.getString(R.string.error_title);
                        message = Game.appContext.getString(R.string.error_no_connection);
                    } else {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        ArrayList parsed = new ArrayList();
                        // Each record is "<,>"-separated and must reach `fields[4]`. For example,
                        // "bob<,><,>5<,>7<,>12" gives login bob, word bob (the empty second field
                        // falls back to the login), rank 5 in the default game type or 7
                        // otherwise, and time 12.
                        for (int i = 0; i < records.length; i++) {
                            // Records whose login equals the current player's login are skipped,
                            // so the player never appears among the appended rows.
                            if (!Game.getLogin("").equals(records[i].split("<,>")[0])) {
                                HashMap row = new HashMap();
                                String[] fields = records[i].split("<,>");
                                row.put("pos", "-1");
                                row.put("login", fields[0]);
                                row.put("word", TextUtils.isEmpty(fields[1]) ? fields[0] : fields[1]);
                                row.put("rank", GameSettings.isGameTypeDefault() ? fields[2] : fields[3]);
                                row.put("time", fields[4]);
                                parsed.add(row);
                            }
                        }
                        edit.commit();
                        rows = parsed;
                    }
                }
                // `rows` is set only on the data path. Every error case leaves it null and falls
                // through to the dialog below.
                if (rows != null) {
                    RatingListAdapter storedRecord = DialogHelper.menuFragment;
                    // An adapter holding exactly one row loses that row before the new rows are
                    // appended. With more rows, only `removePlaceholders` prunes them.
                    if (storedRecord.rows.size() == 1) {
                        storedRecord.rows.remove(0);
                    }
                    storedRecord.removePlaceholders();
                    storedRecord.rows.addAll(rows);
                    storedRecord.notifyDataSetChanged();
                    return;
                }

                // The pending confirm dialog is hidden before the error is reported, both through
                // `Game.showMessage` and through a message dialog whose button is handled by
                // `DialogClickHandler(8)`.
                DialogHelper.confirmDialog.hide();
                Game.instance.showMessage(100, title, message);
                DialogHelper.showMessageDialog(Game.instance, title, message, new DialogClickHandler(8));
                return;
            default:
                FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                View layout = Game.instance.getLayoutInflater().inflate(R.layout.warning_view, null);
                // The text view is kept in a static field of `DialogHelper`, so each warning
                // replaces the previous reference. The new dialog likewise replaces
                // `DialogHelper.optionDialog`.
                DialogHelper.warningView = (TextView) layout.findViewById(R.id.warning_text);
                DialogHelper.warningView.setText(this.text);
                // Title and message are cleared so that only the inflated warning layout is shown.
                builder.setTitleText(null);
                builder.setMessageText(null);
                builder.setCustomView(layout);
                DialogHelper.optionDialog = builder.create();
                // The area behind the dialog is dimmed to 0.8 before the window background is
                // reset and the entry animation is set.
                DialogHelper.optionDialog.getWindow().setDimAmount(0.8f);
                android.support.v4.media.SharedSteps.setWindowBackground(DialogHelper.optionDialog.getWindow(), 0);
                DialogHelper.optionDialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
                DialogHelper.optionDialog.show();
        }

    }

}
