/*
 * Builds and shows a statistics dialog. It combines server values passed in `labels`, local
 * counters from `GameScreen.getStat` and `getStatLabel`, a records summary from `Game.records` and
 * `DialogHelper`, and CPU wins:losses per level. Rows are appended in display order to one list
 * shared with the `ItemAdapter`, and empty rows act as separators. Window dim, background and
 * animation are set before `show`, and `Dictionary.styleDialog` is applied after it.
 */
package ai.solver;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.graphics.Color;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;
import app.sdk.internal.MultiTaskHolder;
import app.ui2.GameSettings;
import app.ui2.Dictionary;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.DialogClickHandler;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.ItemAdapter;

import java.util.ArrayList;

public final class StatsDialog implements Runnable {

    public final Activity activity;
    /**
     * `labels[0]` is the title, indices 1 to 5 fill the default-type block and 6 to 10 the
     * other-type block. The array therefore needs 6 entries in the default game type and 11
     * otherwise.
     */
    public final String[] labels;

    public StatsDialog(Game game,  String[] strArr) {
        this.activity = game;
        this.labels = strArr;
    }

    @Override
    public final void run() {
        FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(this.activity, R.style.TwoPlayersDialogTheme));
        builder.setPositiveButton("OK", new DialogClickHandler(9));
        builder.setNeutralButton("БУКВЫ", new DialogClickHandler(10));
        View layout = Game.instance.getLayoutInflater().inflate(R.layout.bt_device_list, null);
        builder.setView(layout);
        builder.setTitleText(this.labels[0]);
        AlertDialog dialog = builder.create();
        ArrayList rows = new ArrayList();

        ItemAdapter recyclerAdapter = new ItemAdapter(R.layout.records_row_j4, rows);

        RecyclerView recyclerView = layout.findViewById(R.id.bt_device_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(Game.instance));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerAdapter);
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_classic_games) + " (Онлайн Игры)", ""));
        // Place is taken from `labels[2]` and rating from `labels[1]`, in both blocks shifted by
        // five.
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_place), this.labels[2]));
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_rating), this.labels[1]));
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_wins), this.labels[3]));
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_losses), this.labels[4]));
        rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_draws), this.labels[5]));


        // The second server block is added only when the game type is not the default.
        if (!GameSettings.isGameTypeDefault()) {
            rows.add(new BluetoothDeviceInfo("", ""));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_other_games) + " (Онлайн Игры)", ""));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_place), this.labels[7]));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_rating), this.labels[6]));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_wins), this.labels[8]));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_losses), this.labels[9]));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_draws), this.labels[10]));
        }

        rows.add(new BluetoothDeviceInfo("", ""));
        int stat1 = GameScreen.getStat(1, Game.instance);
        String grammarInfo = GameScreen.getStatLabel(1, Game.instance);
        // Local counters add a row only when their value is nonzero, and most also need a label.
        // The formats differ: best word and best turn show "label [n]", longest word shows "n
        // [label]".
        if (stat1 != 0 && grammarInfo != null) {
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_best_word), grammarInfo + " ["+stat1+"]"));
        }

        int stat1002 = GameScreen.getStat(1002, Game.instance);
        if (stat1002 != 0) {
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_games_played), String.valueOf(stat1002)));
        }


        int stat7 = GameScreen.getStat(7, Game.instance);
        String grammarInfo7 = GameScreen.getStatLabel(7, Game.instance);
        // Level needs only a nonzero value and shows the label when present, otherwise the number.
        if (stat7 != 0) {
            rows.add(
                    new BluetoothDeviceInfo(
                            Game.appContext.getString(R.string.stats_level),
                            grammarInfo7 == null ? String.valueOf(stat7) : grammarInfo7
                    )
            );
        }


        int stat3 = GameScreen.getStat(3, Game.instance);
        String grammarInfo3 = GameScreen.getStatLabel(3, Game.instance);
        if (stat3 != 0 && grammarInfo3 != null) {
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_longest_word), stat3 + " ["+grammarInfo3+"]"));
        }

        int stat4 = GameScreen.getStat(4, Game.instance);
        String grammarInfo4 = GameScreen.getStatLabel(4, Game.instance);
        if (stat4 != 0 && grammarInfo4 != null) {
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_best_turn), grammarInfo4 + " ["+stat4+"]"));
        }

        // A positive count enables the records rows further down.
        int countPreferences = DialogHelper.countPreferences(this.activity);


        String recordHolder = "";
        int score = 0;

        // Pick the record holder with the highest stored score
        for ( String preference : Game.records.getAll().keySet()) {

            // Only strictly higher scores replace the holder, so ties keep the first key seen. If
            // no score is positive, recordHolder stays empty and score stays 0.
            int recordScore = Game.records.getInt(preference, 0);
            if (recordScore > score) {
                score = recordScore;
                recordHolder = preference;
            }

        }




        // The records rows, the holder and the adapter's `MultiTaskHolder` listener (given
        // `recordsRow`) are added only when records exist. Averages use `UiUtils.DECIMAL_FORMAT`
        // with commas turned into dots, so "12,5" shows as "12.5".
        if (countPreferences > 0) {
            BluetoothDeviceInfo recordsRow = new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_records), String.valueOf(countPreferences));
            rows.add(recordsRow);
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_record_holder), String.valueOf(recordHolder)));
            recyclerAdapter.listener = new MultiTaskHolder(27, this, false, recordsRow);
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_avg_score), UiUtils.DECIMAL_FORMAT.format( DialogHelper.getPreferenceScore()).toString().replace(",",".")));
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_avg_word), UiUtils.DECIMAL_FORMAT.format( DialogHelper.computeWordScore()).toString().replace(",",".")));
        }


        int stat5 = GameScreen.getStat(5, Game.instance);
        String grammarInfo5 = GameScreen.getStatLabel(5, Game.instance);
        // Hints used requires a label, although only the number is shown.
        if (stat5 != 0 && grammarInfo5 != null) {
            rows.add(new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_hints_used), String.valueOf(stat5)));
        }



        rows.add(new BluetoothDeviceInfo("", ""));

        // Reads the keys written by `DialogClickListener` for levels 1 to 5, for example
        // "cpu_win_3" and "cpu_lost_3". 2 wins and 5 losses show as "2:5".
        for (int i = 0; i < 5; i++) {

            int wins = Game.preferences.getInt("cpu_win_" + (i + 1), 0);
            int losses = Game.preferences.getInt("cpu_lost_" + (i + 1), 0);
            BluetoothDeviceInfo cpuRow = new BluetoothDeviceInfo(Game.appContext.getString(R.string.stats_cpu)+ Game.appContext.getString(R.string.stats_cpu_level) + (i+1),wins + ":" + losses);
            rows.add(cpuRow);
        }
        recyclerAdapter.replaceItems(rows);
        // Dim is set to 0.7 with a transparent background. Animation setting 1 or 2 picks the
        // matching style, and any other value keeps the default window animation.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.7f);
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            int animation = GameSettings.dialogAnimation;
            if (animation != 1) {
                if (animation == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation2;
                }
            } else {
                dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
            }
        }
        dialog.show();
        Dictionary.styleDialog(dialog);
    }
}
