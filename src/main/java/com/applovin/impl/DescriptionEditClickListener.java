package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import ai.solver.DialogHelper;
import app.dictionary.ui.DispatchRunnable;
import app.dictionary.ui.WordAdapter;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordListAdapter2;
import app.ui.callbacks.ActionRunnable;
import app.ui2.Dictionary;

/**
 * A click listener the game sets under this name: the edit button of a word row. It asks for the
 * word's new description, sends it (Dictionary.editDescription) on its own thread and, once the
 * server took it, shows it in the row: kind 2 in the search list (WordAdapter, through
 * ActionRunnable 29), kind 3 in the vote list (WordListAdapter2, through DispatchRunnable 0).
 */
public final class DescriptionEditClickListener implements View.OnClickListener {
    public final Object adapter;
    public final WordEntry entry;
    public final Object holder;
    public final int kind;

    public DescriptionEditClickListener(Object adapter, WordEntry entry, Object holder, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = kind == 2 ? ((WordAdapter) adapter).activity : ((WordListAdapter2) adapter).activity;
        DialogHelper.showTextInputDialog(activity, text -> new Thread(() -> {
            if (Dictionary.editDescription(entry.word, text, false)) {
                entry.translation = text;
                activity.runOnUiThread(kind == 2 ? new ActionRunnable(29, holder, entry) : new DispatchRunnable(0, holder, entry));
            }
        }).start(), entry.translation);
    }
}
