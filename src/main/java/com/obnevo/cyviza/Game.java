package com.obnevo.cyviza;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.angle.AngleActivity;
import com.angle.AngleFont;
import com.angle.AngleUI;

import app.billing.PurchaseManager;
import app.ui2.Scene;
import app.ui2.TouchWidget;
import ui.Disposables;

import app.review.ReviewDispatcher;
import app.ui2.AdManager;
import app.ui2.GameScreen;
import app.ui2.GameStartupTask;
import app.ui2.RemoteConfigStore;
import app.ui2.Texture;
import game.ui.DirectPlayManager;

import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher Activity. It owns the engine's surface and keeps, as statics, what the whole game
 * reads: the running instance, the application context and resources, the default preferences, the
 * player's stored account and the game language.
 */
public class Game extends GameBase {
    public static final String TAG = "CYVIZA";

    public static Game instance;
    public static Context appContext;
    public static Resources appResources;
    /** The default shared preferences: account ("user", "pass", "username", "usertag", "email"),
     *  counters and settings. */
    public static SharedPreferences preferences;
    /** Best scores by key. */
    public static SharedPreferences records;
    /** Words seen by the player ("words_stat_" + login). */
    public static SharedPreferences wordPreferences;
    public static Vibrator vibrator;
    public static BluetoothAdapter bluetoothAdapter;
    public static Toast messageToast;
    /** Taken by the step, draw and touch code that share the engine's objects. */
    public static final Object mSync = new Object();
    /** Subscriptions of the game's background work, disposed when the game closes. */
    public static final Disposables disposables = new Disposables();

    /** Text of the surface's screens, and the digits of scores. */
    public static AngleFont mainFont;
    public static AngleFont digitsFont;
    /** The store purchases (what the player owns, buying). */
    public static PurchaseManager purchaseManager;
    /** The game's page in the store. */
    public static String storeLink;
    /** Filter the surface's textures are drawn with (GL_LINEAR or GL_NEAREST). */
    public static int textureFilter = GL10.GL_LINEAR;

    /** Game language code. */
    public static String lang = "ru";
    public static int versionCode;
    public static String version = "";
    public static String guid;
    public static String messageExtra;
    public static String pendingUrl;
    public static String clientInfo;
    public static int lastResultCode;
    public static boolean webViewLoad;
    public static boolean debugMode;
    public static boolean debugAds;
    public static boolean testMode;
    public static boolean verboseLog;
    public static boolean exiting;
    public static boolean isBusy;
    public static boolean directConnected;
    public static boolean noBanners;

    private static Activity currentActivity;
    private static boolean inForeground;

    /** Whether the screen is kept on while the game shows. */
    public boolean awake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        currentActivity = this;
        appContext = getApplicationContext();
        appResources = getResources();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        records = getSharedPreferences("records", MODE_PRIVATE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            version = info.versionName;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        lang = preferences.getString("GAME_LANGUAGE", lang);
        storeLink = "market://details?id=" + getPackageName();
        purchaseManager = new PurchaseManager(this);
        super.onCreate(savedInstanceState);
        applyActivitySettings(this);
        float density = getResources().getDisplayMetrics().density;
        mainFont = new AngleFont(mGLSurfaceView.getTextureEngine(), 22 * density, Typeface.DEFAULT_BOLD, Color.WHITE);
        digitsFont = new AngleFont(mGLSurfaceView.getTextureEngine(), 18 * density, Typeface.MONOSPACE, Color.WHITE);
        // The surface, with the banner row (AdManager's adLayout) along its bottom.
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        root.addView(mGLSurfaceView);
        android.widget.LinearLayout adLayout = new android.widget.LinearLayout(this);
        adLayout.setId(R.id.adLayout);
        root.addView(adLayout, new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        setContentView(root);
        String iv = preferences.getString("server_iv", null);
        if (iv != null)
            IV = android.util.Base64.decode(iv, android.util.Base64.DEFAULT);
        markers.addAll(preferences.getStringSet("markers", markers));
        uiTexture = new Texture(R.drawable.game_ui_texture);
        atlasTexture = new Texture(R.drawable.game_atlas_texture);
        badgeTexture = new Texture(R.drawable.game_badge_texture);
        effectsTexture = new Texture(R.drawable.game_effects_texture);
        hintTexture = new Texture(R.drawable.game_hint_texture);
        atlas = new Texture(R.drawable.game_glow_texture);
        remoteConfig = new RemoteConfigStore();
        directPlayManager = network = new DirectPlayManager();
        directPlayManager.game = this;
        adManager = new AdManager();
        adManager.checkAdEligibility();
        reviewDispatcher = new ReviewDispatcher(new app.provider.callback.Router(this, getPackageName()));
        gameScreen = new GameScreen(mGLSurfaceView, this);
        showScene(gameScreen);
        new GameStartupTask(this, 0).run();
        new Thread(new app.tasks2.StartupTask(9), "Prepare dictionary").start();
    }

    /** Bluetooth switched on at the game's request: the Bluetooth game (9994) or the session's
     *  hosting (9991) or joining (9992) starts again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 9994)
            startOnlineRegularGame();
        else if (requestCode == 9991 || requestCode == 9992)
            session.setActive(requestCode == 9991);
    }

    /** The back key goes to the board view's overlay or current level. */
    @Override
    public void onBackPressed() {
        if (gameScreen != null)
            gameScreen.dismissOverlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        currentActivity = this;
        AdManager.resumeAds();
        // The settings screen's new rules or dictionary (SettingsChangeListener) ask for the words to be read again.
        if (preferences.getBoolean("load_dictionary", false)) {
            preferences.edit().remove("load_dictionary").commit();
            new Thread(new app.tasks2.StartupTask(10), "Prepare dictionary").start();
        }
    }

    @Override
    protected void onPause() {
        inForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing())
            exiting = true;
        super.onDestroy();
        // The board's one-second clock (GameTask kind 0) ends with the Activity that shows it.
        if (gameScreen != null && gameScreen.currentScreen != null && gameScreen.currentScreen.engine instanceof ai.solver.GameScreen)
            ((ai.solver.GameScreen) gameScreen.currentScreen.engine).stopTick = true;
        if (instance == this)
            instance = null;
        if (currentActivity == this)
            currentActivity = null;
    }

    /** The Activity in front: the game or another screen of it that registered itself. */
    public static Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity : instance;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /** Puts the game language on the context's resources. */
    public static void applyActivitySettings(Context context) {
        Resources r = context.getResources();
        Configuration c = new Configuration(r.getConfiguration());
        c.setLocale(new Locale(getLanguage()));
        r.updateConfiguration(c, r.getDisplayMetrics());
    }

    /** Whether the game Activity has been created and is not yet destroyed. */
    public static boolean isStarted() {
        return instance != null;
    }

    /** Opens the word statistics of the stored login (a file per login and language). */
    public static void initWordPreferences(Context context) {
        String suffix = isRussian() ? "" : "_".concat(getLanguage());
        wordPreferences = context.getSharedPreferences("words_stat_" + getLogin("") + suffix, Context.MODE_PRIVATE);
    }

    /** Whether the game is alive: its Activity created and not finishing (in front or behind another screen). */
    public static boolean isRunning() {
        return instance != null && !instance.isFinishing();
    }

    public static boolean isInForeground() {
        return inForeground;
    }

    public static String getLanguage() {
        return lang;
    }

    public static boolean isRussian() {
        return "ru".equalsIgnoreCase(lang);
    }

    public static boolean isAltLanguage() {
        return !isRussian();
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG || debugMode;
    }

    /** The stored login, or def when the player has none. */
    public static String getLogin(String def) {
        return preferences == null ? def : preferences.getString("user", def);
    }

    public static String getPassword(String def) {
        return preferences == null ? def : preferences.getString("pass", def);
    }

    public static String getDisplayName(String def) {
        return preferences == null ? def : preferences.getString("username", def);
    }

    public static String getUserTag(String def) {
        return preferences == null ? def : preferences.getString("usertag", def);
    }

    public static String getUserEmail(String def) {
        return preferences == null ? def : preferences.getString("email", def);
    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows a short message over the game. */
    public static void showMessage(final String message) {
        final Activity a = getCurrentActivity();
        if (a == null)
            return;
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (messageToast != null)
                    messageToast.cancel();
                messageToast = Toast.makeText(a, message, Toast.LENGTH_LONG);
                messageToast.show();
            }
        });
    }

    public static void logErrorWithException(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** Analytics event: level, category, action and label. */
    public static void logEvent(int level, String category, String action, String label) {
        Log.i(TAG, "event " + level + ": " + category + " / " + action + " / " + label);
    }

    public static void trackEvent(String category, String action, String label) {
        logEvent(1, category, action, label);
    }

    /** A dialog with a title, a message and an OK button that calls listener (may be null); alert 107's OK opens pendingUrl. */
    public void showAlert(final int id, final String title, final String message, final int flags,
                          final DialogInterface.OnClickListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing())
                    return;
                new AlertDialog.Builder(Game.this).setTitle(title).setMessage(message)
                        .setPositiveButton(android.R.string.ok, id != 107 ? listener : (dialog, which) -> startActivity(
                                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(pendingUrl)))).show();
            }
        });
    }

    public void showMessage(int id, String title, String message) {
        showAlert(id, title, message, 0, null);
    }

    /** Makes root the tree the surface steps, draws and gives the touches to. */
    public void showScene(Scene root) {
        setUI(new SceneUI(this, root));
    }

    /** Runs a Scene tree as the engine's current UI, under mSync. */
    static final class SceneUI extends AngleUI {
        final Scene root;

        SceneUI(Game game, Scene root) {
            super(game);
            this.root = root;
        }

        @Override
        public void step(float secondsElapsed) {
            synchronized (mSync) {
                root.update(secondsElapsed);
            }
        }

        @Override
        public void draw(GL10 gl) {
            synchronized (mSync) {
                root.draw(gl);
            }
        }

        @Override
        public boolean hasDraw() {
            return root.needsRedraw();
        }

        @Override
        public void surfaceChanged() {
            synchronized (mSync) {
                root.layout();
            }
        }

        @Override
        public void onActivate() {
            root.onResume();
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            synchronized (mSync) {
                return touch(root, event);
            }
        }

        /** The touch goes to the first widget, from the topmost down, that takes it. */
        static boolean touch(Scene scene, android.view.MotionEvent event) {
            if (scene instanceof TouchWidget)
                return ((TouchWidget) scene).onTouch(event);
            for (int i = scene.children.length - 1; i >= 0; i--)
                if (touch(scene.children[i], event))
                    return true;
            return false;
        }
    }

    /** Keeps the screen on while awake is set. */
    public void setAwake(final boolean awake) {
        this.awake = awake;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (awake)
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                else
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
