/*
 * Shows the word history in a RecyclerView. onCreate seeds a list with one blank WordEntry and
 * calls DialogHelper.showDialogQueue. It then starts a background DispatchRunnable on that list
 * and attaches a WordHistoryAdapter holding the same list and a MultiTypeHandler. Because the
 * runnable and the adapter share one ArrayList, entries added in the background reach the adapter
 * without copying.
 */
package com.obnevo.cyviza.dictionary;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiTypeHandler;

import app.dictionary.ui.DispatchRunnable;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordHistoryAdapter;

import app.ui2.BonusEffectView;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import ai.solver.DialogHelper;

import ru.evtatia.sdk.auth.R;

public class WordHistoryList extends AppCompatActivity {

    public View contentView;

    public RecyclerView recyclerView;
    public WordHistoryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_list);
        Game.setCurrentActivity(this);
        contentView = findViewById(android.R.id.content);

        // The returned preferences are not kept; the call is made only for its side effect of
        // loading them.
        PreferenceManager.getDefaultSharedPreferences(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is used without a null check, so this relies on the layout providing the
        // toolbar set just above.
        getSupportActionBar().setTitle(R.string.word_history_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.simple_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        ArrayList<WordEntry> items = new ArrayList<>();
        // The placeholder keeps the list non-empty when the adapter is first attached.
        items.add(new WordEntry());

        DialogHelper.showDialogQueue(this);
        // fills the list in the background
        new Thread(new DispatchRunnable(4,WordHistoryList.this, items)).start();

        adapter = new WordHistoryAdapter();
        adapter.items = items;
        adapter.historyList = this;
        recyclerView.setAdapter(adapter);
        adapter.wordDictionary = new MultiTypeHandler(this, 12);
        BonusEffectView.dismiss();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen; any other item only shows its title in a toast.
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering again on resume makes this screen Game's current activity after the user
        // returns from another one.
        Game.setCurrentActivity(this);
    }
}
