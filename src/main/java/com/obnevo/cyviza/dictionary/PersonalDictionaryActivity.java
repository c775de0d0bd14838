/*
 * Shows the personal dictionary in a RecyclerView. onCreate seeds a list with one blank WordEntry
 * and starts a background DispatchRunnable on that list. It then hands the same list to a
 * PersonalDictionaryAdapter along with a MultiTaskHolder listener. Because the thread and the
 * adapter share one ArrayList, entries the runnable adds reach the adapter's items without
 * copying.
 */
package com.obnevo.cyviza.dictionary;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.ui.DispatchRunnable;
import app.dictionary.ui.PersonalDictionaryAdapter;
import app.dictionary.ui.WordEntry;

import app.sdk.internal.MultiTaskHolder;

import app.ui2.BonusEffectView;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import ru.evtatia.sdk.auth.R;

public class PersonalDictionaryActivity extends AppCompatActivity {

    public View contentView;

    public RecyclerView recyclerView;
    public PersonalDictionaryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_list);

        contentView = findViewById(android.R.id.content);
        Game.setCurrentActivity(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is used without a null check, so this relies on the layout providing the
        // toolbar set just above.
        getSupportActionBar().setTitle(R.string.personal_dictionary_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.simple_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        final ArrayList<WordEntry> items = new ArrayList<>();
        // The placeholder keeps the list non-empty when the adapter is first attached.
        items.add(new WordEntry());

        // fills the list in the background
        new Thread(new DispatchRunnable(3,PersonalDictionaryActivity.this, items)).start();

        adapter = new PersonalDictionaryAdapter();
        adapter.items = items;
        adapter.activity = this;
        recyclerView.setAdapter(adapter);
        adapter.listener = new MultiTaskHolder(8, this, false, items);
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
