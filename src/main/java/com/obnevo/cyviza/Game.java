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
import app.device.SessionStateHolder;
import app.log.DebugLog;
import app.log.TcpClient;
import app.ui2.AdManager;
import app.ui2.GameScreen;
import app.ui2.GameStartupTask;
import app.ui2.RemoteConfigStore;
import app.ui2.Scene;
import app.ui2.Texture;
import game.ui.DirectPlayManager;

import com.angle.AngleTexture;
import app.ui2.TouchWidget;
import ui.Disposables;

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

    /** The engine's root: the board scene and the screen command queue. */
    public static GameScreen gameScreen;
    /** The online game in progress, or null. */
    public static SessionStateHolder session;
    /** Remote settings: Firebase Remote Config, then the game server's config. */
    public static RemoteConfigStore remoteConfig;
    public static final Analytics analytics = new Analytics();
    /** The game log; its members are static. */
    public static DebugLog logger;
    public static DirectPlayManager directPlayManager;
    /** Read by code that wants the word lists' class ready; its members are static. */
    public static app.ui2.Dictionary dictionary;
    /** Deadline of the online turn in progress. */
    public static settings.GameTimer gameTimer;
    public static AdManager adManager;
    /** The game server's line connection. */
    public static TcpClient tcpClient;
    /** The older scanword screens. */
    public static CyvizaUI mCyvizaUI;
    public static AdModule adModule;
    public static AngleTexture mDataTexture;
    /** Atlases of the surface's screens. */
    public static Texture uiTexture, hintTexture, effectsTexture, badgeTexture, atlasTexture;
    /** IV of the game server's cipher: the setting "server_iv" (Base64), zeros without it. */
    public static byte[] IV = new byte[16];
    /** The last dialog shown through showDialog. */
    public static android.app.Dialog currentDialog;
    /** Rights the server granted to the account (UserRights values). */
    public static int userRights;
    public static boolean paused;
    /** One-time events already seen on this device (setting "markers"), e.g. "nlchnts". */
    public static String markers = "";

    /** What the next showDialog builds: message, items, first item and the listener of its buttons. */
    public String dialogMessage;
    public Object dialogData;
    public int dialogStartIndex;
    public DialogInterface.OnClickListener dialogListener;
    public DialogInterface.OnClickListener dialogClickListener;
    /** The store's in-app review (RuStore's review service, reached through Router). */
    public app.review.ReviewDispatcher reviewDispatcher;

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
        remoteConfig = new RemoteConfigStore();
        gameScreen = new GameScreen(mGLSurfaceView, this);
        showScene(gameScreen);
        markers = preferences.getString("markers", "");
        reviewDispatcher = new app.review.ReviewDispatcher(new app.provider.callback.Router(this, getPackageName()));
        // The remote config first; its callback continues the startup (continueStartup).
        new Thread(new GameStartupTask(this, 0)).start();
    }

    /** The rest of the startup, once the config is in: launch bookkeeping and the push token. */
    public static void continueStartup() {
        for (int task = 1; task < 3; task++)
            new Thread(new GameStartupTask(instance, task)).start();
    }

    /** The remote settings of the game server are keyed by the game language. */
    public static String getServerSuffix() {
        return getLanguage();
    }

    /** Puts the settings the config just gave on the screens already built. */
    public static void applyConfig() {
        if (gameScreen != null)
            gameScreen.dirty = true;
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

    public static void trackEvent(int level, String category, String action, String label) {
        logEvent(level, category, action, label);
    }

    /** Virtual currency spent (count < 0) or earned, with its reason. */
    public static void trackSpend(int count, String reason) {
        logEvent(1, "currency", reason, String.valueOf(count));
    }

    /** A paid action of the player, by its price. */
    public static void reportAction(int price, String action) {
        logEvent(1, "spend", action, String.valueOf(price));
    }

    public static void sendErrorTrackEvent(String message, Throwable error) {
        logErrorWithException(TAG, message, error);
    }

    /** Named analytics events of the game, on the log. */
    public static final class Analytics {
        public void logEvent(String name) {
            logEvent(name, null);
        }

        public void logEvent(String name, Bundle params) {
            Game.logEvent(1, "analytics", name, params == null ? "" : params.toString());
        }

        public void logCountedEvent(int count, String name) {
            Game.logEvent(count, "analytics", name, "");
        }
    }

    /** The game server's connection, started on first use. */
    public static TcpClient getServerClient() {
        if (tcpClient == null) {
            tcpClient = new TcpClient();
            tcpClient.startThread();
        }
        return tcpClient;
    }

    /** Commands to the game server's comet channel, for the account signed in. */
    public static final class Connection {
        public String sendCommand(String[] keys, String[] values) {
            return app.log.CometClient.execute("/mcomet.ashx?login=" + getLogin("") + app.log.CometClient.buildQuery(keys, values), false);
        }
    }

    private static final Connection connection = new Connection();

    public static Connection getConnection() {
        return connection;
    }

    /** Whether the server's ping reply asks for a ping back ("1"). */
    public static boolean getPingFlag() {
        return session != null;
    }

    /** Hex MD5 of value followed by salt: how passwords and e-mails go to the server. */
    public static String encodeString(String value, String salt) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest((value + salt).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encodePassword(String password, String login) {
        return encodeString(password, login);
    }

    public static boolean isRegistered() {
        return getLogin("").length() > 0;
    }

    /** First start of the game on this device. */
    public static boolean isFirstLaunch() {
        return preferences.getInt("num_starts", 0) <= 1;
    }

    public static void setUserRights(int rights) {
        userRights = rights;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    /** Touches reach the board only while no dialog or pause holds the game. */
    public static boolean canInteract() {
        return !paused && !isBusy;
    }

    /** Stops the game; finish also closes the Activity. */
    public static void quit(boolean finish) {
        exiting = true;
        if (finish && instance != null)
            instance.finish();
    }

    /** Forgets the stored account and goes back to the start. */
    public static void logout(Activity activity) {
        preferences.edit().remove("user").remove("pass").remove("username").remove("usertag").remove("email").apply();
        userRights = 0;
        if (activity != null && activity != instance)
            activity.finish();
    }

    public void showAlert(int id, String title, String message) {
        showAlert(id, title, message, 0, null);
    }

    /** A list of items the player ticks, with OK. */
    public void showCheckDialog(final String title, final java.util.ArrayList<String> items, final DialogInterface.OnClickListener onOk) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing())
                    return;
                new AlertDialog.Builder(Game.this).setTitle(title)
                        .setMultiChoiceItems(items.toArray(new CharSequence[0]), null, null)
                        .setPositiveButton(android.R.string.ok, onOk).show();
            }
        });
    }

    public void showOldDialog(int id, String title, String message, DialogInterface.OnClickListener listener) {
        showAlert(id, title, message, 0, listener);
    }

    public void disableAds() {
        AdManager.disableAds();
    }

    /** Shows the definitions found for a word. */
    public static final class Definitions {
        public void show(final String text, final String word, final DialogInterface.OnClickListener listener) {
            if (instance != null)
                instance.showAlert(110, word, text, 0, listener);
        }
    }

    public static final Definitions definitions = new Definitions();

    /** A non-default word list is chosen (setting GAME_DICTIONARY). */
    public static boolean isDictionaryMode() {
        return app.ui2.GameSettings.dictionaryType != 0;
    }

    /** Unpaid invites are limited when the remote config says so. */
    public static boolean hasInviteLimit() {
        return remoteConfig != null && remoteConfig.getBoolean("cyviza_invite_limit");
    }

    /** Keeps the number of dictionary searches left that the server reported. */
    public static void updateSearchCount(int count, Activity activity) {
        preferences.edit().putInt("num_searches", count).apply();
    }

    /** The dictionary searches left, as updateSearchCount kept them. */
    public static int getSearchCount(Activity activity) {
        return preferences.getInt("num_searches", 0);
    }

    /**
     * Binds the player's game login to the Firebase account now signed in. The server's reply:
     * "0" when linked, anything else tells why not.
     */
    public static String linkAccount(Activity activity) {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        String login = getLogin("");
        if (user == null || login.length() == 0)
            return "no user";
        return String.valueOf(app.ui2.Dictionary.httpRequest(new String[]{"action", "login", "opass", "guid"},
                new String[]{"updatefbguid", login, getPassword(""), user.getUid()}, app.ui2.Dictionary.httpServerUrl, 5000, 0));
    }

    /** The game data again, for a changed game language. */
    public void reloadData() {
        applyActivitySettings(this);
        initWordPreferences(this);
        app.ui2.Dictionary.loadDictionary(this);
    }

    /** Settings and the account's word statistics read again, for the menu. */
    public static void refresh() {
        app.ui2.GameSettings.loadPreferences(instance);
        initWordPreferences(appContext);
    }

    /** A bonus code from a link or a push: the server says what it gives and the player takes it. */
    public static void applyBonus(String code) {
        if (code != null)
            new Thread(new app.ui2.ServerActionTask(code, 0)).start();
    }

    /** A game request from a link ("gameId" or "login,name"), kept until a login exists. */
    public static void processGameRequest(String info) {
        preferences.edit().remove("delayed_game_request").apply();
        if (info == null || info.length() == 0 || directPlayManager == null)
            return;
        String[] parts = info.split(",");
        try {
            directPlayManager.joinGame(Integer.parseInt(parts[0].trim()));
        } catch (NumberFormatException e) {
            directPlayManager.inviteUser(parts[0].trim(), parts.length > 1 ? parts[1] : null, "1");
        }
    }

    /** Keeps the push token Firebase Messaging gave this device. */
    public static void onPushToken(String token) {
        if (preferences != null && token != null)
            preferences.edit().putString("push_token", token).apply();
    }

    /** A Firebase sign-in is taken when it gave a user. */
    public static boolean isUserAccepted(com.google.firebase.auth.FirebaseUser user) {
        return user != null;
    }

    /** After a sign-in wrote the account to the preferences: the game reads it again. */
    public static void onSignIn(Activity activity) {
        userRights = 0;
        initWordPreferences(activity != null ? activity : appContext);
        if (instance != null)
            instance.refreshAccount();
    }

    /** The account data the screens show, for the login now stored. */
    public void refreshAccount() {
        refresh();
        if (gameScreen != null)
            gameScreen.dirty = true;
    }

    /** Opens the online game with this id (a new one or one of the player's list). */
    public void startGame(int gameId) {
        if (directPlayManager != null)
            directPlayManager.joinGame(gameId);
    }

    public void openGame(int gameId) {
        startGame(gameId);
    }

    /** Silences the game's sounds, e.g. before a fullscreen ad when the phone is on silent. */
    public void muteSound() {
        app.ui2.GameSettings.soundVolume = 0;
    }

    /** The in-app review could not run: with fallback the store page opens instead. */
    public static void finishReview(boolean fallback) {
        if (fallback && instance != null)
            instance.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(storeLink)));
    }

    /** A game over Bluetooth: its session, once the adapter is on. */
    public static void startOnlineRegularGame() {
        session = SessionStateHolder.createGameState(1, instance);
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
}
