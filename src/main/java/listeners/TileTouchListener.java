package listeners;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obnevo.cyviza.minigame.WordtrisActivity;

/**
 * Wordtris drag and drop: a touched tile starts a drag, and the chip row and the three tables
 * take the drop.
 */
public final class TileTouchListener implements View.OnTouchListener, View.OnDragListener {

    public final WordtrisActivity activity;

    public TileTouchListener(WordtrisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // No drag once the game is over or while another tile is dragged.
        if (event.getAction() != MotionEvent.ACTION_DOWN || activity.finished || activity.dragView != null) {
            return false;
        }
        activity.dragView = v;
        v.startDragAndDrop(ClipData.newPlainText("tile", v.getTag().toString()), new View.DragShadowBuilder(v), v, 0);
        v.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    public final boolean onDrag(View target, DragEvent event) {
        View tile = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                activity.tileHelper.moveTile(tile, (ViewGroup) target);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // Every listening view gets the end; the first one restores the tile.
                if (tile != null) {
                    tile.setVisibility(View.VISIBLE);
                }
                activity.dragView = null;
                return true;
            default:
                return true;
        }
    }
}
