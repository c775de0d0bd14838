package app.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.obnevo.cyviza.Game;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * An image of a drawable resource (or a given bitmap) that the drawing code binds by id. load
 * reads the image and hands its pixels to GL; until then id is 0.
 */
public class Texture {
    public int id;
    public int width;
    public int height;
    /** GL_NEAREST or GL_LINEAR. */
    public int textureFilter = GL10.GL_LINEAR;
    public final int resourceId;
    private Bitmap bitmap;
    /** Names of released textures, freed in GL by the next load (which runs on the GL thread). */
    private static final java.util.ArrayList<Integer> released = new java.util.ArrayList<>();

    public Texture(int resourceId) {
        this.resourceId = resourceId;
    }

    public Texture(Bitmap bitmap) {
        this.resourceId = 0;
        this.bitmap = bitmap;
    }

    /** The picture of atlas, drawn at width x height pixels with the given filter. */
    public Texture(Texture atlas, int width, int height, int textureFilter) {
        this.resourceId = atlas.resourceId;
        this.bitmap = atlas.bitmap;
        this.width = width;
        this.height = height;
        this.textureFilter = textureFilter;
    }

    private Bitmap read() {
        if (bitmap != null)
            return bitmap;
        Resources r = Game.appResources;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inScaled = false;
        Bitmap b = BitmapFactory.decodeResource(r, resourceId, o);
        if (b == null) {
            // Shape drawables have no pixels of their own: drawn at their size.
            Drawable d = r.getDrawable(resourceId, null);
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(b));
        }
        return b;
    }

    /** Hands the image to GL, once; afterwards id is the texture's name. */
    public void load(GL10 gl) {
        synchronized (released) {
            for (int name : released)
                gl.glDeleteTextures(1, new int[]{name}, 0);
            released.clear();
        }
        if (id > 0)
            return;
        Bitmap b = read();
        width = b.getWidth();
        height = b.getHeight();
        int[] argb = new int[width * height];
        b.getPixels(argb, 0, width, 0, 0, width, height);
        ByteBuffer pixels = ByteBuffer.allocateDirect(argb.length * 4);
        for (int c : argb)
            pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
        pixels.rewind();
        int[] names = new int[1];
        gl.glGenTextures(1, names, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, names[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, textureFilter);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, textureFilter);
        gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, width, height, 0, GL10.GL_RGBA,
                GL10.GL_UNSIGNED_BYTE, pixels);
        id = names[0];
    }

    /** Frees the texture when GL next loads one, away from the GL thread; a later load reads the
     *  image again. */
    public void release() {
        if (id > 0) {
            synchronized (released) {
                released.add(id);
            }
        }
        id = 0;
    }

    /** Frees the texture in GL; a later load reads the image again. */
    public void release(GL10 gl) {
        if (id > 0)
            gl.glDeleteTextures(1, new int[]{id}, 0);
        id = 0;
    }
}
