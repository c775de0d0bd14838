package app.ui2;

import com.angle.AngleFont;
import com.angle.AngleString;

import javax.microedition.khronos.opengles.GL10;

import render.Position;

/**
 * A line of text (wrapped to wrapWidth when that is set) drawn with a bitmap font. position is
 * the left, centre or right end of its top edge, as the alignment says (0, 1, 2); scale times
 * textScale sizes the font.
 */
public class TextLabel {
    public AngleFont font;
    /** The font the label draws with, under the name the panels read it by. */
    public AngleFont style;
    public String text;
    public final Position position = new Position();
    public int alignment;
    public float scale = 1;
    public float textScale = 1;
    public float alpha = 1;
    public float red = 1, green = 1, blue = 1;
    public int wrapWidth;
    /** Extra room after each letter, in font pixels. */
    public float spacing;
    private final AngleString line;

    public TextLabel(AngleFont font, String text, int x, int y, int alignment) {
        this.font = font;
        this.style = font;
        this.text = text == null ? "" : text;
        this.alignment = alignment;
        position.x = x;
        position.y = y;
        line = new AngleString(font, this.text, x, y, alignment);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    /** Sizes the text to size times the font's own size. */
    public void setFontSize(float size) {
        this.scale = size;
    }

    private AngleString line() {
        line.mFont = style != null ? style : font;
        line.set(text);
        line.mPosition.set(position.x, position.y);
        line.mAlignment = alignment;
        line.setScale(scale * textScale);
        line.color(red, green, blue, alpha);
        line.mDisplayWidth = wrapWidth;
        line.mSpacing = spacing;
        return line;
    }

    public float getWidth() {
        return line().getWidth();
    }

    public float getHeight() {
        return line().getHeight();
    }

    public void draw(GL10 gl) {
        line().draw(gl);
    }
}
