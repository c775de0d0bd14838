package app.cyviza.listeners;

import com.obnevo.cyviza.minigame.FindWordActivity;

/**
 * Find-word pen: the stroke selects the board tiles it passes through, each next to the one
 * before. payload is the FindWordActivity; the lift is handled by its nextTurn.
 */
public final class PenSelectListener implements Marker {

    public final Object payload;
    public final int kind;

    public PenSelectListener(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /** A new stroke drops the previous selection and starts at the touched tile. */
    public final void resetSelection(float x, float y) {
        FindWordActivity activity = (FindWordActivity) payload;
        for (Tile tile : activity.wordTiles) {
            tile.updateSelected(false);
        }
        activity.wordTiles.clear();
        activity.currentWord = "";
        selectTile(x, y);
    }

    /**
     * Only the middle of a cell counts, so a diagonal stroke doesn't catch the corners of the cells
     * beside it. A tile already taken or not touching the last one is skipped.
     */
    public final void selectTile(float x, float y) {
        FindWordActivity activity = (FindWordActivity) payload;
        float cell = activity.boardGrid.getWidth() / 7.0f;
        int col = (int) (x / cell);
        int row = (int) (y / cell);
        if (cell <= 0 || x < 0 || y < 0 || col > 6 || row > 6
                || Math.abs(x - (col + 0.5f) * cell) > cell * 0.35f || Math.abs(y - (row + 0.5f) * cell) > cell * 0.35f) {
            return;
        }
        Tile tile = activity.gameField[row][col];
        if (tile == null || tile.selected) {
            return;
        }
        if (!activity.wordTiles.isEmpty()) {
            Tile last = activity.wordTiles.get(activity.wordTiles.size() - 1);
            if (Math.abs(last.row - row) > 1 || Math.abs(last.col - col) > 1) {
                return;
            }
        }
        tile.updateSelected(true);
        activity.wordTiles.add(tile);
        activity.currentWord = (activity.currentWord == null ? "" : activity.currentWord) + tile.letter;
        activity.currentWordView.setText(activity.currentWord);
    }
}
