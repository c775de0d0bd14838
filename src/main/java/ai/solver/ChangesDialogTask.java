/*
 * Builds and shows a one-time dialog listing the dictionary words recorded as added and removed.
 * Two comma-separated strings are read from the given preferences and turned into rows for a
 * RecyclerView, with a header row before each non-empty section. Both keys are then removed and
 * committed before the dialog is shown, so the same changes are not listed again on a later run.
 */
package ai.solver;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.CallbackHub;
import com.obnevo.cyviza.Game;

import app.ui2.GameSettings;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.DialogClickHandler;
import app.ui2.ItemAdapter;

import java.util.ArrayList;

import ru.evtatia.sdk.auth.R;

public final class ChangesDialogTask implements Runnable {
    public final SharedPreferences prefs;
    public final Context context;

    public ChangesDialogTask(SharedPreferences prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public final void run() {
        // A key that is absent gives an empty array, so its section, header included, is left out
        // of the list below.
        String[] added = this.prefs.contains("added") ? this.prefs.getString("added", "").split(",") : new String[0];
        String[] removed = this.prefs.contains("removed") ? this.prefs.getString("removed", "").split(",") : new String[0];
        View layout = Game.instance.getLayoutInflater().inflate(R.layout.dialog_dictionary_changes, null);
        ArrayList entries = new ArrayList<>();
        if (added.length > 0) {
            // Header rows put the localized title in the second field and leave the first empty,
            // while word rows do the reverse; the row layout tells them apart only through these
            // two fields.
            entries.add(new BluetoothDeviceInfo("", this.context.getResources().getString(R.string.dictionary_changes_added)));
            for (String word : added) {
                entries.add(new BluetoothDeviceInfo(word, ""));
            }
            // A blank row separates the added section from the removed one; it is written only
            // when the added section exists.
            entries.add(new BluetoothDeviceInfo("", ""));
        }
        if (removed.length > 0) {
            entries.add(new BluetoothDeviceInfo("", this.context.getResources().getString(R.string.dictionary_changes_removed)));
            for (String word : removed) {
                entries.add(new BluetoothDeviceInfo(word, ""));
            }
        }
        ItemAdapter adapter = new ItemAdapter(R.layout.changes_row, entries);
        adapter.listener = new CallbackHub(28);
        // The switch is kept in a static field of DialogHelper rather than locally, and starts
        // from the current GameSettings value.
        DialogHelper.dictionaryChangesToggle = (SwitchCompat) layout.findViewById(R.id.dictionary_changes_toggle);
        DialogHelper.dictionaryChangesToggle.setChecked(GameSettings.showDictionaryChanges);
        RecyclerView rv = (RecyclerView) layout.findViewById(R.id.bt_device_recycler);
        rv.setLayoutManager(new LinearLayoutManager(Game.instance));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
        // The keys are cleared only after the rows are built from them; commit writes
        // synchronously, so the removal is stored before the dialog appears.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove("added");
        editor.remove("removed");
        editor.commit();
        // Only the close button text is given, so the dialog has a single button.
        DialogHelper.showDialog(Game.instance, new DialogClickHandler(16), layout, null, Game.appContext.getString(R.string.dictionary_changes_title), null, null, null, Game.appContext.getString(R.string.close), true);
    }
}
