package androidx.media3.exoplayer.audio;

import com.obnevo.cyviza.dictionary.WordListActivity;

import app.callbacks.MultiTypeHandler;

/**
 * A background job the game starts under this name; the kind picks it. 4: loads the vote list
 * of a WordListActivity again (all of it when flag is set), as the screen does when it opens;
 * app.dictionary.ui.DispatchRunnable kind 5 runs it after a suggestion was accepted.
 */
public final class f implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public f(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                WordListActivity activity = (WordListActivity) target;
                WordListActivity.loadWords(new MultiTypeHandler(activity, 0), activity.voteAction, flag);
                return;
            }
            default:
                // Other kinds belong to the other places that post this class.
                return;
        }
    }
}
