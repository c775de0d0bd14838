/*
 * Static helpers that draw textures with OpenGL ES 1.1 glDrawTexfOES, converting coordinates from
 * the engine's design space into screen pixels with a y axis that starts at the top. The caller
 * binds the texture with its filter first, and a drawing call can then set a crop rectangle on
 * that bound texture and place the quad, with or without the board scene's own scale and position.
 * The class also sets the tutorial text and moves its marker for each step, and shows a rotation
 * hint dialog in portrait orientation a limited number of times, counting the showings in shared
 * preferences.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import ai.solver.Engine;
import app.ui2.Texture;
public abstract class TutorialHelper {
    /**
     * Entry 0 is empty, so the file names take indexes 1 to 4.
     */
    public static final String[] dbNames = {"", "bses_db.db", "bse_db.db", "dal_db.db", "ush_db.db"};
    /**
     * Shared static state with no instance; these fields are not read or written by the methods
     * shown here.
     */
    public static Dialog dialog = null;
    public static int currentStep = 1;

    public static void bindFilteredTexture(Texture texture, GL10 gl, int filter) {
        // Load the texture until it has a valid id.
        while (texture.id <= 0) {
            texture.load(gl);
        }
        // The same filter is used for both.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.id);
        // glTexParameterf takes a float, so a filter constant passed as an int is converted before
        // it is set.
        float filterValue = filter;
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filterValue);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filterValue);
    }

    /**
     * The crop array, if given, is the crop rectangle of the draw-texture extension and applies to
     * the texture bound at the time; null keeps the last crop set.
     */
    public static void drawScaledTexture(GL10 gl, Engine engine, int[] crop, float x, float y, float width, float height) {
        if (crop != null) {
            ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
        }
        // With screen width 1080 and design width 540, scale is 2; a scene scale of 1.5 makes
        // zoomed 3. Then x 10, offsetX 5 and scene x 20 give left = ceil(30 + 15 + 20) = 65, since
        // the scene offset is added in pixels after scaling.
        float scale = Engine.screenWidth() / engine.designWidth;
        BoardScene boardScene = engine.scene;
        float zoomed = scale * boardScene.scale;
        float left = (float) Math.ceil(x * zoomed + (engine.offsetX * zoomed + boardScene.x));
        float top = (float) Math.ceil(y * zoomed + (engine.offsetY * zoomed + boardScene.y));
        // Rounding each value up with ceil keeps the quad on whole pixels, so it can be up to one
        // pixel larger than the exact size.
        float drawWidth = (float) Math.ceil(width * zoomed);
        float drawHeight = (float) Math.ceil(height * zoomed);
        ((GL11Ext) gl).glDrawTexfOES(left, AngleSurfaceView.roHeight - top - drawHeight, 0.0f, drawWidth, drawHeight);
    }

    /**
     * Same as drawScaledTexture but without the scene's scale and offset, so the quad stays put
     * when the board scene zooms or pans.
     */
    public static void drawScaledTextureSimple(GL10 gl, Engine engine, int[] crop, float x, float y, float width, float height) {
        if (crop != null) {
            ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
        }
        float scale = Engine.screenWidth() / engine.designWidth;
        float left = (float) Math.ceil(x * scale + engine.offsetX * scale);
        float top = (float) Math.ceil(y * scale + engine.offsetY * scale);
        float drawWidth = (float) Math.ceil(width * scale);
        float drawHeight = (float) Math.ceil(height * scale);
        ((GL11Ext) gl).glDrawTexfOES(left, AngleSurfaceView.roHeight - top - drawHeight, 0.0f, drawWidth, drawHeight);
    }

    /**
     * The coordinates are already screen pixels and are used without scaling or rounding.
     */
    public static void drawTexture(GL10 gl, int[] crop, float x, float y, float width, float height) {
        if (crop != null) {
            ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
        }
        // GL draws from the bottom edge, so the y coordinate is flipped.
        ((GL11Ext) gl).glDrawTexfOES(x, AngleSurfaceView.roHeight - y - height, 0.0f, width, height);
    }

    /**
     * Steps 1 to 6 each log their own event and set their own string; any other step leaves the
     * text as it is but still moves the marker.
     */
    public static void showTutorialStep(Activity activity, TextView textView, int step, ImageView imageView) {
        switch (step) {
            case 1:
                Game.logEvent(1, "Обучение", "Начало 1", "Игра");
                textView.setText(activity.getResources().getString(R.string.init1));
                break;
            case 2:
                Game.logEvent(1, "Обучение", "Начало 2", "Игра");
                textView.setText(activity.getResources().getString(R.string.init2));
                break;
            case 3:
                Game.logEvent(1, "Обучение", "Начало 3", "Игра");
                textView.setText(activity.getResources().getString(R.string.init3));
                break;
            case 4:
                Game.logEvent(1, "Обучение", "Начало 4", "Игра");
                textView.setText(activity.getResources().getString(R.string.init4));
                break;
            case 5:
                Game.logEvent(1, "Обучение", "Начало 5", "Игра");
                textView.setText(activity.getResources().getString(R.string.init5));
                break;
            case 6:
                Game.logEvent(1, "Обучение", "Начало 6", "Игра");
                textView.setText(activity.getResources().getString(R.string.init6));
                break;
        }
        // The width is split into six equal columns, and the marker's left margin centres it on
        // column step: with roWidth 600, stepWidth is 100 and step 3 gives 250 minus half the
        // image width.
        float stepWidth = AngleSurfaceView.roWidth / 6;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // getWidth() is 0 before the image has been laid out, so until then the marker's left edge
        // sits on the column centre.
        layoutParams.setMargins((int) (stepWidth / 2.0f + (step - 1) * stepWidth - imageView.getWidth() / 2), 0, 0, layoutParams.bottomMargin);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Orientation 1 is Configuration.ORIENTATION_PORTRAIT, and in any other orientation nothing is
     * shown or counted.
     */
    public static boolean showRotateHint(Game game) {
        if (game.getResources().getConfiguration().orientation != 1) {
            return false;
        }
        SharedPreferences sharedPreferences = Game.preferences;
        if (sharedPreferences != null) {
            int shown = sharedPreferences.getInt("hints_shown", 0);
            // The counter allows four showings: with stored values 0 to 3 the hint is counted and
            // shown, and from 4 on it returns false. If there are no preferences, the hint is
            // shown every time without counting.
            if (shown < 4) {
                SharedPreferences.Editor edit = Game.preferences.edit();
                edit.putInt("hints_shown", shown + 1);
                // commit() writes synchronously, so the new count is stored before the dialog is
                // posted.
                edit.commit();
            } else {
                return false;
            }
        }
        // The dialog is posted to the UI thread, so this returns true before it appears.
        game.runOnUiThread(new DialogTask(game, 0));
        return true;
    }
}
