/*
 * Runs one startup job, picked by the task number passed to the constructor, against the static
 * state the game exposes: preferences, remote config, resources and the running instance. Task 0
 * applies remote-config fetch settings and then fetches. Task 1 counts launches and shows at most
 * one of a startup message, a poll or a login prompt. Task 2 fetches the messaging token. Task 3
 * builds a name generator and proposes a free display name. Any other number refreshes badge info.
 * Tasks 1 and 2 sleep and task 3 makes blocking HTTP calls, while UI work is posted through
 * runOnUiThread or a dialog helper.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerParams;
import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import app.cyviza.ui.Badges;
import app.cyviza.ui.BadgeEntry;
import app.cyviza.ui.NameGenerator;
import app.log.Base64Codec;
import app.log.DebugLog;
import ai.solver.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Immutable pair of the game instance and the task number; the number is read only once, in run,
 * so each instance performs exactly one job.
 */
public final class GameStartupTask implements Runnable { public final int task; public final Game game;
public GameStartupTask(Game game, int task) { this.task = task; this.game = game; }
/**
 * The switch maps 0 to 3 to their own jobs and every other value to the badge update in the
 * default branch.
 */
@Override public final void run() { int task = this.task; long zeroInterval = 0; String line = ""; Game activeGame = this.game;
    switch (task) {
        case 0: { // Remote config: cross-game bonus url and fetch settings
            Dictionary.bonusUrl = Game.remoteConfig.getStringOr("cross_game_bonus_url", Dictionary.bonusUrl);
            RemoteConfigStore adPrefs = Game.remoteConfig;
            com.google.firebase.inappmessaging.internal.w_2 callback = new com.google.firebase.inappmessaging.internal.w_2(activeGame, 21);
            adPrefs.getClass();
            try {
                // The minimum fetch interval is 7200 seconds, two hours, in normal builds, and 0
                // in debug mode so every fetch reaches the server.
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(!Game.debugMode ? 7200L : zeroInterval)
                        .build();
                // The listener receives both the store and the callback, so the fetch can follow
                // once the settings are applied.
                adPrefs.remoteConfig.setConfigSettingsAsync(settings)
                        .addOnCompleteListener(new RemoteConfigListener(adPrefs, callback, 0));
            } catch (Exception e) {
                // Settings could not be applied, fetch with the current ones
                adPrefs.fetchConfig(callback);
            }
            return;
        }

        case 1: // App startup notifications and promo display
            try {
                // Launch counter increment
                int numStarts = Game.preferences.getInt("num_starts", 0) + 1;

                // Store launch count and time
                SharedPreferences.Editor editor = Game.preferences.edit();
                editor.putInt("num_starts", numStarts);
                editor.putLong("last_start", System.currentTimeMillis());

                // Days-pass notification intent handling
                if (Game.preferences.contains("days_pass_notify")) {
                    int daysPass = Game.preferences.getInt("days_pass_notify", 0);
                    long elapsed = System.currentTimeMillis() - Game.preferences.getLong("days_pass_notify_time", 0L);
                    DebugLog.logInfoTagged("CYVIZA", "check daypass: " + daysPass + ", " + elapsed);
                    // A days-pass value counts only if it was stored within the last ten minutes
                    // (600000 ms); for example, value 3 stored four minutes ago logs
                    // "days_pass_3". The key is removed either way, so it is checked only once.
                    if (daysPass > 0 && elapsed < 10 * 60 * 1000L) {
                        DebugLog.logInfoTagged("CYVIZA", "days_pass from intent: " + daysPass);
                        Game.logEvent(1, "notify_days_nogame_open", "days_pass_" + daysPass, "Days Passed");
                    }
                    editor.remove("days_pass_notify");
                }
                // The count, start time and key removal are committed together before the
                // five-second sleep, so they are kept even if a later step throws.
                editor.commit();

                // Startup message
                String notification = Dictionary.getNotificationMessage();
                // The message is read first and the pause comes before the promo and tracker
                // set-up; this blocks the calling thread, so the task must not run on the UI
                // thread.
                Thread.sleep(5000L);

                OtherAppPromo.showPromo(numStarts, activeGame);

                // MyTracker init
                try {
                    MyTrackerParams trackerParams = MyTracker.getTrackerParams();
                    MyTracker.getTrackerConfig();
                    // The tracker user id is the signed-in Firebase user's uid, and otherwise the
                    // stored game login, with an empty string as the default.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        trackerParams.setCustomUserId(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    } else {
                        trackerParams.setCustomUserId(Game.getLogin(""));
                    }
                    MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", Game.instance.getApplication());
                    MyTracker.trackLaunchManually(activeGame);
                    MyTracker.trackEvent("app_start");
                } catch (Exception e) {
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                }

                // Show the message, only once per id when it is flagged so
                boolean motdShown = notification.length() > 0;
                if (notification.length() > 0) {
                    String[] parts = notification.split("~");
                    if (Integer.parseInt(parts[2]) == 1) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(Game.instance);
                        if (defaultSharedPreferences.getInt("msg_" + parts[3], 0) != 0) {
                            motdShown = false;
                        } else {
                            SharedPreferences.Editor editor3 = defaultSharedPreferences.edit();
                            editor3.putInt("msg_" + parts[3], 1);
                            editor3.commit();
                            motdShown = true;
                        }
                    }
                    if (motdShown) {
                        String message = parts[0];
                        // The extra part is stored on Game before the message is posted to the UI
                        // thread, so the UI action can read it.
                        Game.messageExtra = parts[1];
                        Game.instance.runOnUiThread(new com.mbridge.msdk.config.component.wei.b_2(21, activeGame, message));
                    }
                }

                // No message shown (none, or seen before): the other prompts get their turn
                if (!motdShown) {
                    // Poll question from remote config
                    if (numStarts > 15) {
                        // The poll is offered only from the 16th launch on. Its config value is
                        // Base64-decoded and then read as key, title and message.
                        String poolQuestion = Game.remoteConfig.getString("cyviza_pool_question_64");
                        if (!TextUtils.isEmpty(poolQuestion)) {
                            byte[] bytes = poolQuestion.getBytes();
                            byte[] decoded = Base64Codec.decode(bytes, bytes.length);
                            // The limit of 3 keeps any commas in the message inside the third
                            // field. The key names a preference flag; once it is true, the poll is
                            // not shown again.
                            String[] fields = new String(decoded).split(",", 3);
                            String key = fields[0];
                            if (!Game.preferences.getBoolean(key, false)) {
                                String message = fields[2];
                                String title = fields[1];
                                ui.Disposables disposables = Game.disposables;
                                // The poll dialog is subscribed on the main thread and observed on
                                // the io scheduler. The observer is added to the game's
                                // disposables, so it is tied to that container's lifetime.
                                helpers.CacheFileHelper helper = new reactive.DialogSource(1, title, message).subscribeOn(si.MainThreadSchedulers.mainThread()).observeOn(schedulers.SchedulerProvider.io);
                                androidx.constraintlayout.core.state.a_2 listener = new androidx.constraintlayout.core.state.a_2(key, 9);
                                e8.PollErrorLogger runner = new e8.PollErrorLogger(22);
                                observers.ConsumerObserver observer = new observers.ConsumerObserver(listener, runner, 1);
                                helper.subscribe(observer);
                                disposables.add(observer);
                            }
                        }
                    }

                    // Login nudge every 15 launches, up to 3 times
                    if (numStarts % 15 == 0
                            && Game.preferences.getInt("num_show_no_login_warning", 0) + 1 < 4
                            && Game.getLogin(null) == null) {
                        // This fires at launches 15, 30, 45 and so on, only without a stored
                        // login, and only while the stored warning count is at most 2 (2 + 1 < 4).
                        // Only the count is read here.
                        Game.instance.showMessage(111, Game.appResources.getString(R.string.message),
                                Game.appResources.getString(R.string.no_login_msg));
                    }
                }
            } catch (Exception e) {
            }
            return;

        case 2: { // FCM Token Update Task
            try {
                // A one-second pause comes before the token is requested; the listener receives
                // the result asynchronously.
                Thread.sleep(1000L);
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new ProfileUpdateListener(activeGame));
            } catch (Exception e) {
            }
            return;
        }

        case 3: { // Random name generation task - runs on background thread
            Object lock = NameGenerator.lock;
            // The word lists follow the language; each list is one comma-separated string.
            String[] wordLists = Game.isAltLanguage() ? NameGenerator.altWordLists : NameGenerator.wordLists;
            NameGenerator generator = new NameGenerator();
            generator.transitions = new HashMap();
            generator.words = new ArrayList();
            generator.names = new ArrayList();
            generator.order = 2;
            generator.minLength = 5;
            int length = wordLists.length;
            for (int i = 0; i < length; i++) {
                String[] entries = wordLists[i].split(",");
                for (String entry : entries) {
                    // Words are trimmed and upper-cased, and only words of 3 or more letters are
                    // kept, since shorter ones have no letter after a two-letter pair.
                    String word = entry.trim().toUpperCase();
                    if (word.length() >= 3) {
                        generator.words.add(word);
                    }
                }
            }
            for (String word : (ArrayList<String>) generator.words) {
                // Each two-letter pair is mapped to the letters that follow it. "LUNAR" adds LU→N,
                // UN→A and NA→R. Repeated pairs keep every follower, duplicates included, so
                // common followers weigh more.
                for (int i = 0; i < word.length() - 2; i++) {
                    int end = i + 2;
                    String pair;
                    pair = word.substring(i, end);
                    ArrayList list;
                    if (generator.transitions.containsKey(pair)) {
                        list = (ArrayList) generator.transitions.get(pair);
                    } else {
                        list = new ArrayList();
                        generator.transitions.put(pair, list);
                    }
                    list.add(Character.valueOf(word.charAt(end)));
                }
            }
            String name = generator.generate();
            // Generate names until the server accepts one or does not answer
            while (true) {
                String[] params = {"action", "login", "pass", "displayname"};
                String[] values = {"checkname", Game.getLogin(""), Game.getPassword(""), name};
                String reply = Dictionary.httpRequest(params, values, Dictionary.httpServerUrl, 5000, 0);
                // A reply of "0", in any case, or an empty reply (no answer or a timeout after
                // 5000 ms) ends the loop. Any other reply makes the generator produce a new name
                // and ask again.
                if ("0".equalsIgnoreCase(reply) || TextUtils.isEmpty(reply)) {
                    break;
                }
                name = generator.generate();
            }
            String message;
            // Only the alternate-language text puts the name into the message, and that language
            // also gets its own label for the second button.
            if (Game.isAltLanguage()) {
                message = String.format(Game.appResources.getString(R.string.try_displayname_ge), name);
            } else {
                message = Game.appResources.getString(R.string.try_displayname);
            }
            String button;
            if (Game.isAltLanguage()) {
                button = Game.appResources.getString(R.string.button_ok_alt);
            } else {
                button = Game.appResources.getString(R.string.no);
            }
            Game activity = Game.instance;
            String title = Game.appResources.getString(R.string.new_displayname);
            String yes = Game.appResources.getString(R.string.yes);
            String signIn = Game.appResources.getString(R.string.sign_in);
            // The listener receives the accepted name.
            DialogHelper.showDialog(activity, new DialogClickListener(2, activeGame, name), null, null, title, message, yes, button, signIn, true);
            return;
        }
        default: // Badge info update task
            try {
                String badgeInfo = Dictionary.getBadgeInfo("");
                // An empty server answer or "-1" falls back to the badge info cached in
                // preferences.
                if (TextUtils.isEmpty(badgeInfo)) {
                    badgeInfo = Game.preferences.getString("badge_info", "");
                } else if ("-1".equalsIgnoreCase(badgeInfo)) {
                    badgeInfo = Game.preferences.getString("badge_info", "");
                }
                if (!TextUtils.isEmpty(badgeInfo)) {
                    // The cache is written only when the value differs, compared without regard to
                    // case.
                    if (!Game.preferences.getString("badge_info", "").equalsIgnoreCase(badgeInfo)) {
                        SharedPreferences.Editor editor = Game.preferences.edit();
                        editor.putString("badge_info", badgeInfo);
                        editor.commit();
                    }
                    // Entries are ";"-separated and each is "id,flag". With "5,0;8,1", both known
                    // badges are marked achieved, and only badge 5 (flag not 1) is queued for the
                    // chain.
                    String[] entries = badgeInfo.split(";");
                    Vector vector = new Vector();
                    int length = entries.length;
                    for (int i = 0; i < length; i++) {
                        String entry = entries[i];
                        // The current entry is kept in line so that a parse failure can log the
                        // entry that caused it.
                        line = entry;
                        String[] fields = entry.split(",");
                        int badgeId = Integer.parseInt(fields[0]);
                        HashMap levels = Badges.levels;
                        if (levels.containsKey(badgeId)) {
                            boolean solved = Integer.parseInt(fields[1]) == 1;
                            ((BadgeEntry) levels.get(badgeId)).achieved = true;
                            ((BadgeEntry) levels.get(badgeId)).getClass();
                            if (!solved) {
                                vector.add((BadgeEntry) levels.get(Integer.valueOf(badgeId)));
                            }
                        }
                    }
                    // The chain is shown even when the vector is empty.
                    Badges.showBadgeChain(activeGame, vector, 0, "");
                }
                DebugLog.logInfoTagged("CYVIZA", "Get badge info: " + badgeInfo);
                return;
            } catch (NumberFormatException e) {
                // On a malformed number the cached badge info is removed, so the next run depends
                // on a new server answer and does not parse the same entry again.
                DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage() + "\r" + line, e);
                SharedPreferences.Editor editor = Game.preferences.edit();
                editor.remove("badge_info");
                editor.apply();
            }
            return;
    }
}
}
