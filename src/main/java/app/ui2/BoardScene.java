/*
 * Hosts the game board as a touch widget. It owns the active Engine, either a menu or a game
 * screen, which loadLevel builds from level assets. It draws that engine under a pan and zoom
 * transform made of x, y and scale. Touch handling only sets targets and velocities (finalScale,
 * speed, fxFactor, fyFactor, pressState), and update() advances them one step per frame, then
 * calls clampPosition() to keep the board inside the engine's bounds. Touches go to engine
 * elements first, then to a side panel that acts as a hint button, then to pan, pinch, double-tap
 * and fling handling. A static SoundPool, built by the first instance only, holds the effect ids
 * that playSoundAsync plays on worker threads.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.angle.AngleSurfaceView;
import com.google.android.flexbox.FlexboxLayout;
import com.obnevo.cyviza.Game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import ai.solver.AnimatedCell;
import ai.solver.AnimatedTile;
import ai.solver.DialogHelper;
import ai.solver.Engine;
import ai.solver.GameScreen;
import ai.solver.MainMenuScreen;
import ai.solver.Tile;
import app.billing.PurchaseManager;
import app.log.DebugLog;
import render.Position;

public final class BoardScene extends TouchWidget implements IntCallback {

    /**
     * Shared by every instance and null until the first constructor runs; playSoundAsync does
     * nothing while it is null.
     */
    public static SoundPool soundPool;
    /**
     * Id of the end-turn sound loaded by reloadThemeSound; 0 means nothing has been loaded yet, so
     * there is nothing to unload.
     */
    public static int theme_sound = 0;
    /**
     * These effect ids are assigned once, in the constructor that creates the pool, and stay 0
     * before that.
     */
    public static int click_sound = 0;
    public static int drop_sound = 0;
    public static int flip_sound = 0;
    public static int wrong_tile_sound = 0;
    public static int shuffle_sound = 0;
    public static int pick_bonus_sound = 0;
    public static int swap_sound = 0;
    public static int tutor_sound = 0;
    public static int round_finish_sound = 0;
    public static int round_error_sound = 0;
    /**
     * Each touch not consumed by the superclass adds its x and y times 100 (truncated to int) to
     * these two counters; they are only written here and wrap on int overflow.
     */
    public static int actionCounter = 0;
    public static int swipeCounter = 0;

    /**
     * Lock held by the drag and pinch math in onTouch and by fitToScreen, so the two never change
     * x, y and scale at the same time.
     */
    public final Object sync = new Object();
    /**
     * Zoom factor of the board; setZoom and clampPosition never let it stay below 1.133334.
     */
    public float scale = 1.13333f;
    // zoom focus in scene units
    public final Position focusPoint = new Position();
    /**
     * Target of an animated zoom; -1 means no animation is pending.
     */
    public float finalScale = -1;
    /**
     * Per-frame zoom step, one tenth of the gap at the time zoomTo is called; e.g. zooming from
     * 1.2 to 2.0 gives 0.08, so the target is reached in about ten frames.
     */
    public float speed = 0;
    /**
     * Counted down by one per update while positive and not touching; ACTION_DOWN resets both to
     * 0.
     */
    public float scrollStepsX = 0;
    public float scrollStepsY = 0;
    /**
     * True while a move event has panned or pinched in the current gesture; it is cleared on
     * ACTION_UP, blocks the zoom animation and scroll countdown, and keeps isCapturing true.
     */
    public boolean touchMoving = false;
    /**
     * Finger distance and scale captured when the second pointer lands; during a pinch the new
     * scale is currentDistance / pinchStartDistance * pinchZoomStart.
     */
    public double pinchStartDistance;
    public float pinchZoomStart;
    /**
     * Finger position minus board origin at touch-down, so a one-finger drag keeps the same board
     * point under the finger.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Wall-clock time of the last board ACTION_UP, or of a panel press; it drives both double-tap
     * windows, and onPanelTouch sets it to 0 after a panel double tap.
     */
    public long tappedTS = 0;
    /**
     * Screen position of the gesture's first ACTION_DOWN, used for the tap distance test and the
     * fling vector.
     */
    public final Position downPoint = new Position();
    // zoom focus in screen coordinates
    public final Position focusScreenPoint = new Position();
    /**
     * Taps counted toward a double tap; it is reset when the gap since tappedTS exceeds 1000 ms
     * and after each toggle.
     */
    public int tapCounter = 0;
    /**
     * Fling velocity in pixels per frame. update() applies it only while not dragging, multiplies
     * it by 0.94 each frame and ignores it once both axes are at or below 0.2.
     */
    public float fxFactor;
    public float fyFactor;
    /**
     * SystemClock.uptimeMillis() at the gesture's first ACTION_DOWN, used to decide whether the
     * release is a fling.
     */
    public long downTS;
    public boolean isDragging;
    public boolean isPinching;
    public final ArrayList levels = new ArrayList();
    /**
     * The active screen; it is null until loadLevel, and most methods here do nothing or return
     * early while it is null.
     */
    public Engine engine;
    /**
     * Set to engine when the ACTION_DOWN was accepted by an engine element; until the matching
     * ACTION_UP, every event goes to dispatchToEngine instead of panning or zooming.
     */
    public Engine elDown;
    public final int[] flashColors = new int[]{0x0, 0x100, 0x100, -0x100};
    /**
     * While fingers pinch, scale may range from 1 to 4; once dragging stops, update() eases it
     * back into the 1 to 3 rest range by restStep per frame.
     */
    public final float minPinchScale = 1.0f;
    public final float maxPinchScale = 4.0f;
    public final float minRestScale = 1.0f;
    public final float maxRestScale = 3.0f;
    /**
     * Recomputed when a pinch hits a limit: at the top it becomes (4 - 3) / 10 = 0.1, at the
     * bottom (3 - 1) / 40 = 0.05.
     */
    public float restStep = 0.1f;
    /**
     * setZoom sets it to true and zoomTo sets it to false.
     */
    public boolean zoomByPinch;
    /**
     * Panel press marker state: 0 means idle, 1 means pressed with the marker growing, 2 means the
     * long press was reached (pressScale passed 3).
     */
    public int pressState;
    /**
     * Grows by 3% per frame from 1. It first exceeds 3 on the 38th frame (1.03^38 ≈ 3.07), which
     * moves state 1 to 2, and it is then capped at 3.
     */
    public float pressScale;
    /**
     * Latest panel touch point, where the marker is drawn centred.
     */
    public int pressX;
    public int pressY;
    /**
     * Panel touch-down point; a later non-up event more than 20 px away on either axis cancels the
     * press.
     */
    public int downX;
    public int downY;
    /**
     * Next slot to write in the touch history ring buffer; it wraps to 0 after the last of the 5
     * slots.
     */
    public int touchPoint1;
    /**
     * Texture regions passed to TutorialHelper.drawTexture for press states 1 and 2; the marker's
     * size always comes from pressRect's width entry.
     */
    public final int[] pressRect = new int[]{932, 600, 103, -103};
    public final int[] pressRect2 = new int[]{1035, 600, 103, -103};
    /**
     * Scale at the gesture's ACTION_DOWN; a release counts toward a double tap only if scale still
     * equals it, so any pinch rules out a tap.
     */
    public float pinchStartScale = 1.0f;
    // recent positions of the first pointer, averaged while dragging
    public final float[] touchHistoryX = new float[5];
    /**
     * A 0 entry marks an empty slot, so the averaging skips any sample that lies exactly at
     * coordinate 0.
     */
    public final float[] touchHistoryY = new float[5];

    /**
     * Builds the shared pool only once, with up to 5 simultaneous streams on the music stream. The
     * load listener is attached before any load call so that completion callbacks are delivered
     * for every sound.
     */
    public BoardScene() {
        if (soundPool == null) {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(new SoundLoadListener());
            reloadThemeSound();
            click_sound = soundPool.load(Game.instance, R.raw.sound_click, 1);
            drop_sound = soundPool.load(Game.instance, R.raw.sound_drop, 1);
            flip_sound = soundPool.load(Game.instance, R.raw.sound_flip, 1);
            wrong_tile_sound = soundPool.load(Game.instance, R.raw.sound_wrong_tile, 1);
            shuffle_sound = soundPool.load(Game.instance, R.raw.sound_shuffle, 1);
            pick_bonus_sound = soundPool.load(Game.instance, R.raw.sound_pick_bonus, 1);
            swap_sound = soundPool.load(Game.instance, R.raw.sound_swap, 1);
            tutor_sound = soundPool.load(Game.instance, R.raw.sound_tutor, 1);
            round_finish_sound = soundPool.load(Game.instance, R.raw.sound_round_finish, 1);
            round_error_sound = soundPool.load(Game.instance, R.raw.sound_round_error, 1);
        }
    }

    /**
     * Swaps the end-turn sound to match GameSettings.endTurnSoundFile: values 1 to 4 pick a
     * variant and any other value picks the default. The previous sound is unloaded first so the
     * pool does not keep two. soundPool must already exist; the constructor calls this right after
     * creating it.
     */
    public static void reloadThemeSound() {
        if (theme_sound != 0) {
            soundPool.unload(theme_sound);
        }
        int endTurnSoundId;
        switch (GameSettings.endTurnSoundFile) {
            case 1:
                endTurnSoundId = R.raw.sound_end_turn_1;
                break;
            case 2:
                endTurnSoundId = R.raw.sound_end_turn_2;
                break;
            case 3:
                endTurnSoundId = R.raw.sound_end_turn_3;
                break;
            case 4:
                endTurnSoundId = R.raw.sound_end_turn_4;
                break;
            default:
                endTurnSoundId = R.raw.sound_end_turn;
        }
        theme_sound = soundPool.load(Game.instance, endTurnSoundId, 1);
    }

    /**
     * Starts a new thread per call that runs SoundPlayTask with the sound id and key; nothing
     * happens when sound is disabled in settings or the pool has not been created.
     */
    public static void playSoundAsync(float key, int sound) {
        if (GameSettings.useSound && soundPool != null) {
            Thread playThread = new Thread(new SoundPlayTask(sound, key), "play pool service");
            playThread.start();
        }
    }

    /**
     * Starts an animated zoom that keeps the given scene point fixed on screen. The point is
     * converted to unscaled board space, e.g. x = -100, scale = 2, sceneX = 300 gives focus 200,
     * which maps back to -100 + 200 * 2 = 300 on screen. update() then steps scale by speed and
     * recomputes x and y from this pair. It does nothing when scaling is disabled.
     */
    public final void zoomTo(float targetScale, float sceneX, float sceneY) {
        if (GameSettings.scaleEnabled) {
            zoomByPinch = false;
            float fx = (sceneX - this.x) / this.scale;
            float fy = (sceneY - this.y) / this.scale;
            focusPoint.x = fx;
            focusPoint.y = fy;
            focusScreenPoint.x = this.x + fx * this.scale;
            focusScreenPoint.y = this.y + fy * this.scale;
            finalScale = targetScale;
            this.speed = (targetScale - scale) / 10f;
            dirty = true;
        }
    }

    /**
     * Sets scale at once and enforces the 1.133334 floor; it does not move or clamp the board, so
     * callers reposition afterwards.
     */
    public final void setZoom(float newScale) {
        if (GameSettings.scaleEnabled) {
            zoomByPinch = true;
            scale = newScale;
            if (scale < 1.133334f) {
                scale = 1.133334f;
            }
            dirty = true;
        }
    }

    /**
     * Enforces the scale floor, then keeps the board origin between two limits measured with
     * engine.getScale(), not this.scale. The right and bottom checks run last, so they win when
     * the limits conflict. For example, with cols 15, unit 40, engine scale 40 and maxOffsetX 0,
     * the bounds are x <= 0 and x + 600 >= 640; x = 10 first becomes 0, then 40.
     */
    public final void clampPosition() {
        if (engine != null) {
            if (scale < 1.133334f) {
                scale = 1.133334f;
            }
            float scale1 = engine.getScale();
            float colsSize = (engine.cols + 1) * engine.getUnit();
            float rowsSize = (engine.rows + 1) * engine.getUnit();

            float mx = engine.maxOffsetX * scale1;
            float my = engine.maxOffsetY * scale1;
            float cols = engine.cols * scale1;
            float rows = engine.rows * scale1;
            if (x > -mx) {
                x = -mx;
            }
            if (y > -my) {
                y = -my;
            }
            if (x + cols < colsSize) {
                x = colsSize - cols;
            }
            if (y + rows < rowsSize) {
                y = rowsSize - rows;
            }
        }
    }

    @Override
    public final void onResult(int l) {}

    @Override
    public final void requestRedraw() {
        dirty = true;
    }

    /**
     * dirty is cleared before drawing, so a requestRedraw made during drawing schedules another
     * frame. The engine draws first, then the panel press marker on a game screen, then the
     * superclass content on top.
     */
    @Override
    public final void draw(GL10 gl10) {
        dirty = false;
        if (!visible) return;
        gl10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        int flashWidth = flashColors[2];
        int flashHeight = flashColors[3];
        if (engine != null) {
            engine.draw(gl10);
        }
        if (engine instanceof GameScreen) {
            if (pressState > 0) {
                // The marker is drawn with one-minus-source-alpha blending on a linearly filtered
                // hint texture; normal alpha blending is restored right after, so later drawing is
                // unaffected.
                TutorialHelper.bindFilteredTexture(Game.hintTexture, gl10, GL10.GL_LINEAR);
                gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
                int[] rect = pressRect;
                // Marker side = rect width × rScaleX × pressScale × 1.3, taken from pressRect
                // before the state-2 swap; it is centred on the press point.
                float markerSize = rect[2] * AngleSurfaceView.rScaleX * pressScale * 1.3f;
                if (pressState != 1) {
                    rect = pressRect2;
                }
                TutorialHelper.drawTexture(gl10, rect, pressX - markerSize / 2f, pressY - markerSize / 2f, markerSize, markerSize);
                gl10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            }
        }
        super.draw(gl10);
    }

    @Override
    public final boolean isCapturing() {
        // Any of these keeps frames coming. A fling or zoom in update() sets dirty on each
        // step.
        return dirty || touchMoving || super.isCapturing() || (engine != null && engine.busy);
    }

    /**
     * Runs each frame in a fixed order: fling, press marker, then one of animated zoom, rest-range
     * easing or scroll countdown, and finally the engine and superclass updates. The engine
     * therefore updates after the board transform for this frame is settled.
     */
    @Override
    public final void update(float pt) {
        // fling after the finger is released
        if (!isDragging && (Math.abs(fxFactor) > 0.2f || Math.abs(fyFactor) > 0.2f)) {
            // Each frame keeps 94% of the velocity; a fling of 20 px per frame drops to 0.2 after
            // about 75 frames.
            fxFactor *= 0.94f;
            fyFactor *= 0.94f;
            float oldX = this.x;
            float oldY = this.y;
            this.x += fxFactor;
            this.y += fyFactor;
            clampPosition();
            // If clampPosition undid the move on an axis, the board hit an edge, so that axis's
            // velocity is zeroed and the fling stops there at once.
            if (oldX == this.x) {
                fxFactor = 0;
            }
            if (oldY == this.y) {
                fyFactor = 0;
            }
            if (!(Math.abs(fxFactor) > 0.2f) && !(Math.abs(fyFactor) > 0.2f)) {
                clampPosition();
            }
            dirty = true;
        }
        // The long-press threshold fires only once per press, because the state moves to 2 before
        // the vibration (50 ms, if enabled).
        if (pressState > 0) {
            pressScale *= 1.03f;
            if (pressScale > 3 && pressState == 1) {
                pressState = 2;
                if (GameSettings.useVibro) {
                    Game.vibrator.vibrate(50L);
                }
            }
            if (pressScale > 3) {
                pressScale = 3;
            }
            dirty = true;
        }
        if (finalScale != -1 && !touchMoving) {
            // If the step points away from the target, for example after overshooting it, the sign
            // flips so the scale moves back toward it. The animation ends once the scale is within
            // 0.01 of the target.
            if (finalScale < scale && speed > 0 || finalScale > scale && speed < 0) {
                speed = -speed;
            }
            scale = scale + speed;
            if (Math.abs(scale - finalScale) <= 0.01f) {
                finalScale = -1;
            }
            // Recomputing the position from the focus pair keeps the focus point at the same
            // screen spot at every scale.
            this.x = focusScreenPoint.x - focusPoint.x * scale;
            this.y = focusScreenPoint.y - focusPoint.y * scale;

            clampPosition();
            dirty = true;
        } else if (!isDragging && (scale > maxRestScale)) {
            scale = scale - restStep;
            this.x = focusScreenPoint.x - focusPoint.x * scale;
            this.y = focusScreenPoint.y - focusPoint.y * scale;
            clampPosition();
        } else if (!isDragging && (scale < minRestScale)) {
            scale = scale + restStep;
            this.x = focusScreenPoint.x - focusPoint.x * scale;
            this.y = focusScreenPoint.y - focusPoint.y * scale;
            clampPosition();
        } else if (((scrollStepsX > (float) 0) || (scrollStepsY > (float) 0)) && !touchMoving) {
            if (scrollStepsX > (float) 0) {
                this.x += 0;
                scrollStepsX = scrollStepsX - 1;
            }
            if (scrollStepsY > (float) 0) {
                this.y += 0;
                scrollStepsY = scrollStepsY - 1;
            }
            dirty = true;
        }
        if (engine != null) {
            engine.update(pt);
        }
        super.update(pt);
    }

    /**
     * Refits the board before the superclass resumes.
     */
    @Override
    public final void onResume() {
        fitToScreen();
        super.onResume();
    }

    @Override
    public final boolean isPressable() {
        // The scene accepts presses only after a level has been loaded.
        return engine != null;
    }

    /**
     * The superclass gets the event first; if it consumes it, nothing else happens. Otherwise
     * engine elements are tried, then the panel area on a game screen, then board pan and zoom.
     * The result is true except while an engine gesture is active, when the engine's answer is
     * returned.
     */
    @Override
    public final boolean onTouch(MotionEvent event) {
        if (!super.onTouch(event)) {
            actionCounter += (int) (event.getX() * 100f);
            swipeCounter += (int) (event.getY() * 100f);
            if (engine != null) {
                if (elDown != null) {
                    // the engine took this gesture on its first touch
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // On release, the engine's answer is taken before elDown is cleared, so
                        // the whole gesture up to and including the ACTION_UP goes to the engine.
                        boolean handled = dispatchToEngine(event);
                        elDown = null;
                        return handled;
                    }
                    return dispatchToEngine(event);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // dispatchToEngine hit-tests the elements. engine.onTouch receives the down
                    // either way, but only an accepted down captures the gesture; a captured down
                    // then skips the pan setup below.
                    if (dispatchToEngine(event)) {
                        elDown = engine;
                    }
                    engine.onTouch(event);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (engine instanceof GameScreen) {
                        GameScreen screen = (GameScreen) engine;
                        // A release within 10 px on both axes of the hint point starts a thread
                        // with the hint tile and its zero-based column and row (posX - 1 and posY
                        // - 1, truncated). It only happens while the app is in the foreground.
                        if (screen.hintTile != null && Math.abs(screen.hintX - event.getX()) < 10 && Math.abs(screen.hintY - event.getY()) < 10) {
                            AnimatedTile hintTile = screen.hintTile;
                            if (Game.isInForeground()) {
                                int col = (int) hintTile.posX - 1;
                                int row = (int) hintTile.posY - 1;
                                new Thread(new MessageRunnable(hintTile, col, row, 1), "Show chip description thread").start();
                            }
                        }
                    }
                }
            }
            if (elDown == null) {
                if (engine instanceof GameScreen) {
                    // the area beyond the 17-unit board works as the hint button
                    float boardEdge = engine.getUnit() * 17f;
                    // Which axis is tested depends on AngleSurfaceView.portrait. Panel touches never pan
                    // the board.
                    if (AngleSurfaceView.portrait && event.getY() > boardEdge) {
                        onPanelTouch(event);
                        return true;
                    }
                    if (!AngleSurfaceView.portrait && event.getX() > boardEdge) {
                        onPanelTouch(event);
                        return true;
                    }
                }
                int n = event.getAction();
                switch (n) {

                    // Second finger down: records the finger distance and scale, and turns the
                    // midpoint of the two fingers into the focus pair using the same math as
                    // zoomTo.
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case 261: {
                        isPinching = true;
                        double d1 = Math.pow((event.getX(0) - event.getX(1)), 2);
                        double d2 = Math.pow((event.getY(0) - event.getY(1)), 2);
                        pinchStartDistance = Math.sqrt(d1 + d2);
                        pinchZoomStart = scale;

                        int mx = (int) ((event.getX(0) + event.getX(1)) / 2);
                        int my = (int) ((event.getY(0) + event.getY(1)) / 2);
                        float fx = (mx - this.x) / this.scale;
                        float fy = (my - this.y) / this.scale;
                        focusPoint.x = fx;
                        focusPoint.y = fy;
                        focusScreenPoint.x = this.x + fx * this.scale;
                        focusScreenPoint.y = this.y + fy * this.scale;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        // Moves only count after a board ACTION_DOWN has set isDragging.
                        if (!isDragging) {
                            break;
                        }

                        synchronized (sync) {
                            try {
                                touchHistoryX[touchPoint1] = event.getX(0);
                                touchHistoryY[touchPoint1] = event.getY(0);
                                touchPoint1++;
                                if (touchPoint1 == touchHistoryY.length) {
                                    touchPoint1 = 0;
                                }

                                // Averages the filled history slots to smooth the first pointer;
                                // e.g. samples 100 and 110 give 105. Right after a reset, only the
                                // newest sample counts.
                                int c = 0;
                                float sx = 0;
                                float sy = 0;
                                for (int i = 0; i < touchHistoryX.length; i++) {
                                    if (touchHistoryX[i] != 0) {
                                        sx += touchHistoryX[i];
                                        sy += touchHistoryY[i];
                                        c++;
                                    }
                                }
                                sx = sx / c;
                                sy = sy / c;
                                try {
                                    double sp = Math.sqrt(Math.pow(downPoint.x - sx, 2) + Math.pow(downPoint.y - sy, 2));
                                } catch (Exception e) {

                                }
                                if (event.getPointerCount() == 2) {
                                    isPinching = true;
                                    touchMoving = true;
                                    // The pinch distance uses the smoothed first pointer against
                                    // the raw second one. For example, a start of 200 px at scale
                                    // 2 and 300 px now gives scale 3, which is then held to the 1
                                    // to 4 pinch range.
                                    double distance = Math.sqrt(Math.pow(sx - event.getX(1), 2) + Math.pow(sy - event.getY(1), 2));
                                    setZoom((float) (distance / pinchStartDistance * pinchZoomStart));

                                    if (this.scale > maxPinchScale) {
                                        this.scale = maxPinchScale;
                                        restStep = (maxPinchScale - maxRestScale) / 10;
                                    } else if (this.scale < minPinchScale) {
                                        this.scale = minPinchScale;
                                        restStep = (maxRestScale - minPinchScale) / 40;
                                    }
                                    this.x = focusScreenPoint.x - focusPoint.x * scale;
                                    this.y = focusScreenPoint.y - focusPoint.y * scale;

                                    clampPosition();
                                } else if (event.getPointerCount() == 1) {
                                    touchMoving = true;
                                    setPosition(event.getX(0) - dragOffsetX, event.getY(0) - dragOffsetY);
                                }

                            } catch (Exception exc) {
                                DebugLog.error("CYVIZA", exc.getLocalizedMessage(), exc);
                            }
                        }
                        break;
                    }

                    // On release, history is cleared, then the double tap is checked. A tap must
                    // leave the scale unchanged and move less than 20 px, and must come within
                    // 1000 ms of tappedTS. The second such tap fits the board when scale is above
                    // 1.4, or zooms to GameSettings.scaleToDropValue around the tap when scale is
                    // not exactly 2.
                    case MotionEvent.ACTION_UP: {
                        for (int i = 0; i < touchHistoryX.length; i++) {
                            touchHistoryX[i] = 0;
                            touchHistoryY[i] = 0;
                        }
                        long dif = System.currentTimeMillis() - tappedTS;
                        if (pinchStartScale == scale) {
                            float dx = downPoint.x - event.getX();
                            float dy = downPoint.y - event.getY();
                            if ((float) Math.sqrt(dy * dy + dx * dx) < 20) {
                                if (dif < 1000) {
                                    // double tap toggles between fitted and zoomed view
                                    if (++tapCounter == 2) {
                                        if (scale > 1.4) {
                                            fitToScreen();
                                        } else if (scale != 2) {
                                            zoomTo(GameSettings.scaleToDropValue, event.getX(), event.getY());
                                        }
                                        tapCounter = 0;
                                    }
                                } else {
                                    tapCounter = 0;
                                }
                            }
                        }
                        tappedTS = System.currentTimeMillis();
                        isDragging = false;

                        // A release without a pinch, under 500 ms after touch-down, starts a fling
                        // at 20 × displacement / duration; e.g. 150 px in 100 ms gives 30 px per
                        // frame.
                        if (!isPinching) {
                            int time = (int) (SystemClock.uptimeMillis() - downTS);
                            if (time < 500) {
                                float vectorX = event.getX() - downPoint.x;
                                float vectorY = event.getY() - downPoint.y;
                                fxFactor = (vectorX / (float) time) * 20f;
                                fyFactor = (vectorY / (float) time) * 20f;
                            }
                        }
                        clampPosition();

                        touchMoving = false;
                        break;
                    }

                    // A lifted pointer clears the smoothing history and re-anchors the drag offset
                    // on the position of pointer index 1.
                    case MotionEvent.ACTION_POINTER_UP: {
                        for (int i = 0; i < touchHistoryX.length; i++) {
                            touchHistoryX[i] = 0;
                            touchHistoryY[i] = 0;
                        }
                        dragOffsetX = event.getX(1) - this.x;
                        dragOffsetY = event.getY(1) - this.y;
                        break;
                    }

                    // Any new finger stops the fling and scroll countdown and starts dragging.
                    // Only a true ACTION_DOWN records the gesture start (time, point, scale) and
                    // clears isPinching, so a pinch flag set during the gesture survives extra
                    // fingers.
                    case MotionEvent.ACTION_DOWN:
                    case 262: {
                        scrollStepsX = 0;
                        scrollStepsY = 0;
                        isDragging = true;
                        fxFactor = 0;
                        fyFactor = 0;
                        for (int i = 0; i < touchHistoryX.length; i++) {
                            touchHistoryX[i] = 0;
                            touchHistoryY[i] = 0;
                        }
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            isPinching = false;
                            downTS = SystemClock.uptimeMillis();
                            pinchStartScale = scale;
                            downPoint.x = event.getX();
                            downPoint.y = event.getY();
                        }
                        dragOffsetX = event.getX() - this.x;
                        dragOffsetY = event.getY() - this.y;
                        long dif = System.currentTimeMillis() - tappedTS;
                        // If the last release was more than 1 s ago, the double-tap window
                        // restarts from this touch.
                        if (dif > 1000) {
                            tappedTS = System.currentTimeMillis();
                            tapCounter = 0;
                        }
                        break;
                    }
                }
                return true;
            }
        }
        return true;
    }

    @Override
    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        clampPosition();
        dirty = true;
    }

    /**
     * Handles the hint panel; it casts engine to GameScreen, so it relies on onTouch calling it
     * only for a game screen. A second down within 1 s of tappedTS triggers the premium hint, or
     * the no-moves message, then zeroes tappedTS so a third tap starts a new pair. Holding long
     * enough reaches state 2, and the release then opens the letters-left dialog for premium
     * users. Moving more than 20 px cancels the press.
     */
    public final void onPanelTouch(MotionEvent event) {
        pressX = (int) event.getX();
        pressY = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = pressX;
            downY = pressY;

            if (System.currentTimeMillis() - tappedTS < 1000) {
                boolean isPremium = PurchaseManager.isPremium(Game.instance);
                if ((isPremium)) {
                    ((GameScreen) engine).activatePremiumHint();
                } else {
                    ((GameScreen) engine).showMessage(Game.appContext.getString(R.string.board_no_moves));
                }
                tappedTS = 0;
            } else {
                tappedTS = System.currentTimeMillis();
            }

            pressState = 1;
            pressScale = 1;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressState == 2) {
                if (PurchaseManager.isPremium(Game.instance)) {
                    final Game activity = Game.instance;
                    final GameScreen level = (GameScreen) this.engine;
                    LayoutInflater factory = activity.getLayoutInflater();
                    View dialogView = factory.inflate(R.layout.letter_stats_j4, null);
                    final ViewGroup ll = (ViewGroup) dialogView.findViewById(R.id.letters_j4);

                    // remaining count of each letter: total minus tiles already seen
                    int[] counts = new int[2000];
                    for (int v = 0; v < counts.length; v++) {
                        counts[v] = -1;
                    }
                    for (int v = 0; v < GameScreen.letterCounts.length; v++) {
                        counts[GameScreen.letterCounts[v][0]] = GameScreen.letterCounts[v][1];
                    }

                    // Placed tiles are subtracted first. Board tiles are then subtracted only if
                    // not already in placedTiles, so each tile counts once. In the custom game
                    // type, cells in row 7, columns 4 to 10, are skipped.
                    for (int c = 0; c < level.placedTiles.size(); c++) {
                        counts[((Tile) level.placedTiles.get(c)).blank ? '*' : ((Tile) level.placedTiles.get(c)).letter]--;
                    }
                    for (int y = 0; y < 15; y++) {
                        for (int x = 0; x < 15; x++) {
                            if (GameSettings.isCustomGameType() && (y == 7 && x >= 4 && x <= 10)) {
                                continue;
                            }
                            Tile t = level.tiles[x][y];
                            if (!level.placedTiles.contains(t) && t != null) {
                                counts[t.blank ? '*' : t.letter]--;
                            }
                        }
                    }
                    float pixelRate = activity.getResources().getDisplayMetrics().density;

                    // One square is added per code in ascending order. A code whose count went
                    // below zero is hidden, and a count of exactly zero is shown dimmed to 30%
                    // alpha.
                    for (int c = 0; c < counts.length; c++) {
                        if (counts[c] < 0) {
                            continue;
                        }
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View newTile = inflater.inflate(R.layout.letter_stat_tile_j4, null);
                        TextView text = (TextView) newTile.findViewById(R.id.letter_j4);
                        text.setText("" + ((char) c));
                        TextView text2 = (TextView) newTile.findViewById(R.id.letter_count_j4);
                        text2.setText("" + counts[c]);
                        if (counts[c] <= 0) {
                            newTile.setAlpha(0.3f);
                        }
                        // Each square is 60 dp, converted to pixels with the display density.
                        int size = (int) (60 * pixelRate);
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(new ViewGroup.LayoutParams(size, size));

                        layoutParams.setOrder(1);
                        layoutParams.setFlexGrow(0);
                        layoutParams.setFlexShrink(1.0f);
                        layoutParams.setAlignSelf(-1);
                        layoutParams.setFlexBasisPercent(-1);
                        layoutParams.setMinWidth(-1);
                        layoutParams.setMinHeight(-1);
                        layoutParams.setMaxWidth(0xFFFFFF);
                        layoutParams.setMaxHeight(0xFFFFFF);

                        newTile.setLayoutParams(layoutParams);
                        ll.addView(newTile);
                    }
                    final String dialogTitle = activity.getResources().getString(R.string.board_letters_left_title);
                    final String yesString = activity.getResources().getString(ru.evtatia.sdk.auth.R.string.close);
                    DialogHelper.showDialog(activity, new DialogClickHandler(20), dialogView, null, dialogTitle, null, yesString, null, null, true);
                } else {
                    ((GameScreen) engine).showMessage(Game.appContext.getString(R.string.board_no_moves));
                }
            }
            // Any release ends the press marker, whether or not the long press was reached.
            pressState = 0;
            pressScale = 1;
        } else if (Math.abs(pressX - downX) > 20 || Math.abs(pressY - downY) > 20) {
            pressState = 0;
            pressScale = 1;
        }
        dirty = true;
    }

    /**
     * Converts the screen point to board units with unitScale = base size / gridSize × scale,
     * removing the engine origin and board offset. For example, base 640, gridSize 16 and scale 2
     * give 80 px per unit; x 500, originX 1 and board x -100 give (500 - 80 + 100) / 80 = 6.5.
     * Only a down picks touchedElement. Later events go to that element, and an up also clears it.
     * The result is the element's own onTouch answer, or false when none is set.
     */
    public final boolean dispatchToEngine(MotionEvent event) {
        float unitScale = Engine.getBaseSize() / engine.gridSize * this.scale;
        float px = event.getX() - engine.originX * unitScale - this.x;
        float py = event.getY() - engine.originY * unitScale - this.y;
        float boardX = px / unitScale;
        float boardY = py / unitScale;
        Engine target = engine;
        int action = event.getAction();
        AnimatedTile[] elements = target.elements;
        BoardScene scene = target.scene;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                AnimatedTile touched = target.touchedElement;
                if (touched != null) {
                    touched.onTouch(action, boardX, boardY);
                }
                target.touchedElement = null;
            }
        } else {
            // Hit test from the top element down. The first reverse element whose scaled box,
            // centred on its origin, holds the point replaces any earlier normal hit, and later
            // reverse hits do not replace it. A normal element counts only if nothing was hit yet.
            // Normal hits are then dropped when the point lies beyond 17 units.
            float engineScale = target.getScale();
            float screenX = (scene.x / engineScale + boardX) * scene.scale;
            float screenY = (scene.y / engineScale + boardY) * scene.scale;
            boolean onBoard = screenX <= 17f && screenY <= 17f;
            AnimatedTile hit = null;
            // topmost element under the pointer; screen-fixed elements win
            for (int p = target.lastElement; p >= 0; p--) {
                AnimatedTile cell = elements[p];
                if (cell != null) {
                    if (cell.reverse) {
                        float scaledWidth = cell.originX * cell.scale;
                        float left = cell.originX / 2f + cell.posX - scaledWidth / 2f;
                        float scaledHeight = cell.scale * cell.originY;
                        float top = cell.originY / 2f + cell.posY - scaledHeight / 2f;
                        if (!(screenX >= left) || !(screenX <= scaledWidth + left) || !(screenY >= top) || !(screenY <= scaledHeight + top) || hit != null && hit.reverse) {
                            continue;
                        }
                    } else {
                        if (!(boardX >= cell.posX)) {
                            continue;
                        }
                        if (!(boardX <= cell.originX * cell.scale + cell.posX) || !(boardY >= cell.posY) || !(boardY <= cell.originY * cell.scale + cell.posY) || hit != null) {
                            continue;
                        }
                    }
                    hit = cell;
                }
            }
            if (hit != null && !hit.reverse && !onBoard) {
                hit = null;
            }
            target.touchedElement = hit;
            if (hit == null) {
                // nothing hit directly: pick the nearest movable tile within one unit
                ArrayList<AnimatedTile> candidates = new ArrayList<>();
                float engineScale2 = target.getScale();
                float sceneX = boardX * engineScale2 + scene.x;
                float sceneY = engineScale2 * boardY + scene.y;
                float unitX = sceneX / target.getUnit();
                float unitY = sceneY / target.getUnit();
                boolean inBoard = unitX <= 17f && unitY <= 17f;
                for (int p = target.lastElement; p >= 0; p--) {
                    AnimatedTile cell = elements[p];
                    if (cell instanceof Tile) {
                        Tile tile = (Tile) cell;
                        boolean reachable = tile.reverse || inBoard;
                        if (tile.inRack && reachable) {
                            candidates.add(cell);
                        }
                    }
                }
                AnimatedTile nearest;
                if (candidates.size() > 0) {
                    float best = 1000f;
                    nearest = null;
                    for (AnimatedTile candidate : candidates) {
                        double dist;
                        if (candidate.reverse) {
                            float centerY = candidate.originY * candidate.scale / 2f + candidate.posY;
                            float dx = unitX - (candidate.originX * candidate.scale / 2f + candidate.posX);
                            float dy = unitY - centerY;
                            dist = Math.sqrt(dy * dy + dx * dx);
                        } else {
                            float centerY = candidate.originY * candidate.scale / 2f + candidate.posY;
                            float dx = boardX - (candidate.originX * candidate.scale / 2f + candidate.posX);
                            float dy = boardY - centerY;
                            dist = Math.sqrt(dy * dy + dx * dx);
                        }
                        float distance = (float) dist;
                        if (distance > 1.0f || !(best > distance)) {
                            continue;
                        }
                        nearest = candidate;
                        best = distance;
                    }
                } else {
                    nearest = null;
                }
                target.touchedElement = nearest;
            }
        }
        AnimatedTile touched = target.touchedElement;
        return touched != null && touched.onTouch(action, boardX, boardY);
    }

    /**
     * Resets the old engine, reads levels.txt and picks the line at the given index, whose first
     * three comma-separated fields are scene, sizex and sizey. For example, "2,15,15" builds a
     * game screen from levels/15/15.properties. Property load errors are reported but the level is
     * still built, with whatever properties were loaded.
     */
    public final void loadLevel(int level) {
        if (this.engine != null) {
            this.engine.reset();
        }
        String domain1 = "";

        String[] levelsText;
        try {
            StringBuilder levelsTextBuffer = new StringBuilder("");
            BufferedReader br = new BufferedReader(new InputStreamReader(Game.instance.getAssets().open("levels.txt")));
            String strLine;

            try {
                while ((strLine = br.readLine()) != null) {
                    // Blank lines are dropped before indexing, so level numbers count only
                    // non-empty lines.
                    if (strLine.length() > 0) {
                        levelsTextBuffer.append(strLine).append("\n");
                    }
                }
            } finally {
                br.close();
            }
            levelsText = levelsTextBuffer.toString().split("\n");
        } catch (IOException e) {
            System.err.println("Failed to open asset txt file");
            e.printStackTrace();
            levelsText = null;
        }
        levels.clear();
        String[] split = levelsText[level].split(",");
        int scene = Integer.parseInt(split[0]);
        int sizex = Integer.parseInt(split[1]);
        int sizey = Integer.parseInt(split[2]);
        Properties properties = new Properties();
        String propertiesPath = ("levels/" + sizex + "/" + sizey + ".properties");
        InputStream input;
        try {
            input = Game.instance.getAssets().open(propertiesPath);
        } catch (IOException e) {
            domain1 += e.getMessage();
            input = null;
        }
        if (input == null) {
            Dictionary.logAndShowError("Error load property: " + propertiesPath + " , " + domain1, null);
        } else {
            boolean loaded = true;
            try {
                // The properties file is read as XML; an empty result is reported as an error but
                // still used.
                properties.loadFromXML(input);
            } catch (Exception e) {
                Dictionary.logAndShowError(new StringBuilder("Error load property: ").append(propertiesPath).append(" , ").append(e.getMessage()).toString(), e);
                loaded = false;
            }
            if (loaded && properties.keySet().size() == 0) {
                Dictionary.logAndShowError("Error load property, zero count: ".concat(propertiesPath), null);
            }
        }
        Engine newEngine = null;
        switch (scene) {
            case 1: {
                MainMenuScreen menu = new MainMenuScreen(scene, sizey, this, properties);
                // Scene 1 builds the menu screen with its fixed layout regions and six button
                // sprites, starting in menu state 0.
                menu.panelRegion = new int[]{95, 335, 1, -1};
                menu.ambientSprites = new AnimatedCell[6];
                menu.titleRegion = new int[]{0, 300, 640, -300};
                menu.gridRegion = new int[]{0, 600, 640, -300};
                menu.footerRegion = new int[]{0, 1024, 640, -424};
                menu.selectedIndex = 0;
                menu.buttonList = new ArrayList<>();
                menu.slideTimer = 2.0f;
                menu.fadeAlpha = 0.0f;
                menu.pendingState = -1;
                menu.menuState = -1;
                // buttons get their slots in random order
                AnimatedTile.order.clear();
                for (int i = 0; i < menu.ambientSprites.length; i++) {
                    AnimatedTile.order.add(Integer.valueOf(i));
                }
                Collections.shuffle(AnimatedTile.order);
                for (int i = 0; i < menu.ambientSprites.length; i++) {
                    AnimatedCell button = new AnimatedCell(new int[]{642, 252, 378, -252}, "Button", 2, 3, 1.0f, 1.0f, i, menu);
                    button.frames = new int[]{642, 378, 126, -126};
                    button.state = 0;
                    button.cellIndex = -1;
                    button.currentIndex = i;
                    button.targetIndex = i;
                    button.reverse = true;
                    button.grid = menu;
                    Vector order = AnimatedTile.order;
                    button.cellIndex = (Integer) order.get(0);
                    order.remove(0);
                    menu.ambientSprites[i] = button;
                }
                menu.setMenuState(0);
                newEngine = menu;
                break;
            }
            case 2:
                newEngine = new GameScreen(scene, sizey, this, properties);
                break;
        }
        // The new engine becomes current before start() is called on it.
        this.engine = newEngine;
        newEngine.start();
    }

    /**
     * Chooses the zoom from engine.sceneMode: 0 fits both width and height, 1 fits width, 2 fits
     * height; the setZoom floor still applies. It then resets the board to the origin, resumes the
     * engine and clamps. Exceptions from engine.onResume are printed and not rethrown, so the
     * clamp still runs.
     */
    public final void fitToScreen() {
        if (engine != null) {
            synchronized (sync) {
                float scaleWidth = AngleSurfaceView.roWidth / Engine.getBaseSize();
                // Height fit divides the view height by the base size scaled by pixelRatio /
                // gridSize, the board's height in the same units as the width fit.
                float scaleHeight = AngleSurfaceView.roHeight / (Engine.getBaseSize() / ((float) engine.gridSize / engine.pixelRatio));

                switch (engine.sceneMode) {
                    case 0:
                        setZoom(Math.min(scaleWidth, scaleHeight));
                        break;
                    case 1:
                        setZoom(scaleWidth);
                        break;
                    case 2:
                        setZoom(scaleHeight);
                        break;
                }
                x = AngleSurfaceView.roWidth / 2 - Engine.getBaseSize() * scale / 2;
                x = 0;
                y = 0;
                try {
                    engine.onResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clampPosition();
            }
        }
    }
}
