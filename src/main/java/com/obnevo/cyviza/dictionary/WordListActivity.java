package com.obnevo.cyviza.dictionary;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;
import java.util.Locale;

import ai.solver.DialogHelper;
import app.callbacks.MultiTypeHandler;
import app.dictionary.ui.DialogCallback;
import app.dictionary.ui.ListCallback;
import app.dictionary.ui.SwipeActionCallback;
import app.dictionary.ui.VoteDialogTask;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordListAdapter2;
import app.ui2.Dictionary;

/**
 * The words users suggested for the dictionary, to vote on. VOTE_ACTION 1 lists words suggested
 * for adding (a new one needs a word and a description), 2 those suggested for removing.
 */
public class WordListActivity extends AppCompatActivity {
    /** The list last loaded from the server. */
    public static final ArrayList wordListPrimary = new ArrayList();

    /** Roots that no suggested word or description may contain. */
    public static final String[] badRoots = {"хуй", "хуя", "хуе", "хуё", "пизд", "блят", "бляд", "ебат", "ебан",
            "ебал", "ёбан", "уеб", "заеб", "выеб", "въеб", "мудак", "залуп", "гандон", "пидор", "пидар", "шлюх"};

    public int voteAction;
    public EditText wordInput;
    public EditText descriptionInput;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public WordListAdapter2 adapter;
    public final ArrayList items = new ArrayList();

    public static SharedPreferences getPrefs() {
        return Game.instance == null ? null : PreferenceManager.getDefaultSharedPreferences(Game.instance);
    }

    /** True when either text holds one of the bad roots, in any letter case. */
    public static boolean isBadWord(String description, String word) {
        String text = ((description == null ? "" : description) + " " + (word == null ? "" : word)).toLowerCase(Locale.ROOT);
        for (String root : badRoots) {
            if (text.contains(root)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a worker thread: loads the suggested words of a group from the server and hands
     * them to the callback as WordEntry rows. Each line is "word<~>description<~>rank<~>comment
     * <~>level<~>index<~>timestamp<~>grade<~>flag"; shorter lines are skipped.
     */
    public static void loadWords(ListCallback callback, int group, boolean all) {
        ArrayList lines = Dictionary.getSuggestedWords(group, all);
        ArrayList entries = new ArrayList();
        for (Object line : lines) {
            String[] parts = ((String) line).split("<~>", -1);
            if (parts.length < 9) {
                continue;
            }
            try {
                WordEntry entry = new WordEntry();
                entry.word = parts[0].toUpperCase();
                entry.translation = parts[1];
                entry.rank = Integer.parseInt(parts[2]);
                entry.comment = parts[3];
                entry.level = Integer.parseInt(parts[4]);
                entry.index = Integer.parseInt(parts[5]);
                entry.timestamp = Long.parseLong(parts[6]);
                entry.grade = Integer.parseInt(parts[7]);
                entry.flag = Integer.parseInt(parts[8]);
                entries.add(entry);
            } catch (NumberFormatException e) {
                Dictionary.logAndShowError("Bad vote line: " + line, e);
            }
        }
        synchronized (wordListPrimary) {
            wordListPrimary.clear();
            wordListPrimary.addAll(entries);
        }
        callback.onItemsSelected(entries);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        Game.setCurrentActivity(this);
        voteAction = getIntent().getIntExtra("VOTE_ACTION", 1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(voteAction == 1 ? R.string.vote_add_title : R.string.vote_remove_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyView = findViewById(R.id.vote_status);
        recyclerView = findViewById(R.id.vote_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WordListAdapter2();
        adapter.activity = this;
        adapter.items = items;
        adapter.pendingRemovals = new ArrayList();
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeActionCallback(adapter, this, 0)).attachToRecyclerView(recyclerView);
        findViewById(R.id.vote_suggest).setOnClickListener(view -> showSuggestDialog());

        DialogHelper.showDialogQueue(this);
        int group = voteAction;
        new Thread(() -> loadWords(new MultiTypeHandler(this, 0), group, true), "Load vote list").start();
        new Thread(new VoteDialogTask(this, Game.getLogin(""), 0)).start();
    }

    /**
     * The dialog in which a word and its description (for removal, the description may stay
     * empty) are suggested. The callers read the word box as descriptionInput and the description
     * box as wordInput: the send passes descriptionInput's text as the word.
     */
    public final void showSuggestDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_suggest_word);
        wordInput = dialog.findViewById(R.id.suggest_description);
        descriptionInput = dialog.findViewById(R.id.suggest_word);
        AppCompatButton send = dialog.findViewById(R.id.suggest_send);
        AppCompatButton cancel = dialog.findViewById(R.id.suggest_cancel);
        send.setOnClickListener(new DialogCallback(this, cancel, cancel, send, dialog, 0));
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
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
