package app.cyviza.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.PenView;

/**
 * The find-word cases of app.carousel.LayoutChangeListener (kept out of the build with its carousel
 * and ad cases): kind 1 sizes the board tiles, any other kind sizes the pen bitmap.
 */
public final class BoardLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public BoardLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 1: {
                FindWordActivity findWordActivity = (FindWordActivity) this.target;
                // The board is 7 by 7, so each tile gets a seventh of the width; 700 px gives 100
                // px tiles. Null cells are skipped.
                float f = findWordActivity.boardGrid.getWidth() / 7.0F;
                for (int i = 0; i < 7; i++) {
                    for (int i1 = 0; i1 < 7; i1++) {
                        Tile charTile = findWordActivity.gameField[i][i1];
                        if (charTile != null) {
                            Tile.updateViews(charTile, f);
                        }
                    }
                }
                for (Tile charTile2 : findWordActivity.previewField) {
                    if (charTile2 != null) {
                        Tile.updateViews(charTile2, f);
                    }
                }
                return;
            }
            default: {
                PenView penDrawView = (PenView) this.target;
                // mode holds the last bitmap width, so 0 forces the first allocation. Otherwise
                // the bitmap is rebuilt only when the bounds change.
                if (penDrawView.mode == 0
                        || left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    Bitmap bitmap;
                    penDrawView.mode = penDrawView.getWidth();
                    int height = penDrawView.getHeight();
                    int i2 = penDrawView.mode;
                    bitmap = penDrawView.bitmap;
                    // Recycles the old bitmap before replacing it so its pixel memory is released
                    // right away.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        penDrawView.bitmap.recycle();
                    }
                    bitmap = Bitmap.createBitmap(i2, height, Bitmap.Config.ARGB_8888);
                    penDrawView.bitmap = bitmap;
                    // Bounds and canvas are rebuilt to match the new bitmap; drawing through the
                    // old canvas would hit a recycled bitmap.
                    penDrawView.bounds.set(0.0F, 0.0F, (float) bitmap.getWidth(), (float) penDrawView.bitmap.getHeight());
                    penDrawView.canvas = new Canvas(penDrawView.bitmap);
                }
                return;
            }
        }
    }
}
