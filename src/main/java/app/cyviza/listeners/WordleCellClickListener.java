/*
 * Handles a tap on a board cell: when the cell is in the row being edited, the typing cursor moves
 * to the tapped column; the board is then redrawn.
 */
package app.cyviza.listeners;

import android.view.View;

import com.obnevo.cyviza.minigame.WordleActivity;

public final class WordleCellClickListener implements View.OnClickListener {
    public final int row, column;
    public final WordleActivity activity;

    public WordleCellClickListener(WordleActivity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void onClick(View view) {
        WordleActivity context = activity;
        // Taps on other rows only redraw. Cursor x holds the column and y the row.
        if (row == context.currentRow) {
            context.cursor.set(column, row);
            view.requestFocus();
        }
        context.refreshBoard();
    }
}
