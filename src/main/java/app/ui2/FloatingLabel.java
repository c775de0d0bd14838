/*
 * Draws a score number in the digits font at a fixed base point, which its owner can lift, fade
 * and scale through the public fields. The constructor colours the label from an RGBA array that
 * needs at least four entries. draw copies alpha into the label, then maps the base point minus
 * yShift into screen pixels using the owner's font atlas scale and scene offset, cutting the
 * result to whole pixels.
 */
package app.ui2;

import com.obnevo.cyviza.Game;

import javax.microedition.khronos.opengles.GL10;

import app.ui2.TextLabel;
import render.Position;

public final class FloatingLabel {
    public final float baseX;
    public final float baseY;
    public final TextLabel label;
    public float alpha;
    public float yShift;
    public float scale;
    public boolean visible;
    public final EffectLayer owner;

    public FloatingLabel(EffectLayer owner, int score, float baseX, float baseY, float[] color) {
        this.owner = owner;
        scale = 2f;
        this.baseX = baseX;
        this.baseY = baseY;
        TextLabel label = new TextLabel(Game.digitsFont, score + "", 0, 0, 1);
        label.setColor(color[0], color[1], color[2], color[3]);
        this.label = label;
    }

    public void draw(GL10 gl) {
        label.alpha = alpha;
        Position pos = label.position;
        EffectLayer owner = this.owner;
        float f = (int) (((baseX + 0.5f) * owner.fontAtlas.getScale()) + owner.fontAtlas.scene.x);
        float f2 = (int) (((baseY - yShift) * owner.fontAtlas.getScale()) + owner.fontAtlas.scene.y);
        pos.x = f;
        pos.y = f2;
        label.draw(gl);
    }
}
