package app.dispatch;

import com.obnevo.cyviza.R;
import android.widget.EditText;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import ai.solver.DialogHelper;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.Dictionary;
import app.ui2.ItemAdapter;

/**
 * The search of the in-game word list dialog: runs the pattern typed in input against the
 * dictionary off the UI thread, then shows the words found and the searches left.
 */
public final class WordSearchTask implements Runnable {
    public final EditText input;
    public final ItemAdapter adapter;
    public final TextView resultView;

    public WordSearchTask(EditText input, ItemAdapter adapter, TextView resultView) {
        this.input = input;
        this.adapter = adapter;
        this.resultView = resultView;
    }

    @Override
    public void run() {
        String query = input.getText().toString().trim();
        // The dialog opens next time with the last pattern.
        DialogHelper.pendingText = query;
        ArrayList result = Dictionary.searchDictionary(-1, query, true);
        // Lines are "word<~>description"; a line without the separator (the count of searches
        // left, which comes first) is not a word.
        ArrayList words = new ArrayList();
        for (Object line : result) {
            String[] parts = ((String) line).split("<~>", -1);
            if (parts.length >= 2) {
                words.add(new BluetoothDeviceInfo(parts[0], parts[1]));
            }
        }
        int left = -1;
        if (!result.isEmpty()) {
            try {
                left = Integer.parseInt(((String) result.get(0)).trim());
                Game.updateSearchCount(left, Game.instance);
            } catch (NumberFormatException e) {
                // The answer began with a word: the count shown stays as it was.
            }
        }
        final int count = left;
        Game.instance.runOnUiThread(() -> {
            adapter.replaceItems(words);
            if (count >= 0) {
                resultView.setText(String.format(Game.appResources.getString(R.string.word_search_count), count));
            }
        });
    }
}
