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

/**
 * Shows every key in Game.records with its int score, ordered by score from highest to lowest.
 */
public final class RecordsDialog implements Runnable {

    public final Activity activity;

    public RecordsDialog(Activity activity ) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FullscreenAlertBuilder d = new FullscreenAlertBuilder(new ContextThemeWrapper(this.activity, R.style.TwoPlayersDialogTheme));
        d.setPositiveButton(this.activity.getString(R.string.close), new DialogClickHandler(11));

        View inflate = Game.instance.getLayoutInflater().inflate(R.layout.bt_device_list, null);

        d.setView(inflate);
        d.setTitleText(this.activity.getString(R.string.records_title_j4));

        AlertDialog create = d.create();


        ArrayList<BluetoothDeviceInfo> arrayList = new ArrayList();

        ItemAdapter recyclerAdapterDevices = new ItemAdapter(R.layout.records_row_j4, arrayList);


        RecyclerView recyclerView = inflate.findViewById(R.id.bt_device_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(Game.instance));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerAdapterDevices);

        // A blank row and a header row come before the entries.
        arrayList.add(new BluetoothDeviceInfo("", ""));
        arrayList.add(new BluetoothDeviceInfo(this.activity.getString(R.string.records_head_name_j4), this.activity.getString(R.string.records_head_score_j4)));

        java.util.Map  records = Game.records.getAll();
        TreeMap<String,Integer> treeMap = new TreeMap();

        for (Object next : records.keySet()) {
            // Every value in records must be an int, because getInt throws ClassCastException for
            // other types.
            int score = Game.records.getInt((String) next, 0);

            // The TreeMap orders keys alphabetically before the score sort. Since stream sorting
            // is stable, equal scores keep alphabetical order.
            treeMap.put(((String) next), score);
        }

        // Order the entries by score, highest first
        Map sortedMap =
                (Map) treeMap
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

        for (Object next2 : sortedMap.keySet()) {
            String str = (String) next2;
            // Each score is read again from preferences rather than taken from the sorted map.
            int score = Game.records.getInt(str, 0);
            arrayList.add(new BluetoothDeviceInfo(str, String.valueOf(score)));
        }
        recyclerAdapterDevices.replaceItems(arrayList);


        // The window can be null. Animation setting 1 or 2 picks a window animation style, and any
        // other value keeps the default.
        if (create.getWindow() != null) {
            create.getWindow().setDimAmount(0.7f);
            create.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            int animation = GameSettings.dialogAnimation;
            if (animation != 1) {
                if (animation == 2) {
                    create.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation2;
                }
            } else {
                create.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
            }
        }
        create.show();
        Dictionary.styleDialog(create);
    }
}
