/*
 * Editor action handler for the two player-name inputs of TwoPlayerState. Mode 0 reloads stats
 * with the typed first name and the stored second name. Any other mode uses the stored first name
 * and the typed second name.
 */
package app.dictionary.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public SearchEditorListener(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                TwoPlayerState.loadStats(TwoPlayerState.player1Input.getText().toString(),
                        TwoPlayerState.player2Name);
                break;
            default:
                TwoPlayerState.loadStats(TwoPlayerState.player1Name,
                        TwoPlayerState.player2Input.getText().toString());
                break;
        }
        // Returning false leaves the action unconsumed, so the platform's default handling of it
        // still runs.
        return false;
    }
}
