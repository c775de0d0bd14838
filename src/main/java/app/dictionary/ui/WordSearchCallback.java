/*
 * Routes list and purchase callbacks back to the search screen: delivered items are posted to the
 * RecyclerView's message queue as a WordSearchUpdateTask, and completion refreshes the
 * remaining-search count on the UI thread.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.dictionary.WordSearchActivity;

import java.util.ArrayList;

import app.billing.CompletionCallback;

public final class WordSearchCallback implements ListCallback, CompletionCallback {
    public final WordSearchActivity activity;

    public WordSearchCallback(WordSearchActivity activity) {
        this.activity = activity;
    }

    public void onItemsSelected(final ArrayList list) {
        WordSearchUpdateTask task = new WordSearchUpdateTask(activity, list, 0);
        activity.recyclerView.post(task);
    }

    public void onComplete() {
        activity.runOnUiThread(new WordSearchUiTask(activity, 0));
    }
}
