/*
 * Handles confirmation clicks for two turn dialogs, chosen by the kind given at construction. Both
 * act only on the first list item (0) or the positive button (-1). Kind 0 applies the held word
 * list and recounts valid words on the owning screen, while any other kind ends the turn on a new
 * background thread.
 */
package ai.solver;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.dictionary.ui.DispatchRunnable;
import app.ui2.Dictionary;

public final class TurnConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GameScreen owner;
    public final ArrayList items;

    public TurnConfirmListener(GameScreen owner, ArrayList scores, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = scores;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // With no word list, the confirmation does nothing.
                if (this.items != null && (which == 0 || which == DialogInterface.BUTTON_POSITIVE)) {
                    Dictionary.updateWordList(this.items, true, null, true);
                    GameScreen screen = this.owner;
                    // The recount follows the word-list update so it counts against the updated
                    // list.
                    screen.countValidWords(false);
                    return;
                }
                return;
            default:
                if (which != 0 && which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // The end-of-turn work runs on a named thread rather than the dialog's click
                // thread, receiving this listener and the held list.
                new Thread(new DispatchRunnable(16, this, this.items), "End turn thread").start();
                return;
        }
    }
}
