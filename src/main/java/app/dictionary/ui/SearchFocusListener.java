/*
 * Reloads TwoPlayerState stats when one of the two player inputs loses focus; gaining focus does
 * nothing. Mode 0 uses the first input's text with the stored second name, and other modes use the
 * stored first name with the second input's text.
 */
package app.dictionary.ui;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public SearchFocusListener(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (!hasFocus) {
                    TwoPlayerState.loadStats(TwoPlayerState.player1Input.getText().toString(),
                            TwoPlayerState.player2Name);
                }
                break;
            default:
                if (!hasFocus) {
                    TwoPlayerState.loadStats(TwoPlayerState.player1Name,
                            TwoPlayerState.player2Input.getText().toString());
                }
        }
    }
}
