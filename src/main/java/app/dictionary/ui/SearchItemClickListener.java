/*
 * Reloads TwoPlayerState stats when an item in an AdapterView is clicked. The clicked position and
 * id are ignored, and the names are read from the inputs' text instead. Mode 0 reads the first
 * input and other modes read the second.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.AdapterView;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public SearchItemClickListener(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                TwoPlayerState.loadStats(TwoPlayerState.player1Input.getText().toString(),
                        TwoPlayerState.player2Name);
                break;
            default:
                TwoPlayerState.loadStats(TwoPlayerState.player1Name,
                        TwoPlayerState.player2Input.getText().toString());
                break;
        }
    }
}
