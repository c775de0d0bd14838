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
import android.provider.Settings.Secure;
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

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obnevo.cyviza.login.LinkEmailActivity;

import ai.solver.Tile;
import app.device.SessionStateHolder;
import app.log.CometClient;
import app.log.DebugLog;
import app.log.TcpClient;
import app.review.ReviewDispatcher;
import app.ui2.AdManager;
import app.ui2.BoardScene;
import app.ui2.DialogCancelListener2;
import app.ui2.Dictionary;
import app.ui2.GameScreen;
import app.ui2.GameStartupTask;
import app.ui2.RemoteConfigStore;
import app.ui2.Texture;
import game.ui.DirectPlayManager;
import settings.GameTimer;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher Activity. It owns the engine's surface and keeps, as statics, what the whole game
 * reads: the running instance, the application context and resources, the default preferences, the
 * player's stored account and the game language.
 */
public class Game extends AngleActivity {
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
    public static boolean mRunSettings;
    public static boolean webViewLoad;
    public static boolean debugMode;
    public static boolean debugAds;
    public static boolean testMode;
    public static boolean verboseLog;
    public static boolean exiting;
    public static boolean isBusy;
    public static boolean directConnected;
    public static boolean noBanners;

    /** The engine's root scene: the main menu and the board screens. */
    public static GameScreen gameScreen;
    /** The running two-device or direct-play session, or null. */
    public static SessionStateHolder session;
    /** Remote settings of the game, fetched at the start. */
    public static RemoteConfigStore remoteConfig;
    public static final Analytics analytics = new Analytics();
    /** The log the game writes to (its methods are static). */
    public static DebugLog logger;
    public static AdManager adManager;
    public static DirectPlayManager directPlayManager;
    /** The line-protocol client of the game server; see getServerClient. */
    public static TcpClient tcpClient;
    public static final GameTimer gameTimer = new GameTimer();
    public static final Definitions definitions = new Definitions();
    /** Read by code that once took the word data from the game. */
    public static Dictionary dictionary;
    private static final Connection connection = new Connection();
    /** The invite and direct-play flow. */
    public static DirectPlayManager network;
    /** The cipher IV of the server messages and saved data (setting server_iv, Base64). */
    public static byte[] IV = new byte[16];
    /** One-time flags the server hands out ("nlchnts", ...), stored under "markers". */
    public static final Set<String> markers = new HashSet<>();
    /** The rights the server grants the account (Dictionary.syncStartInfo). */
    public static int userRights;
    /** Whether the player is looking at the game, as Bound.checkState reads it. */
    public static int appState;
    public static boolean paused;
    public static AlertDialog currentDialog;
    /** Textures of the engine screens. */
    public static Texture uiTexture, atlasTexture, badgeTexture, effectsTexture, hintTexture;

    public BoardScene boardScene;
    public ReviewManager reviewManager;
    public ReviewDispatcher reviewDispatcher;
    /** What the next showDialog builds: message, extra text, start index and button listener. */
    public String dialogMessage;
    public String dialogData;
    public int dialogStartIndex;
    public DialogInterface.OnClickListener dialogListener;
    /** The listener of the dialog on screen; a cancel reaches it as button -100. */
    public DialogInterface.OnClickListener dialogClickListener;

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
        setContentView(mGLSurfaceView);
        String iv = preferences.getString("server_iv", null);
        if (iv != null)
            IV = android.util.Base64.decode(iv, android.util.Base64.DEFAULT);
        markers.addAll(preferences.getStringSet("markers", markers));
        uiTexture = new Texture(R.drawable.game_ui_texture);
        atlasTexture = new Texture(R.drawable.game_atlas_texture);
        badgeTexture = new Texture(R.drawable.game_badge_texture);
        effectsTexture = new Texture(R.drawable.game_effects_texture);
        hintTexture = new Texture(R.drawable.game_hint_texture);
        remoteConfig = new RemoteConfigStore();
        directPlayManager = network = new DirectPlayManager();
        directPlayManager.game = this;
        adManager = new AdManager();
        reviewDispatcher = new ReviewDispatcher(new app.provider.callback.Router(this, getPackageName()));
        gameScreen = new GameScreen(mGLSurfaceView, this);
        showScene(gameScreen);
        new GameStartupTask(this, 0).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        currentActivity = this;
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
        wordPreferences = context.getSharedPreferences("words_stat_" + getLogin("") + suffix, 0);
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

    public static String DeviceID() {
        return Secure.getString(appContext.getContentResolver(), Secure.ANDROID_ID);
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

    public static void sendTrackEvent(String category, String action, int level, String label) {
        logEvent(level, category, action, label);
    }

    public static void trackEvent(String category, String action, String label) {
        logEvent(1, category, action, label);
    }

    public static void sendTrackAdEvent(String category, String network, String action, int level) {
        logEvent(level, category, network, action);
    }

    /** A dialog with a title, a message and an OK button that calls listener (may be null). */
    public void showAlert(final int id, final String title, final String message, final int flags,
                          final DialogInterface.OnClickListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing())
                    return;
                new AlertDialog.Builder(Game.this).setTitle(title).setMessage(message)
                        .setPositiveButton(android.R.string.ok, listener).show();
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

    /** Launch bookkeeping, prompts and the push token, after the remote config has been applied. */
    public static void continueStartup() {
        new Thread(new GameStartupTask(instance, 1)).start();
        new Thread(new GameStartupTask(instance, 2)).start();
    }

    /** The suffix of the server keys of the remote config: the game language. */
    public static String getServerSuffix() {
        return getLanguage();
    }

    /** Settings of the remote config that the game itself keeps. */
    public static void applyConfig() {
        noBanners = noBanners || !remoteConfig.getBoolean("cyviza_show_banners");
    }

    /** The game server's line-protocol client, started on first use. */
    public static TcpClient getServerClient() {
        if (tcpClient == null) {
            tcpClient = new TcpClient();
            tcpClient.startThread();
        }
        return tcpClient;
    }

    /** The comet channel of the game server. */
    public static Connection getConnection() {
        return connection;
    }

    /** The answer to the server's ping: whether the player has the game in front. */
    public static boolean getPingFlag() {
        return inForeground;
    }

    public static String buildUrl(String query) {
        return Dictionary.httpServerUrl + query;
    }

    public static boolean isFirstLaunch() {
        return preferences.getInt("num_starts", 0) <= 1;
    }

    public static boolean isRegistered() {
        return !getLogin("").isEmpty();
    }

    /** Whether the dictionary bonus is offered: a word list of this language is kept. */
    public static boolean isDictionaryMode() {
        return isRussian();
    }

    /** Invites are limited for players the server has granted no rights. */
    public static boolean hasInviteLimit() {
        return userRights == 0;
    }

    public static void setUserRights(int rights) {
        userRights = rights;
    }

    public static boolean canInteract() {
        return !paused && !isBusy;
    }

    public static void setPaused(boolean pause) {
        paused = pause;
    }

    public static void trackEvent(int level, String category, String action, String label) {
        logEvent(level, category, action, label);
    }

    /** Gems spent on something: an analytics event with the amount. */
    public static void trackSpend(int amount, String item) {
        Bundle params = new Bundle();
        params.putDouble("value", amount);
        params.putString("item_name", item);
        analytics.logEvent("spend_virtual_currency", params);
    }

    /** Reports a bought change (tag, name, ...) to the server, which takes its price. */
    public static void reportAction(int price, String action) {
        Dictionary.addLoyalty(-price, action);
    }

    /** Hash of a password as the server stores it: MD5 of the password and the login, in hex. */
    public static String hashPassword(String password, String login) {
        return encodeString(password, login);
    }

    public static String encodePassword(String password, String login) {
        return encodeString(password, login);
    }

    public static String encodeString(String text, String salt) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((text + salt).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d)
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }

    public static int getSearchCount(Context context) {
        return preferences.getInt("num_searches", 0);
    }

    public static void updateSearchCount(int count, Context context) {
        preferences.edit().putInt("num_searches", count).apply();
    }

    /** Gems given by a push message or a link: added to the account on the server. */
    public static void applyBonus(final String bonus) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Dictionary.addLoyalty(Integer.parseInt(bonus.trim()), "bonus");
            }
        }).start();
    }

    /** A game invitation opened from a link: the invite goes to the player it names. */
    public static void processGameRequest(String info) {
        String[] parts = info.split(",");
        if (parts.length > 0 && directPlayManager != null)
            directPlayManager.inviteUser(parts[0], parts.length > 1 ? parts[1] : null, null);
    }

    public static void startOnlineRegularGame() {
        gameScreen.showScreen(1);
    }

    /** Reads the account and the settings again, and lays the menu out anew. */
    public static void refresh() {
        initWordPreferences(appContext);
        Settings.initSettingsListener(appContext);
    }

    public static void quit(boolean finish) {
        exiting = true;
        if (finish && instance != null)
            instance.finish();
    }

    /** A new account or sign-in: the account's data is loaded again from the server. */
    public static void onSignIn(Activity activity) {
        initWordPreferences(appContext);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Dictionary.syncStartInfo();
            }
        }).start();
    }

    /** Whether the signed-in Firebase account may play: its uid becomes the stored login. */
    public static boolean isUserAccepted(FirebaseUser user) {
        if (user == null || user.getUid() == null || user.getUid().isEmpty())
            return false;
        preferences.edit().putString("user", user.getUid()).putString("pass", user.getUid())
                .putString("email", user.getEmail()).commit();
        return true;
    }

    /** Links the signed-in email account to the stored login; "0" when the server agrees. */
    public static String linkAccount(LinkEmailActivity activity) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null)
            return "-1";
        return Dictionary.httpRequest(new String[]{"action", "login", "opass", "npass", "email", "displayname", "guid"},
                new String[]{"updateauth", getLogin(""), getPassword(""), getPassword(""), String.valueOf(user.getEmail()),
                        getDisplayName(""), user.getUid()}, Dictionary.httpServerUrl, 5000, 0);
    }

    /** Stores the linked email on the server's account; "0" when it agrees. */
    public static String updateAccount(LinkEmailActivity activity) {
        String result = linkAccount(activity);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if ("0".equals(result) && user != null)
            preferences.edit().putString("email", user.getEmail()).commit();
        return result;
    }

    public static void logout(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        preferences.edit().remove("user").remove("pass").remove("username").remove("usertag").remove("email").commit();
        initWordPreferences(appContext);
        showMessage(activity.getString(R.string.message));
    }

    /** Keeps the push token of this device. */
    public static void onPushToken(String token) {
        preferences.edit().putString("push_token", token).apply();
    }

    /** The in-app review ended; with fallback, the game's store page opens. */
    public static void finishReview(boolean fallback) {
        if (fallback && instance != null)
            instance.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(storeLink)));
    }

    /** The board of the given game type. */
    public void startGame(int type) {
        ai.solver.GameScreen.gameType = type;
        gameScreen.showScreen(1);
    }

    /** A league game: the board shows it move by move. */
    public void openGame(String reference) {
        preferences.edit().putString("open_game", reference).apply();
        gameScreen.showScreen(1);
    }

    /** After the game language changed: the word lists and settings are read anew. */
    public void reloadData() {
        initWordPreferences(this);
        Dictionary.loadDictionary(this);
    }

    public void muteSound() {
        ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    /** The server says this account sees no ads. */
    public void disableAds() {
        noBanners = true;
        AdManager.disableAds();
    }

    public void showAlert(int id, String title, String message) {
        showAlert(id, title, message, 0, null);
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        dialogClickListener = dialogListener;
        currentDialog = new AlertDialog.Builder(this).setMessage(dialogMessage)
                .setPositiveButton(android.R.string.ok, dialogListener)
                .setOnCancelListener(new DialogCancelListener2(this, 0)).create();
        return currentDialog;
    }

    /** The game's analytics events, written to the log. */
    public static final class Analytics {
        public void logEvent(String name) {
            logEvent(name, null);
        }

        public void logEvent(String name, Bundle params) {
            Log.i(TAG, "analytics " + name + (params == null ? "" : " " + params));
        }

        /** An event counted in the preferences; the count goes with it. */
        public void logCountedEvent(int step, String name) {
            int count = preferences.getInt("count_" + name, 0) + step;
            preferences.edit().putInt("count_" + name, count).apply();
            Bundle params = new Bundle();
            params.putInt("count", count);
            logEvent(name, params);
        }
    }

    /** Commands of the comet channel, sent with the stored login. */
    public static final class Connection {
        public String sendCommand(String[] names, String[] values) {
            return CometClient.execute("/mcomet.ashx?login=" + getLogin("") + CometClient.buildQuery(names, values), false);
        }
    }

    /** The meanings of a word, asked from the server and shown in the word dialog. */
    public static final class Definitions {
        public void show(String key, String word, Object extra) {
            ArrayList<String> words = new ArrayList<>();
            words.add(word != null ? word : key);
            Tile.showWordDialog(Dictionary.getDefinitions(words), words);
        }
    }
}
