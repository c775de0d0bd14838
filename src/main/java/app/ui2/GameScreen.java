/*
 * Root scene of the game's OpenGL surface: it owns the board scene, a scrollable overlay, a level
 * picker and the shared BonusEffectView. update, holding lock, reads state once per frame, runs
 * the matching transition (load a level, tear down a play session, or finish the activity) and
 * then resets state to 1. draw links the main font texture to GL on the first frame before drawing
 * children and the effect on top. needsRedraw keeps frames coming while sprites are registered,
 * dirty is set, or the effect or children ask for a redraw.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import app.ui2.Scene;
import app.ui2.TextLabel;
import app.ui2.Texture;
import ai.solver.Engine;
import app.device.SessionStateHolder;
import app.image.ActionType;
import app.log.DebugLog;
import app.log.CometClient;
import com.angle.AngleTexture;

import javax.microedition.khronos.opengles.GL10;

public final class GameScreen extends Scene implements IntCallback {
    public final AngleSurfaceView surfaceView;
    public final Game game;
    public BoardScene currentScreen;
    public ScrollablePanel overlay;
    public LevelPicker pendingScreen;
    // Game flow state
    public boolean gameStarted;
    /**
     * Current transition request; 1 means idle, and update returns it to 1 after each handled
     * transition or exception.
     */
    public int state;
    /**
     * When set, the next update shows the effect and skips the transition for that frame, leaving
     * state for a later frame.
     */
    public boolean exitRequested;
    /**
     * Level number passed to loadLevel when the code-2 transition runs; showScreen sets it to 1.
     */
    public int pendingState;
    public boolean fontsLoaded;
    /**
     * Set when a game's last sync with the server is still to be sent (app.cyviza.tasks.DispatchTask
     * kind 4).
     */
    public boolean lastSyncPending;
    public AudioManager audioManager;
    /**
     * Guards the state checks and transitions in update.
     */
    public final Object lock;


    public GameScreen(AngleSurfaceView surfaceView, Game game) {
        this.game = game;
        currentScreen = null;
        overlay = null;
        pendingScreen = null;
        state = 1;
        lock = new Object();
        fontsLoaded = false;
        this.surfaceView = surfaceView;
        // The effect view is stored in the static BonusEffectView.instance, which draw and
        // needsRedraw use without a null check, so this constructor must run before the first
        // frame.
        BonusEffectView effectView = new BonusEffectView();
        effectView.progressBar = new AnimationState(effectView);
        effectView.cellWidth = 138;
        effectView.cellHeight = 256;
        effectView.showing = true;
        effectView.hiding = true;
        effectView.surface = surfaceView;
        effectView.setTouchable(false);
        effectView.labelRenderer = new TextLabel(Game.mainFont, "", 0, 0, 0);
        effectView.colors = Game.instance.getResources().getIntArray(R.array.effect_colors);
        BonusEffectView.instance = effectView;
        dirty = false;
        currentScreen = new BoardScene();
        overlay = new ScrollablePanel(surfaceView, game, this);
        pendingScreen = new LevelPicker(surfaceView, game, this);

        try {
            // A failure to lock portrait orientation is reported but does not stop construction.
            Game.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } catch (Exception e) {
            Dictionary.logAndShowError(null, e);
        }

        // Only the board scene becomes a child here; the overlay and picker are created but not
        // attached.
        addChild(this.currentScreen);
    }

    @Override
    public final void onResult(int result) {
    }

    @Override
    public final Scene addChild(Scene screen) {
        // Marking each added child dirty makes it draw on the next frame.
        screen.dirty = true;
        return super.addChild(screen);
    }

    @Override
    public final void draw(GL10 gl) {
        if (!fontsLoaded) {
            long start = SystemClock.uptimeMillis();

            AngleTexture fontTexture;
            // Blocks the GL thread, linking the font texture until it has a hardware id of zero or
            // more; this runs once, because fontsLoaded is then set.
            while ((fontTexture = Game.mainFont.mTexture).mHWTextureID < 0) {
                fontTexture.linkToGL(gl);
            }
            Log.d("CYVIZA", "Load Fonts : " + (SystemClock.uptimeMillis() - start));

            fontsLoaded = true;
        }

        super.draw(gl);

        // The effect is drawn after the children, so it appears above them.
        BonusEffectView.instance.draw(gl);

        dirty = false;
    }

    /** Animated sprites on the screen (ActionButton's glow): frames keep coming while any is here. */
    private final java.util.ArrayList<render.Sprite> sprites = new java.util.ArrayList<>();

    public final void addSprite(render.Sprite sprite) {
        // The sprites list is locked because it is also read in needsRedraw; changing it sets
        // dirty so a frame follows.
        synchronized (sprites) {
            sprites.add(sprite);
        }
        dirty = true;
    }

    public final void removeSprite(render.Sprite sprite) {
        synchronized (sprites) {
            sprites.remove(sprite);
        }
        dirty = true;
    }

    @Override
    public final boolean needsRedraw() {
        synchronized (sprites) {
            if (!sprites.isEmpty())
                return true;
        }
        return dirty || BonusEffectView.instance.needsRedraw() || super.needsRedraw();
    }

    @Override
    public final void update(float elapsed) {
        synchronized (lock) {
            try {
                // State is read once so the switch works on one consistent value.
                int currentState = state;
                // State 0 is turned into idle without running any transition.
                if (currentState == 0) {
                    state = 1;
                    super.update(elapsed);
                    return;
                }
                if (exitRequested) {
                    exitRequested = false;
                    BonusEffectView.showEffect();
                    super.update(elapsed);
                    return;
                }
                // ActionType.toCode maps the state to a transition; codes other than 2, 3 and 4 do
                // nothing and just reset state.
                switch (ActionType.toCode(currentState)) {
                    case 2: {
                        try {
                            Game.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            SystemClock.uptimeMillis();

                            Scene levelScreen = currentScreen;
                            PreferenceManager.getDefaultSharedPreferences(Game.instance);
                            levelScreen.dirty = true;

                            currentScreen.loadLevel(pendingState);
                            // The effect stays up only if keepEffect is set or the game mode is 3.
                            if (!ai.solver.GameScreen.keepEffect && ai.solver.GameScreen.gameMode != 3) {
                                BonusEffectView.dismiss();
                            }
                            gameStarted = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("CYVIZA", e.getMessage(), e);
                            Dictionary.logAndShowError(null, e);
                        }
                        break;
                    }
                    case 3: {
                        Engine levelScreen = currentScreen.engine;
                        if (levelScreen instanceof ai.solver.GameScreen) {
                            ai.solver.GameScreen playScreen = (ai.solver.GameScreen) levelScreen;
                            // The board is copied into the static savedBoard before the tick
                            // thread is stopped.
                            ai.solver.GameScreen.savedBoard = Dictionary.copyGrid(playScreen.board);
                            DebugLog.info("CYVIZA", "Stopping Tick Thread");
                            playScreen.stopTick = true;
                            String desc = "\n\n";
                            final int boardSize = 15;
                            // Dumps the 15x15 saved board to the log, one row per y with '0' cells
                            // shown as '.'; a row of all '0' logs as 15 dots.
                            for (int y = 0; y < boardSize; y++) {
                                for (int x = 0; x < boardSize; x++) {
                                    char letter = ai.solver.GameScreen.savedBoard[x][y] == '0' ? '.' : ai.solver.GameScreen.savedBoard[x][y];
                                    desc += letter;
                                }
                                desc += "\n";
                            }
                            DebugLog.info("CYVIZA", "Desc on exit:");
                            DebugLog.info("CYVIZA", desc);
                        }
                        Game.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                        // The engine is disposed before loadLevel(0) replaces the level.
                        if (currentScreen.engine != null) {
                            currentScreen.engine.dispose();
                        }
                        currentScreen.loadLevel(0);
                        if (Dictionary.dictReady) {
                            BonusEffectView.dismiss();
                        }
                        GameSettings.migrateSavedPreferences(Game.instance);

                        // Resets static play state, unregisters the server listener, and notifies
                        // then clears the session so it is updated only once.
                        ai.solver.GameScreen.resetGame();
                        CometClient.listeners.remove(ai.solver.GameScreen.serverListener);
                        ai.solver.GameScreen.release();
                        SessionStateHolder session = Game.session;
                        if (session != null) {
                            session.onUpdate();
                            Game.session = null;
                        }
                        break;
                    }
                    case 4: {
                        // commit writes "saved" as false synchronously, so it is stored before the
                        // activity finishes.
                        PreferenceManager.getDefaultSharedPreferences(Game.instance).edit().putBoolean("saved", false).commit();
                        Game.instance.finish();
                        break;
                    }
                }
                this.state = 1;
            } catch (Exception ex) {
                Log.e("CYVIZA", ex.getLocalizedMessage(), ex);
                // Resetting state even on failure stops a failed transition from running again on
                // every frame.
                state = 1;
            }

        }
        // The effect is updated outside the lock, after any transition has run.
        if (BonusEffectView.instance!=null) {
            BonusEffectView.instance.update(elapsed);
        }
        super.update(elapsed);
    }

    @Override
    public final void layout() {
        BoardScene levelScreen = currentScreen;
        // While the board scene has no engine, each layout sets exitRequested and calls
        // runInBackground(4).
        if (levelScreen!=null && levelScreen.engine==null) {
            exitRequested = true;
            runInBackground(4);
        }
        super.layout();
    }

    public final boolean isInGame() {
        // True only after a code-2 transition has loaded a level and the board's engine is the
        // play screen.
        return gameStarted && currentScreen.engine instanceof ai.solver.GameScreen;
    }

    /**
     * Shows screen 1 (the game level: command 3 loads level 1) or 4 (back to the main menu:
     * command 4), after the loading effect. Clears the started flag, then logs traffic scaled by
     * integer division. For example, 2,500,000 bytes gives 2 with " MB".
     */
    public final void showScreen(int screen) {
        gameStarted = false;
        pendingState = 1;
        exitRequested = true;
        runInBackground(screen == 1 ? 3 : screen);

        long trafficBytes = Dictionary.trafficBytes;
        // The thresholds are strict, so exactly 1,000,000 bytes is not above 1,000,000 and logs as
        // 1000 KB.
        Log.d("CYVIZA", "Used traffic " + (trafficBytes > 1000000000L
                ? android.support.v4.media.SharedSteps.appendValueText(Dictionary.trafficBytes / 1000000000L, " GB", new StringBuilder())
                : trafficBytes > 1000000L
                ? android.support.v4.media.SharedSteps.appendValueText(Dictionary.trafficBytes / 1000000L, " MB", new StringBuilder())
                : trafficBytes > 1000L
                ? android.support.v4.media.SharedSteps.appendValueText(Dictionary.trafficBytes / 1000L, " KB", new StringBuilder())
                : android.support.v4.media.SharedSteps.appendValueText(Dictionary.trafficBytes, " bytes", new StringBuilder())));
    }

    public final void runInBackground(final int state){
        // Each call starts a new thread, passing this screen, the given code and 5 to a_2.
        new Thread(new androidx.core.content.res.a_2(this, state, 5)).start();
    }

    public final void dismissOverlay(){
        ScrollablePanel overlay0 = this.overlay;
        // While the overlay has content, back closes that overlay and is not passed on to the
        // engine.
        if (overlay0.content != null){
            overlay0.visible = false;
            overlay0.closed = true;
            Scene panel = overlay0.activePanel;
            if (panel != null && panel.getRoot() != null) {
                return;
            }
            return;
        }
        // With no overlay content, back goes to the engine, if one is loaded.
        if (currentScreen.engine != null) {
            currentScreen.engine.onBackPressed();
        }
    }
}
