/*
 * Builds and shows a dialog listing the entries of `Game.records` by score, highest first. The
 * list is a `RecyclerView` backed by an `ItemAdapter` over the `rows` list. A blank row and a
 * header row come first, then one row per stored name. Window dim, background and animation are
 * set before `show`, and `Dictionary.styleDialog` is applied after it.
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

import app.ui2.GameSettings;
import app.ui2.Dictionary;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.DialogClickHandler;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import ru.evtatia.sdk.auth.R;

public final class RecordsDialog implements Runnable {

    public final Activity activity;

    public RecordsDialog(Activity activity ) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(this.activity, R.style.TwoPlayersDialogTheme));
        builder.setPositiveButton(this.activity.getString(R.string.close), new DialogClickHandler(11));

        View layout = Game.instance.getLayoutInflater().inflate(R.layout.bt_device_list, null);

        builder.setView(layout);
        builder.setTitleText(this.activity.getString(R.string.records_title_j4));

        AlertDialog dialog = builder.create();


        // The same list is given to the adapter now and to `replaceItems` once filled.
        ArrayList<BluetoothDeviceInfo> rows = new ArrayList();

        ItemAdapter adapter = new ItemAdapter(R.layout.records_row_j4, rows);


        RecyclerView recyclerView = layout.findViewById(R.id.bt_device_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(Game.instance));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // These two rows are always present, so an empty records store still shows a blank line
        // and the header.
        rows.add(new BluetoothDeviceInfo("", ""));
        rows.add(new BluetoothDeviceInfo(this.activity.getString(R.string.records_head_name_j4), this.activity.getString(R.string.records_head_score_j4)));

        java.util.Map  records = Game.records.getAll();
        TreeMap<String,Integer> scores = new TreeMap();

        for (Object name : records.keySet()) {
            int score = Game.records.getInt((String) name, 0);

            // The `TreeMap` keeps one entry per name in alphabetical order. Because stream sorting
            // of an ordered stream is stable, equal scores stay alphabetical. For example, {ann:5,
            // bob:9, cid:5} lists bob 9, ann 5, cid 5.
            scores.put(((String) name), score);
        }

        // Order the entries by score, highest first
        Map sortedMap =
                (Map) scores
                        .entrySet()
                        .stream()
                        .sorted(Collections.reverseOrder(Map.Entry.comparingByValue()))
                        .collect(
                                Collectors.toMap(
                                        entry -> ((Map.Entry) entry).getKey(),
                                        entry -> ((Map.Entry) entry).getValue(),
                                        (first, second) -> first,
                                        java.util.LinkedHashMap::new
                                )
                        );

        // The `LinkedHashMap` keeps the sorted order. Each shown score is read again from
        // `Game.records` rather than taken from the map value.
        for (Object key : sortedMap.keySet()) {
            String name = (String) key;
            int score = Game.records.getInt(name, 0);
            rows.add(new BluetoothDeviceInfo(name, String.valueOf(score)));
        }
        adapter.replaceItems(rows);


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
