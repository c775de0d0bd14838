package ai.solver;

import android.view.MotionEvent;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import java.util.Properties;

import app.ui2.BoardScene;

import javax.microedition.khronos.opengles.GL10;

/**
 * A level of the board view (the main menu, a game): its cells in drawing order, where the board
 * sits, and how big a grid unit is on the screen. The board view steps, draws and passes touches
 * to the current level.
 */
public class Engine {
    /** The scene number the level was loaded for. */
    public final int id;
    /** Grid units across the base size (the shorter screen side). */
    public int gridSize;
    /** gridSize over the level's height in units. */
    public float pixelRatio = 1;
    public int cols;
    public int rows;
    public final BoardScene scene;
    public final AngleSurfaceView surface;
    public final Properties properties;
    /** Screen width, in the crops' pixels, that the level's pictures are drawn for. */
    public float designWidth = 720;
    public float offsetX, offsetY;
    public float originX, originY;
    public float maxOffsetX, maxOffsetY;
    /** 0 fits the whole level on the screen, 1 its width, 2 its height. */
    public int sceneMode;
    /** While set the board view draws every frame. */
    public boolean busy;
    /** A new frame is wanted. */
    public boolean dirty = true;
    /** A cell is being dragged. */
    public boolean touchActive;
    public float width, height;
    /** The cells in drawing order; slots may be empty, lastElement is the last used one. */
    public AnimatedTile[] elements = new AnimatedTile[1000];
    public int lastElement = -1;
    /** The cell that took the current gesture. */
    public AnimatedTile touchedElement;

    public Engine(int id, int gridSize, BoardScene scene, Properties properties) {
        this.id = id;
        this.gridSize = gridSize > 0 ? gridSize : 20;
        this.scene = scene;
        this.properties = properties;
        this.surface = Game.instance.mGLSurfaceView;
        width = this.gridSize;
        height = this.gridSize / pixelRatio;
    }

    /** The shorter screen side in pixels: a level of gridSize units fits across it at zoom 1. */
    public static float getBaseSize() {
        return Math.min(AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
    }

    public static float screenWidth() {
        return AngleSurfaceView.roWidth;
    }

    /** Pixels per grid unit at zoom 1. */
    public float getUnit() {
        return getBaseSize() / gridSize;
    }

    /** Pixels per grid unit at the board view's zoom. */
    public float getScale() {
        return getUnit() * (scene == null ? 1 : scene.scale);
    }

    /** Loads the pictures and lays the level out; called when it becomes current. */
    public void start() {
        loadResources();
        layoutButtons();
        dirty = true;
    }

    public void loadResources() {
    }

    public void layoutButtons() {
    }

    public void releaseTextures() {
    }

    /** The surface was made again: pictures are loaded anew and the level laid out. */
    public void onSurfaceRecreated() {
        loadResources();
        layoutButtons();
    }

    public void onResume() {
        layoutButtons();
        dirty = true;
    }

    /** After a sign-in: the screen shows the account now stored. */
    public void reload() {
        onResume();
    }

    /** Another level takes this one's place: its pictures and the buttons it put up go. */
    public void reset() {
        releaseTextures();
        touchedElement = null;
        touchActive = false;
    }

    /** The level is closed for good. */
    public void dispose() {
        releaseTextures();
        for (int i = 0; i <= lastElement; i++)
            elements[i] = null;
        lastElement = -1;
        touchedElement = null;
    }

    public void onBackPressed() {
    }

    public void update(float elapsed) {
        updateAnimation(elapsed);
    }

    /** Advances the cells; a cell that changed asks for a frame. */
    public void updateAnimation(float elapsed) {
        for (int i = 0; i <= lastElement; i++) {
            AnimatedTile cell = elements[i];
            if (cell != null && cell.update(elapsed))
                dirty = true;
        }
    }

    public void draw(GL10 gl) {
        dirty = false;
        drawScene(gl);
    }

    /** Draws the cells in order. */
    public void drawScene(GL10 gl) {
        for (int i = 0; i <= lastElement; i++)
            if (elements[i] != null)
                elements[i].draw(gl);
    }

    /** Touches the cells did not take. */
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    /** Puts cell in the first free slot. */
    public void addElement(AnimatedTile cell) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                elements[i] = cell;
                lastElement = Math.max(lastElement, i);
                dirty = true;
                return;
            }
        }
    }

    public void removeElement(AnimatedTile cell) {
        int i = indexOf(cell);
        if (i >= 0)
            elements[i] = null;
        while (lastElement >= 0 && elements[lastElement] == null)
            lastElement--;
        dirty = true;
    }

    private int indexOf(AnimatedTile cell) {
        for (int i = 0; i <= lastElement; i++)
            if (elements[i] == cell)
                return i;
        return -1;
    }

    /** Takes cell to the top of the drawing order while it is dragged. */
    public void grab(AnimatedTile cell) {
        int i = indexOf(cell);
        if (i < 0)
            return;
        if (lastElement == elements.length - 1)
            pack();
        i = indexOf(cell);
        elements[i] = null;
        elements[++lastElement] = cell;
        touchActive = true;
        dirty = true;
    }

    /** The cell has faded out: it leaves the level (a tile given back to the bag). */
    public void release(AnimatedTile cell) {
        touchActive = false;
        if (touchedElement == cell)
            touchedElement = null;
        removeElement(cell);
    }

    /** Moves the cells down over empty slots, keeping their order. */
    private void pack() {
        int n = 0;
        for (int i = 0; i <= lastElement; i++)
            if (elements[i] != null)
                elements[n++] = elements[i];
        for (int i = n; i <= lastElement; i++)
            elements[i] = null;
        lastElement = n - 1;
    }
}
