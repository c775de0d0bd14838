package com.obnevo.cyviza.dictionary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;

import app.dictionary.ui.DispatchRunnable;
import app.dictionary.ui.ListCallback;
import app.dictionary.ui.MultiTextWatcher;
import app.dictionary.ui.SwitchCheckListener;
import app.dictionary.ui.WordAdapter;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordSearchClickListener;
import app.dictionary.ui.WordSearchKeyListener;
import app.dictionary.ui.WordSearchUiTask;
import app.dictionary.ui.WordSearchUpdateTask;
import app.ui2.Dictionary;

/**
 * Looks words up in the dictionary. The first filter searches the game server's dictionary; the
 * others search the explanatory dictionaries, a premium feature. Each search spends one of the
 * user's searches; the count left is shown, with a button to buy more when none are left.
 */
public class WordSearchActivity extends AppCompatActivity {
    public static final int defaultMode = 0;

    /** The dictionary position Dictionary.searchDictionary takes for each filter button. */
    public static final int[] filterPositions = {-1, 3, 5, 7, 8};

    public View contentView;
    public EditText searchInput;
    public View clearButton;
    public View searchButton;
    public TextView countText;
    public View progressBar;
    public View emptyLayout;
    public View resultsLayout;
    public RecyclerView recyclerView;
    public WordAdapter searchAdapter;
    public final ArrayList items = new ArrayList();
    public final ArrayList filterButtons = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_search);
        contentView = findViewById(android.R.id.content);
        Game.setCurrentActivity(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.word_search_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchInput = findViewById(R.id.search_input);
        clearButton = findViewById(R.id.search_clear);
        searchButton = findViewById(R.id.buy_searches);
        countText = findViewById(R.id.searches_left);
        progressBar = findViewById(R.id.search_progress);
        emptyLayout = findViewById(R.id.search_empty);
        resultsLayout = findViewById(R.id.search_results_hint);

        searchInput.setOnKeyListener(new WordSearchKeyListener(this, 0));
        searchInput.addTextChangedListener(new MultiTextWatcher(this, 1));
        clearButton.setOnClickListener(new WordSearchClickListener(this, 1));
        searchButton.setOnClickListener(new WordSearchClickListener(this, 0));

        int[] filterIds = {R.id.filter_server, R.id.filter_bses, R.id.filter_bse, R.id.filter_dal, R.id.filter_ush};
        for (int id : filterIds) {
            ToggleButton button = findViewById(id);
            filterButtons.add(button);
        }
        ((ToggleButton) filterButtons.get(0)).setChecked(true);
        for (Object button : filterButtons) {
            ((ToggleButton) button).setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        }

        recyclerView = findViewById(R.id.search_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new WordAdapter();
        searchAdapter.activity = this;
        searchAdapter.items = items;
        recyclerView.setAdapter(searchAdapter);

        // The number of searches left is asked from the server in the background.
        new Thread(new WordSearchUiTask(this, 2)).start();
    }

    /** Starts a search for the typed text, unless it is empty. */
    public final void startSearch() {
        String query = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        progressBar.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        resultsLayout.setVisibility(View.GONE);
        new Thread(new DispatchRunnable(8, this, query)).start();
    }

    /**
     * Runs on a worker thread. The dictionary answers with the searches left first, then (from a
     * local dictionary) a status line, then one "word<~>description[<~>status]" line a word; the
     * words go to the callback as WordEntry rows.
     */
    public final void runSearch(ListCallback callback, String query) {
        int position = -1;
        for (int i = 0; i < filterButtons.size(); i++) {
            if (((ToggleButton) filterButtons.get(i)).isChecked()) {
                position = filterPositions[i];
            }
        }
        ArrayList result = Dictionary.searchDictionary(position, query, false);
        ArrayList entries = new ArrayList();
        for (Object line : result) {
            String[] parts = ((String) line).split("<~>", -1);
            if (parts.length < 2) {
                continue;
            }
            WordEntry entry = new WordEntry();
            entry.word = parts[0];
            entry.translation = parts[1];
            if (parts.length > 2) {
                try {
                    entry.status = Integer.parseInt(parts[2].trim());
                } catch (NumberFormatException e) {
                    entry.status = 0;
                }
            }
            entries.add(entry);
        }
        if (!result.isEmpty()) {
            try {
                Game.updateSearchCount(Integer.parseInt(((String) result.get(0)).trim()), this);
            } catch (NumberFormatException e) {
                // The answer began with a word: the count stays as it was.
            }
        }
        callback.onItemsSelected(entries);
        // WordSearchUpdateTask counts a header row before the words: one row means none found.
        ArrayList shown = new ArrayList(entries);
        shown.add(0, query);
        recyclerView.post(new WordSearchUpdateTask(this, shown, 1));
        runOnUiThread(new WordSearchUiTask(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Game.setCurrentActivity(this);
    }
}
