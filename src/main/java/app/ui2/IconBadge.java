package app.ui2;

import com.obnevo.cyviza.Game;

/**
 * A small icon with a text drawn on a GameButton: frame is its rect in the button atlas, relX and
 * relY place its centre in the button (0.5 is the middle), scale sizes it.
 */
public final class IconBadge {
    public final TextLabel label;
    public final int[] frame;
    public final float relX;
    public final float relY;
    public float scale = 1;

    public IconBadge(String text, int[] frame, float relX, float relY) {
        this.label = new TextLabel(Game.digitsFont, text, 0, 0, 1);
        this.frame = frame;
        this.relX = relX;
        this.relY = relY;
    }
}
