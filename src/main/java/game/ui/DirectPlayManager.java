/*
 * Drives direct play between logged-in users through CometClient commands. It sends invite, notify
 * and game-update requests, writes game options as comma separated key=value text, and turns that
 * text into a short emoji summary. It also starts lookups for invitations, turn counters and games
 * to join. Requests that feed the UI run on SchedulerProvider.io, deliver on the main thread and
 * are added to Game.disposables. startDirectPlay is guarded by directPlayStarted, and inviteUser
 * calls it before looking up the invited user, whose answer goes to InviteLookupHandler.
 */
package game.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.device.SessionStateHolder;

import app.bluetooth.DirectPlayGame;
import app.bluetooth.GameStateConsumer;
import app.bluetooth.RealtimeListener;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import helpers.CacheFileHelper;
import app.ui2.DialogClickHandler;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import ai.solver.DialogHelper;
import ai.solver.Engine;
import ai.solver.GameScreen;
import ai.solver.MainMenuScreen;

import org.json.JSONObject;

import app.support.AppUtils;

import app.log.CometClient;
import app.log.CometTask;
import app.log.DebugLog;

import ui.Disposables;

import app.callbacks.MultiTypeHandler;

import app.game.GameEventHandler;

import observers.ConsumerObserver;

import schedulers.SchedulerProvider;

import app.billing.PurchaseManager;

public final class DirectPlayManager {
    /**
     * Owner of the dialogs and alerts shown here; inviteUser, joinGame and openPending pass it on,
     * and InviteLookupHandler reads it from its owner.
     */
    public Game game;
    /**
     * Time in milliseconds of the last counter refresh; starting at 0 lets the first
     * refreshButtonCounters call through.
     */
    public long lastCounterUpdate;
    /**
     * Set once startDirectPlay has registered its listener, so later calls return at its guard.
     */
    public boolean directPlayStarted;

    /**
     * Sends an updateinvite request for the pair with status "none". The map becomes JSON, is
     * gzip-encoded by Dictionary and goes out as the single data parameter with the caller's
     * login; the reply is not read.
     */
    public static void updateInvite(String inviterLogin, String userLogin) {
        HashMap map = AppUtils.INSTANCE.createStringMap("inviterLogin", inviterLogin, "userLogin", userLogin);
        map.put("status", "none");
        CometClient.request("updateinvite", new String[]{"data"}, new String[]{Dictionary.gzipEncode(new JSONObject(map).toString())}, Game.getLogin(""));
    }

    /**
     * Builds, but does not start, a notify request for user with the given message and type,
     * encoded the same way as updateInvite; the caller subscribes to the returned task.
     */
    public static CometTask buildNotifyRequest(String user, String body, String type) {
        HashMap map = AppUtils.INSTANCE.createStringMap("user", user, "message", body);
        map.put("type", type);
        String data = Dictionary.gzipEncode(new JSONObject(map).toString());
        HttpURLConnection httpURLConnection = CometClient.connection;
        return new CometTask("notify", new String[]{"data"}, new String[]{data}, Game.getLogin(""));
    }

    /**
     * Turns an options string into emoji labels joined by "  •  ", in a fixed order: score limit,
     * time, bag, step, exchange, bonuses, minimum length, length bonus, letters. Missing keys are
     * skipped and numeric values must parse as int; for example "ttime=120,slimit=0" gives "🎲∞  •
     * ⏱️2 мин.".
     */
    public static String describeGameOptions(String optionsString) {
        String scoreLimitText;
        HashMap parseOptions = parseOptions(optionsString);
        ArrayList arrayList = new ArrayList();
        if (parseOptions.containsKey("slimit")) {
            int scoreLimit = Integer.parseInt((String) parseOptions.get("slimit"));
            StringBuilder sb = new StringBuilder();
            sb.append("🎲");
            // A limit of 0 or less means no limit and shows as ∞.
            if (scoreLimit > 0) {
                scoreLimitText = androidx.compose.ui.layout.StringSteps.withSuffix(scoreLimit, "");
            } else {
                scoreLimitText = "∞";
            }
            sb.append(scoreLimitText);
            arrayList.add(sb.toString());
        }
        if (parseOptions.containsKey("ttime")) {
            int seconds = Integer.parseInt((String) parseOptions.get("ttime"));
            StringBuilder label = new StringBuilder();
            label.append("⏱️");
            String valueStr = androidx.compose.ui.layout.StringSteps.withSuffix(seconds, " сек.");
            // 0 seconds means unlimited. Above 60 the value is shown in whole minutes by integer
            // division, so 150 gives "2 мин."; exactly 60 keeps the seconds form.
            if (seconds == 0) {
                valueStr = "∞";
            } else if (seconds > 60) {
                valueStr = String.valueOf(seconds / 60) + " мин.";
            }
            label.append(valueStr);
            arrayList.add(label.toString());
        }
        if (parseOptions.containsKey("bag_set_value")) {
            int parseInt3 = Integer.parseInt((String) parseOptions.get("bag_set_value"));
            // Bag 0 adds nothing; other values are shown one higher, so 2 appears as "👜 #3".
            if (parseInt3 > 0) {
                arrayList.add("👜 #" + (parseInt3 + 1));
            }
        }
        if (parseOptions.containsKey("step")) {
            // A flag counts only when its value parses as true; any other text counts as false.
            if (Boolean.parseBoolean((String) parseOptions.get("step"))) {
                arrayList.add("✅");
            }
        }
        if (parseOptions.containsKey("exch") && Boolean.parseBoolean((String) parseOptions.get("exch"))) {
            arrayList.add("⭐");
        }
        if (parseOptions.containsKey("unbns") && Boolean.parseBoolean((String) parseOptions.get("unbns"))) {
            arrayList.add("🎁");
        }
        if (parseOptions.containsKey("min_word_len")) {
            int parseInt4 = Integer.parseInt((String) parseOptions.get("min_word_len"));
            // A minimum word length of 0 or less is left out.
            if (parseInt4 > 0) {
                arrayList.add("📏 " + parseInt4);
            }
        }
        if (parseOptions.containsKey("bonus_word_len") && Boolean.parseBoolean((String) parseOptions.get("bonus_word_len"))) {
            arrayList.add("📏 🏆");
        }
        if (parseOptions.containsKey("good_lett") && Boolean.parseBoolean((String) parseOptions.get("good_lett"))) {
            arrayList.add("🔤");
        }
        return TextUtils.join("  •  ", arrayList);
    }

    // Parses comma separated "key=value" pairs
    public static HashMap parseOptions(String optionsString) {
        // Input with no comma yields an empty map, so a string holding a single pair such as
        // "ttime=30" is read as having no options.
        if (TextUtils.isEmpty(optionsString) || !optionsString.contains(",")) {
            return new HashMap();
        }
        HashMap map = new HashMap();
        // Each pair must contain '='. Only the text between the first and second '=' is kept as
        // the value, and a repeated key keeps its last value.
        for (String pair : optionsString.split(",")) {
            String[] keyValue = pair.split("=");
            map.put(keyValue[0], keyValue[1]);
        }
        return map;
    }

    /**
     * Writes the current GameSettings as the key=value string that parseOptions reads back;
     * not_leave and type are written too, though describeGameOptions shows neither.
     */
    public static String buildSettingsString() {
        int gameTimeMinutes = GameSettings.gameTimeMinutes;
        int scoreLimit = GameSettings.scoreLimit;
        boolean wordsByStep = GameSettings.wordsByStep;
        boolean starExchange = GameSettings.starExchange;
        boolean unresetBonus = GameSettings.unresetBonus;
        int minWordLength = GameSettings.minWordLength;
        boolean goodLetters = GameSettings.goodLetters;
        int bagSet = GameSettings.bagSet;
        boolean wordLengthBonus = GameSettings.wordLengthBonus;
        boolean needLeaveGame = GameSettings.doNotLeaveGame;
        return android.support.v4.media.SharedSteps.startBuilder(gameTimeMinutes, scoreLimit, "ttime=", ",slimit=", ",step=").append(wordsByStep)
                .append(",exch=").append(starExchange).append(",unbns=").append(unresetBonus)
                .append(",min_word_len=").append(minWordLength).append(",good_lett=").append(goodLetters)
                .append(",bag_set_value=").append(bagSet).append(",bonus_word_len=").append(wordLengthBonus)
                .append(",not_leave=").append(needLeaveGame).append(",type=").append(GameSettings.gameType).toString();
    }

    /**
     * Sends the map as a gzip-encoded JSON game parameter and returns only after the reply string
     * comes back, which is logged. Only a reply starting with "ok:" counts as success; an empty or
     * null reply gives false.
     */
    public static boolean updateGame(HashMap map) {
        String result = CometClient.request("updategame", new String[]{"game"}, new String[]{Dictionary.gzipEncode(new JSONObject(map).toString())}, Game.getLogin(""));
        DebugLog.logInfoTagged("CYVIZA", "update: " + result);
        if (TextUtils.isEmpty(result) || !result.startsWith("ok:")) {
            return false;
        }
        return true;
    }

    /**
     * Asks the server for this user's invitations. The answer is handed on the main thread to a
     * MultiTypeHandler holding this manager, and failures go to GameEventHandler(11).
     */
    public final void loadInvites() {
        Disposables disposables = Game.disposables;
        CacheFileHelper collector = new CometTask("myinvites", null, null, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread);
        ConsumerObserver observer = new ConsumerObserver(new MultiTypeHandler(this, 16), new GameEventHandler(11), 1);
        collector.subscribe(observer);
        disposables.add(observer);
    }

    public final void startDirectPlay() {
        try {
            // Nothing happens without a login, with the cyviza_use_realtime_database remote flag
            // off, or after an earlier start.
            if (TextUtils.isEmpty(Game.getLogin("")) || !Game.remoteConfig.getBoolean("cyviza_use_realtime_database") || this.directPlayStarted) {
                return;
            }
            SharedPreferences.Editor edit = Game.preferences.edit();
            // Records in milliseconds when direct play last started, under direct_play_last_run.
            edit.putLong("direct_play_last_run", System.currentTimeMillis());
            edit.apply();
            this.directPlayStarted = true;
            CometClient.addListener(new RealtimeListener(this, 1));
            loadInvites();
        } catch (Exception e) {
            Disposables disposables = Game.disposables;
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Invites login to a game. needCheckLimit acts only as a switch: any non-null value skips the
     * invite limit, as does a premium purchase or having no limit in place. The userinfo answer
     * goes to InviteLookupHandler kind 0 with nameOverride and this user's own login, and errors
     * go to a handler holding this manager and the invited login.
     */
    public final void inviteUser(String login, String nameOverride, String needCheckLimit) {
        startDirectPlay();
        String myLogin = Game.getLogin("");
        if (TextUtils.isEmpty(myLogin)) {
            DebugLog.logError("Empty login, cant invite user");
        } else if (needCheckLimit != null || !Game.hasInviteLimit() || PurchaseManager.isPremium(Game.instance)) {
            Disposables disposables = Game.disposables;
            CacheFileHelper collector = new CometTask("userinfo", new String[]{"user"}, new String[]{login}, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread);
            ConsumerObserver observer = new ConsumerObserver(new InviteLookupHandler(this, nameOverride, login, myLogin, 0), new androidx.constraintlayout.core.state.a_2(this, login, 11), 1);
            collector.subscribe(observer);
            disposables.add(observer);
        } else {
            // Over the limit and not premium: only a confirmation dialog is shown and no request
            // is sent.
            DialogHelper.showConfirm(this.game, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.direct_play_leave_ask), new DialogClickHandler(28));
        }
    }

    /**
     * Joins game gameId. It refuses while a game is in progress. Otherwise it makes a fresh direct
     * play session and, given a login and a recent enough build, registers a realtime listener,
     * shows the queue dialog and fetches the game; both the answer and any error go to
     * GameStateConsumer on the session.
     */
    public final void joinGame(int gameId) {
        if (Game.gameScreen.isInGame()) {
            Game.showMessage(R.color.direct_play_message_color, 0, Game.appContext.getString(R.string.direct_play_invite_failed));
            return;
        }
        // Mode and session are set before the pending, login and build checks, so they stay in
        // place even when an alert stops the join.
        GameScreen.offlineMode = false;
        GameScreen.gameMode = 3;
        Game.session = SessionStateHolder.createGameState(2, this.game);
        // The cast relies on createGameState(2, ...) returning a DirectPlayGame.
        DirectPlayGame directPlayGame = (DirectPlayGame) Game.session;
        if (directPlayGame.pending) {
            return;
        }
        if (TextUtils.isEmpty(Game.getLogin(""))) {
            Game.instance.showAlert(101, "Ошибка", "Вы должны быть залогинены");
        } else if (Game.versionCode < GameSettings.defaultBuildNumber) {
            Game.instance.showAlert(101, Game.appContext.getString(R.string.error_title), Game.appContext.getString(R.string.mini_n_err_5));
        } else {
            directPlayGame.pending = true;
            directPlayGame.listener = new RealtimeListener(directPlayGame, 0);
            CometClient.addListener(directPlayGame.listener);
            DialogHelper.showDialogQueue(this.game);
            Disposables disposables = Game.disposables;
            CacheFileHelper collector = new CometTask("getgame", new String[]{"id"}, new String[]{androidx.compose.ui.layout.StringSteps.withSuffix(gameId, "")}, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread);
            ConsumerObserver observer = new ConsumerObserver(new GameStateConsumer(directPlayGame, 1), new GameStateConsumer(directPlayGame, 2), 1);
            collector.subscribe(observer);
            disposables.add(observer);
        }
    }

    /** A notice of an invitation or a chat message was opened: the invitations are shown. */
    public final void openPending() {
        InviteDialogs.show(this.game);
    }

    /**
     * Refreshes the main menu's direct play counters at most once every 10,000 ms, and only on the
     * main menu with a login. For example, with the last update at 5,000 ms, a call at 12,000 ms
     * does nothing and one at 15,000 ms runs.
     */
    public final void refreshButtonCounters() {
        MainMenuScreen mainScreen;
        Engine engine = Game.gameScreen.currentScreen.engine;
        if (engine instanceof MainMenuScreen) {
            mainScreen = (MainMenuScreen) engine;
        } else {
            mainScreen = null;
        }
        if (mainScreen != null && !TextUtils.isEmpty(Game.getLogin("")) && System.currentTimeMillis() - this.lastCounterUpdate >= 10000L) {
            // The timestamp moves even when the has_direct_games preference is absent and no
            // request goes out.
            this.lastCounterUpdate = System.currentTimeMillis();
            DebugLog.logInfoTagged("CYVIZA", "updateDirectPlayButtonCounters");
            if (Game.preferences.contains("has_direct_games")) {
                Disposables disposables = Game.disposables;
                // The myturns answer goes on the main thread to GameCounterCallback holding the
                // menu screen.
                CacheFileHelper collector = new CometTask("myturns", null, null, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread);
                ConsumerObserver observer = new ConsumerObserver(new GameCounterCallback(mainScreen, 0), new GameEventHandler(10), 1);
                collector.subscribe(observer);
                disposables.add(observer);
            }
        }
    }
}
