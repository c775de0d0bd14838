package androidx.media3.common;

import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordListAdapter2;
import app.ui2.Dictionary;
import app.ui2.ResponseListener;

/**
 * An answer listener the game hands to its input dialogs under this name; the kind picks the job.
 * 5: the reason a moderator gives for declining a suggested description (GenericClickListener on
 * the vote list): it goes to the server (Dictionary.editDescription, declined) on its own thread,
 * and the row at position leaves the list once the server took it.
 */
public final class d implements ResponseListener {
    public final Object first;
    public final Object second;
    public final int position;
    public final int kind;

    public d(Object first, Object second, int position, int kind) {
        this.first = first;
        this.second = second;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 5: {
                WordListAdapter2 adapter = (WordListAdapter2) first;
                WordEntry entry = (WordEntry) second;
                new Thread(() -> {
                    if (Dictionary.editDescription(entry.word, response, true)) {
                        adapter.activity.runOnUiThread(() -> {
                            adapter.items.remove(entry);
                            adapter.notifyItemRemoved(position);
                        });
                    }
                }).start();
                return;
            }
            default:
                // Other kinds belong to the other places that post this class.
                return;
        }
    }
}
