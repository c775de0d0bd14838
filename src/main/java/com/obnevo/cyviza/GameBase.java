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
 * What the launcher Activity keeps for the engine-era game code beside its own statics: the
 * engine's screens, the session and server clients, the remote config, analytics, ads, dialogs,
 * and the account, review and bonus entry points. Game extends it, so its callers read these as
 * Game's members.
 */
public abstract class GameBase extends AngleActivity {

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
    /** What AdManager hands Bound.checkState; nothing in the game sets it. */
    public static int appState;
    public static boolean paused;
    public static AlertDialog currentDialog;
    /** Textures of the engine screens. */
    public static Texture uiTexture, atlasTexture, badgeTexture, effectsTexture, hintTexture;
    /** The check button's glow (ActionButton mode 1), drawn whole. */
    public Texture atlas;

    public BoardScene boardScene;
    public ReviewManager reviewManager;
    public ReviewDispatcher reviewDispatcher;
    /** What the next showDialog builds: message and button listener. */
    public String dialogMessage;
    public DialogInterface.OnClickListener dialogListener;
    /** The listener of the dialog on screen; a cancel reaches it as button -100. */
    public DialogInterface.OnClickListener dialogClickListener;


    /** Launch bookkeeping, prompts and the push token, after the remote config has been applied. */
    public static void continueStartup() {
        new Thread(new GameStartupTask(Game.instance, 1)).start();
        new Thread(new GameStartupTask(Game.instance, 2)).start();
    }

    /** The suffix of the server keys of the remote config: the game language. */
    public static String getServerSuffix() {
        return Game.getLanguage();
    }

    /** Settings of the remote config that the game itself keeps. */
    public static void applyConfig() {
        Game.noBanners = Game.noBanners || !remoteConfig.getBoolean("cyviza_show_banners");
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
        return Game.isInForeground();
    }

    /** The login a comet call names (the stored login, or def when the player has none). */
    public static String buildUrl(String def) {
        return Game.getLogin(def);
    }

    public static boolean isFirstLaunch() {
        return Game.preferences.getInt("num_starts", 0) <= 1;
    }

    public static boolean isRegistered() {
        return !Game.getLogin("").isEmpty();
    }

    /** Whether the dictionary bonus is offered: a word list of this language is kept. */
    public static boolean isDictionaryMode() {
        return Game.isRussian();
    }

    /** Invites are limited for players the server has granted no rights. */
    public static boolean hasInviteLimit() {
        return Game.preferences.getInt("user_rights", 0) == 0;
    }

    /** Whether the player has paid for the game's extras (a league game's statistics, ...). */
    public static boolean isUnrestricted() {
        return app.billing.PurchaseManager.isPremium(Game.instance);
    }

    /** The rights the server grants the account (Dictionary.syncStartInfo), kept as "user_rights", where the word lists read them. */
    public static void setUserRights(int rights) {
        Game.preferences.edit().putInt("user_rights", rights).apply();
    }

    public static void setPaused(boolean pause) {
        paused = pause;
    }

    public static void trackEvent(int level, String category, String action, String label) {
        Game.logEvent(level, category, action, label);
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
        return Game.preferences.getInt("num_searches", 0);
    }

    public static void updateSearchCount(int count, Context context) {
        Game.preferences.edit().putInt("num_searches", count).apply();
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

    /** A Bluetooth game: the board shows and the session joins through the paired-device chooser,
     *  whose button searches for other devices (the game offers no choice to host). */
    public static void startOnlineRegularGame() {
        session = SessionStateHolder.createGameState(1, Game.instance);
        gameScreen.showScreen(1);
        session.setActive(false);
    }

    /** Reads the account and the settings again, and lays the menu out anew. */
    public static void refresh() {
        Game.initWordPreferences(Game.appContext);
        Settings.initSettingsListener(Game.appContext);
    }

    public static void quit(boolean finish) {
        Game.exiting = true;
        if (finish && Game.instance != null)
            Game.instance.finish();
    }

    /** A new account or sign-in: the account's data is loaded again from the server. */
    public static void onSignIn(Activity activity) {
        Game.initWordPreferences(Game.appContext);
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
        Game.preferences.edit().putString("user", user.getUid()).putString("pass", user.getUid())
                .putString("email", user.getEmail()).commit();
        return true;
    }

    /** Links the signed-in email account to the stored login; "0" when the server agrees. */
    public static String linkAccount(LinkEmailActivity activity) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null)
            return "-1";
        return Dictionary.httpRequest(new String[]{"action", "login", "opass", "npass", "email", "displayname", "guid"},
                new String[]{"updateauth", Game.getLogin(""), Game.getPassword(""), Game.getPassword(""), String.valueOf(user.getEmail()),
                        Game.getDisplayName(""), user.getUid()}, Dictionary.httpServerUrl, 5000, 0);
    }

    /** Stores the linked email on the server's account; "0" when it agrees. */
    public static String updateAccount(LinkEmailActivity activity) {
        String result = linkAccount(activity);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if ("0".equals(result) && user != null)
            Game.preferences.edit().putString("email", user.getEmail()).commit();
        return result;
    }

    public static void logout(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        Game.preferences.edit().remove("user").remove("pass").remove("username").remove("usertag").remove("email").commit();
        Game.initWordPreferences(Game.appContext);
        Game.showMessage(activity.getString(R.string.message));
    }

    /** Keeps the push token of this device. */
    public static void onPushToken(String token) {
        Game.preferences.edit().putString("push_token", token).apply();
    }

    /** The in-app review ended; with fallback, the game's store page opens. */
    public static void finishReview(boolean fallback) {
        if (fallback && Game.instance != null)
            app.inappmessaging.builders.Bound.openRatingPage(Game.instance, Game.storeLink);
    }

    /** After a sign-in: the account and settings are read again and the menu shows them. */
    public void refreshAccount() {
        refresh();
        if (gameScreen != null && gameScreen.currentScreen != null && gameScreen.currentScreen.engine != null)
            gameScreen.currentScreen.engine.reload();
    }

    /** A short (0) or long (1) toast over the game; a toast cannot take the colour colorId names. */
    public static void showMessage(final int colorId, final int duration, final String message) {
        final Activity a = Game.getCurrentActivity();
        if (a != null)
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast toast = android.widget.Toast.makeText(a, message, duration);
                    toast.show();
                }
            });
    }

    /** The board is shown; GameScreen.gameType stays as the caller set it (callers pass 1 or a new ladder game's id). */
    public void startGame(int game) {
        gameScreen.showScreen(1);
    }

    /** A league game: the board is shown. */
    public void openGame(int reference) {
        gameScreen.showScreen(1);
    }

    /** A game with the player of a profile: an invitation goes to them. */
    public void showBoard(String login, String displayName, String needCheckLimit) {
        directPlayManager.inviteUser(login, displayName, needCheckLimit);
    }

    /** After the game language changed: the word lists and settings are read anew. */
    public void reloadData() {
        Game.initWordPreferences(this);
        Dictionary.loadDictionary(this);
    }

    public void muteSound() {
        ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    /** The server says this account sees no ads. */
    public void disableAds() {
        Game.noBanners = true;
        AdManager.disableAds();
    }

    public void showAlert(int id, String title, String message) {
        ((Game) this).showAlert(id, title, message, 0, null);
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
            Log.i(Game.TAG, "analytics " + name + (params == null ? "" : " " + params));
        }

        /** An event counted in the preferences; the count goes with it. */
        public void logCountedEvent(int step, String name) {
            int count = Game.preferences.getInt("count_" + name, 0) + step;
            Game.preferences.edit().putInt("count_" + name, count).apply();
            Bundle params = new Bundle();
            params.putInt("count", count);
            logEvent(name, params);
        }
    }

    /** Commands of the comet channel, sent with the stored login. */
    public static final class Connection {
        public String sendCommand(String[] names, String[] values) {
            return CometClient.execute("/mcomet.ashx?login=" + Game.getLogin("") + CometClient.buildQuery(names, values), false);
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
