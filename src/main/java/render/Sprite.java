package render;

import app.ui2.Texture;
import app.ui2.TutorialHelper;

import javax.microedition.khronos.opengles.GL10;

/**
 * A texture drawn at a point of the screen: position is the centre of the drawn image, texture's
 * width and height its size in pixels. progress (0 to 1) runs the sprite's pulse: the image fades
 * out as it grows toward 1 (ActionButton's glow, animated by LinkViewRecomposer).
 */
public class Sprite {
    public Texture texture;
    public Position position = new Position();
    /** Point the image turns about, in percent of its size. */
    public Position origin = new Position(50, 50);
    public float rotation;
    public float progress;
    /** The whole picture, known once the texture is loaded. */
    private int[] crop;

    public Sprite(Texture texture) {
        this.texture = texture;
    }

    public void draw(GL10 gl) {
        int w = texture.width, h = texture.height;
        boolean loading = texture.id <= 0;
        TutorialHelper.bindFilteredTexture(texture, gl, texture.textureFilter);
        if (loading || crop == null) {
            // Loading sets the texture's size to the picture's; the drawn size is kept.
            crop = new int[]{0, texture.height, texture.width, -texture.height};
            texture.width = w;
            texture.height = h;
        }
        gl.glColor4f(1f, 1f, 1f, 1f - progress);
        TutorialHelper.drawTexture(gl, crop, position.x - w * origin.x / 100f,
                position.y - h * origin.y / 100f, w, h);
    }

    /** Frees the texture; a later draw loads it again. */
    public void release() {
        texture.release();
    }
}
