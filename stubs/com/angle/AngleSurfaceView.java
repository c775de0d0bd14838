/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves). The real view renders with OpenGL ES; this one is a plain View that steps its objects on
 * the main looper and draws them onto the view's Canvas through a GL10 that understands the calls
 * the game makes (bound texture, crop rectangle, glDrawTexfOES, colour, blending). Touches reach the
 * activity's current UI. Only the members the game calls.
 */
package com.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class AngleSurfaceView extends View {
    /** Size of the drawing surface in pixels. */
    public static int roWidth, roHeight;
    /** Surface size over the 720 x 1280 design size that the screens place their objects in. */
    public static float rScaleX = 1, rScaleY = 1;
    /** Whether the surface is taller than wide. */
    public static boolean portrait = true;
    /** Margin in pixels that full-screen pictures reach past the surface edges (none on a plain View). */
    public static int edgeMargin;
    /** Width over height of the surface. */
    public static float ratio = 1;
    /** Frames are stepped about this often while the view runs. */
    static final long FRAME_MS = 16;

    final AngleObject mRoot = new AngleObject();
    private final AngleTextureEngine mTextureEngine;
    /** The images that glTexImage2D gave to the texture ids; one table, like one GL context. */
    static final android.util.SparseArray<Bitmap> sTextures = new android.util.SparseArray<>();
    private static int sNextTexture = 1;
    private boolean mRunning;
    /** The frame loop's state as the game reads it (GameTask's tick runs while it runs). */
    public final render.RendererThread rendererThread = new render.RendererThread();
    private long mLastStep;
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning)
                return;
            long now = SystemClock.uptimeMillis();
            float elapsed = mLastStep == 0 ? 0 : (now - mLastStep) / 1000f;
            mLastStep = now;
            rendererThread.lastFrameTime = now;
            mRoot.step(elapsed);
            if (mRoot.hasDraw())
                invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public AngleSurfaceView(Context context) {
        super(context);
        mTextureEngine = new AngleTextureEngine(this);
        setFocusable(true);
    }

    public AngleTextureEngine getTextureEngine() {
        return mTextureEngine;
    }

    public AngleObject addObject(AngleObject o) {
        return mRoot.addObject(o);
    }

    /** Keeps the screen on while the view shows and awake is set. */
    public void setAwake(boolean awake) {
        setKeepScreenOn(awake);
    }

    public void removeObject(AngleObject o) {
        mRoot.removeObject(o);
    }

    /** Starts stepping the objects. */
    public void onResume() {
        if (!mRunning) {
            mRunning = true;
            rendererThread.running = true;
            mLastStep = 0;
            post(mFrame);
        }
    }

    /** Stops stepping the objects. */
    public void onPause() {
        mRunning = false;
        rendererThread.running = false;
        removeCallbacks(mFrame);
    }

    /** Stops the view for good and forgets its objects and textures. */
    public void delete() {
        onPause();
        mRoot.removeAll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roWidth = w;
        roHeight = h;
        portrait = h >= w;
        ratio = h == 0 ? 1 : w / (float) h;
        rScaleX = w / 720f;
        rScaleY = h / 1280f;
        mRoot.surfaceChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRoot.draw(new CanvasGL(canvas).gl);
    }

    /**
     * The GL10 that the objects draw with: keeps the state the game sets and paints the bound
     * texture's crop rectangle for glDrawTexfOES (GL's y axis points up, the canvas's down). Calls
     * that only matter to real GL (matrices, client state, hints) change nothing.
     */
    static final class CanvasGL implements InvocationHandler {
        final GL10 gl;
        private final Canvas canvas;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final int[] crop = new int[4];
        private int bound;
        private float red = 1, green = 1, blue = 1, alpha = 1;
        private boolean additive;

        CanvasGL(Canvas canvas) {
            this.canvas = canvas;
            gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                    new Class<?>[]{GL10.class, GL11.class, GL11Ext.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "glBindTexture":
                    bound = (Integer) a[1];
                    break;
                case "glColor4f":
                    red = (Float) a[0];
                    green = (Float) a[1];
                    blue = (Float) a[2];
                    alpha = (Float) a[3];
                    break;
                case "glBlendFunc":
                    additive = (Integer) a[1] == GL10.GL_ONE;
                    break;
                case "glTexParameteriv":
                    if ((Integer) a[1] == GL11Ext.GL_TEXTURE_CROP_RECT_OES) {
                        int[] c = (int[]) a[2];
                        System.arraycopy(c, (Integer) a[3], crop, 0, 4);
                    }
                    break;
                case "glClearColor":
                    canvas.drawARGB((int) ((Float) a[3] * 255), (int) ((Float) a[0] * 255),
                            (int) ((Float) a[1] * 255), (int) ((Float) a[2] * 255));
                    break;
                case "glDrawTexfOES":
                    drawTex((Float) a[0], (Float) a[1], (Float) a[3], (Float) a[4]);
                    break;
                case "glDrawTexiOES":
                    drawTex((Integer) a[0], (Integer) a[1], (Integer) a[3], (Integer) a[4]);
                    break;
                case "glGenTextures": {
                    int[] ids = (int[]) a[1];
                    synchronized (sTextures) {
                        for (int i = 0; i < (Integer) a[0]; i++)
                            ids[(Integer) a[2] + i] = sNextTexture++;
                    }
                    break;
                }
                case "glDeleteTextures": {
                    int[] ids = (int[]) a[1];
                    synchronized (sTextures) {
                        for (int i = 0; i < (Integer) a[0]; i++)
                            sTextures.remove(ids[(Integer) a[2] + i]);
                    }
                    break;
                }
                case "glTexImage2D":
                    if (a[8] instanceof java.nio.Buffer)
                        texImage((Integer) a[3], (Integer) a[4], (java.nio.Buffer) a[8]);
                    break;
                case "glGetError":
                    return GL10.GL_NO_ERROR;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == a[0];
                case "toString":
                    return "CanvasGL";
                default:
                    break;
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class)
                return false;
            if (r == int.class)
                return 0;
            return null;
        }

        /** RGBA bytes, first row first, become the bound texture's image. */
        private void texImage(int w, int h, java.nio.Buffer pixels) {
            java.nio.ByteBuffer bytes = ((java.nio.ByteBuffer) pixels).duplicate();
            bytes.rewind();
            int[] argb = new int[w * h];
            for (int i = 0; i < argb.length; i++) {
                int r = bytes.get() & 255, g = bytes.get() & 255, b = bytes.get() & 255, al = bytes.get() & 255;
                argb[i] = al << 24 | r << 16 | g << 8 | b;
            }
            Bitmap b = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
            synchronized (sTextures) {
                sTextures.put(bound, b);
            }
        }

        /** The crop rectangle is x, y of its bottom-left corner, width and a height that is
         *  negative when the image is read downwards, as the game's crops are. */
        private void drawTex(float x, float y, float w, float h) {
            Bitmap b;
            synchronized (sTextures) {
                b = sTextures.get(bound);
            }
            if (b == null || w == 0 || h == 0)
                return;
            int cx = crop[0], cy = crop[1], cw = crop[2], ch = crop[3];
            if (cw == 0 || ch == 0)
                return;
            // Texture row v shows at the bottom of the quad for v = cy and at the top for cy + ch.
            boolean flip = ch > 0;
            Rect src = flip ? new Rect(cx, cy, cx + cw, cy + ch) : new Rect(cx, cy + ch, cx + cw, cy);
            float top = canvas.getHeight() - y - h;
            paint.setAlpha(Math.max(0, Math.min(255, (int) (alpha * 255))));
            paint.setColorFilter(red == 1 && green == 1 && blue == 1 ? null : new PorterDuffColorFilter(
                    android.graphics.Color.rgb((int) (red * 255), (int) (green * 255), (int) (blue * 255)), PorterDuff.Mode.MULTIPLY));
            paint.setXfermode(additive ? new android.graphics.PorterDuffXfermode(PorterDuff.Mode.ADD) : null);
            canvas.save();
            if (flip)
                canvas.scale(1, -1, 0, top + h / 2);
            canvas.drawBitmap(b, src, new RectF(x, top, x + w, top + h), paint);
            canvas.restore();
        }
    }
}
