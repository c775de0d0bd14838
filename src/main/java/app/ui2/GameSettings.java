/*
 * Keeps the app's settings as public static fields that any code can read, fills them from the
 * shared preferences store named after the package plus "_preferences", and writes single values
 * back. loadPreferences is the main reader; besides copying values it starts a background push
 * task when the push flag has changed and syncs the awake state of the GL view. backupPreferences
 * copies a fixed list of game-rule keys under a "saved@" prefix, and migrateSavedPreferences moves
 * such copies back to their plain keys. The label methods turn numeric settings into strings from
 * app resources.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.angle.AngleActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import aj.CallableTask;
import app.actions.ResultCallback;
import schedulers.SchedulerProvider;
import ai.solver.GameScreen;
import si.MainThreadSchedulers;
import ui.Disposables;
import app.log.DebugLog;

public abstract class GameSettings {
  public static boolean useVibro = true;
  public static boolean endTurnSound = true;
  public static boolean endTurnVibro = true;

  /**
   * List-style settings are stored as strings and parsed here, so a stored text that is not a
   * number throws NumberFormatException, leaving the fields assigned before it updated and those
   * after it unchanged.
   */
  public static void loadPreferences(final Activity game) {
    // Nothing is read while the current screen's engine is a GameScreen, so every field keeps its
    // current value.
    if (Game.gameScreen != null && Game.gameScreen.currentScreen != null && Game.gameScreen.currentScreen.engine instanceof GameScreen) return;
    SharedPreferences prefs = game.getSharedPreferences(game.getPackageName() + "_preferences",
        Context.MODE_PRIVATE);
    gameType = Integer.parseInt(prefs.getString("GAME_TYPE", "0"));
    gameTimeMinutes = Integer.parseInt(prefs.getString("GAME_TIME", "0"));
    scoreLimit = Integer.parseInt(prefs.getString("GAME_SCORE_LIMIT", "0"));
    minWordLength = Integer.parseInt(prefs.getString("GAME_MINIMUM_WORD_LENGTH", "0"));
    cursorShiftY = Integer.parseInt(prefs.getString("CURSOR_SHIFT_POSY", "0"));
    cursorShiftX = Integer.parseInt(prefs.getString("CURSOR_SHIFT_POSX", "0"));
    touchShiftFix = Integer.parseInt(prefs.getString("TOUCH_SHIFT_FIX2", "0"));
    AngleActivity.l = -1;
    AngleActivity.m = -1;
    endTurnSoundFile = Integer.parseInt(prefs.getString("END_TURN_SOUND_FILE", "0"));
    bagSet = Integer.parseInt(prefs.getString("BAG_SET", "0"));
    wordLengthBonus = prefs.getBoolean("WORD_LENGTH_BONUS", false);
    useAutoHints = prefs.getBoolean("USE_AUTO_HINTS", true);
    aiSolverVersion = Integer.parseInt(prefs.getString("AI_SOLVER_VERSION", "0"));
    aiDeepSolverLevel = Integer.parseInt(prefs.getString("AI_DEEP_SOLVER_LEVEL", "2"));
    gpPayForce = Integer.parseInt(prefs.getString("GP_PAY_FORCE", "5"));
    if (gpPayForce == 4) gpPayForce = 5; // 4 falls back to the default
    // Runs after gpPayForce has been read and adjusted, and only when a purchase manager exists.
    if (Game.purchaseManager != null) Game.purchaseManager.initRuStore();

    showAutoDescription = prefs.getBoolean("SHOW_AUTO_DESCRIPTION", true);
    soundVolume = Float.parseFloat(prefs.getString("SOUND_VOLUME", "1"));
    dialogAnimation = Integer.parseInt(prefs.getString("DIALOG_ANIMATION", "1"));
    autoExitAfterGame = prefs.getBoolean("GAME_AUTO_EXIT_AFTER_GAME", false);
    goodLetters = prefs.getBoolean("GOOD_LETTERS", false);
    advancedLog = prefs.getBoolean("ADVANCED_LOG", false);
    dictionaryType =
        Integer.parseInt(prefs.getString("GAME_DICTIONARY", "0"));
    gameDifficulty = Integer.parseInt(prefs.getString("GAME_DIFFICULTY", "1"));
    shakeToDrop = prefs.getBoolean("SHAKE_TO_DROP", true);
    wordsByStep = prefs.getBoolean("WORDS_BY_STEP", false);
    nextTurnWarning = prefs.getBoolean("NEXT_TURN_WARNING", false);
    starExchange = prefs.getBoolean("STAR_EXCHANGE", false);
    screenOrientation = Integer.parseInt(prefs.getString("SCREEN_ORIENTATION", "4"));
    // A stored orientation of 2 is treated as 4, so reading "2" leaves screenOrientation at 4, the
    // same as the default.
    if (screenOrientation == 2) screenOrientation = 4;
    inGameSearchTransparency = Integer.parseInt(prefs.getString("IN_GAME_SEARCH_TRANSPARENCY", "255"));
    inGameNotificationImportance = Integer.parseInt(prefs.getString("IN_GAME_NOTIFICATION_IMPORTANCE", "-1"));
    askReview = prefs.getBoolean("ASK_REVIEW", true);
    useSound = prefs.getBoolean("USE_SOUND", true);
    // Reads the same USE_SOUND key as useSound, so both fields start each load with equal values.
    useSoundMirror = prefs.getBoolean("USE_SOUND", true);
    findWordMoveFilter = Integer.parseInt(prefs.getString("FINDWORD_MOVE_FILTER", "15"));
    useVibro = prefs.getBoolean("USE_VIBRO", true);
    doNotLeaveGame = prefs.getBoolean("DO_NOT_LEAVE_GAME", false);
    directDialogOnBack = prefs.getBoolean("DIRECT_DIALOG_ON_BACK_BUTTON", true);
    endTurnSound = prefs.getBoolean("END_TURN_SOUND", true);
    endTurnVibro = prefs.getBoolean("END_TURN_VIBRO", true);

    dictionaryNotification = prefs.getBoolean("DICTIONARY_NOTIFICATION", true);
    dailyGameNotification = prefs.getBoolean("DAILY_GAME_NOTIFICATION", true);
    notifyUniqueWords = prefs.getBoolean("NOTIFY_UNIQUE_WORDS", false);

    disableDictionary = prefs.getBoolean("DISABLE_DIC", false);

    prefs.getBoolean("SHOW_DSC", true);
    unresetBonus = prefs.getBoolean("UNRESET_BONUS", false);
    zoomByVolume = prefs.getBoolean("ZOOM_BY_VOLUME", false);
    scaleToDrop = prefs.getBoolean("SCALE_TO_DROP", false);
    scaleEnabled = prefs.getBoolean("SCALE_ENABLED", true);
    scaleToDropValue = Float.parseFloat(prefs.getString("SCALE_TO_DROP_VALUE", "2"));
    showDictionaryChanges = prefs.getBoolean("SHOW_DICTIONARY_CHANGES", false);
    setAwake = prefs.getBoolean("SET_AWAKE", false);
    adSoundDown = prefs.getBoolean("AD_SOUND_DOWN", false);
    enableChat = prefs.getBoolean("ENABLE_CHAT", true);
    toolWaitShadow = prefs.getBoolean("TOOL_WAIT_SHADOW", true);
    showPopupRules = prefs.getBoolean("SHOW_POPUP_RULES", true);
    hideGlSurface = prefs.getBoolean("HIDE_GL_SURFACE", false);

    prefs.getBoolean("NOTIFICATION_SOUND", false);
    prefs.getBoolean("NOTIFICATION_BADGE", false);
    // The inner assignment runs first: remotePushNotify gets REMOTE_PUSH_NOTIFY (default true),
    // and that value becomes the default for REMOTE_PUSH_NOTIFY_BEFORE, so a missing BEFORE key
    // makes old equal the current flag. For example, BEFORE false and NOTIFY true give old false,
    // which differs, so the branch below runs.
    boolean old = prefs.getBoolean("REMOTE_PUSH_NOTIFY_BEFORE", remotePushNotify = prefs.getBoolean("REMOTE_PUSH_NOTIFY", true));
    if (old != remotePushNotify) {
      DebugLog.info("CYVIZA", "Push changed: " + old + ", " + remotePushNotify);
      // Recording the new value makes the next load see the two as equal, so the push task below
      // starts once per change rather than on every load.
      savePreferenceBoolean("REMOTE_PUSH_NOTIFY_BEFORE", remotePushNotify);
      Disposables disposables = Game.disposables;
      ReviewCallback pushTask = new ReviewCallback(remotePushNotify, 0);
      // The task runs on the IO scheduler and its outcome is delivered on the main thread to one
      // of the two ResultCallback handlers; the subscription is kept in Game.disposables.
      disposables.add(new CallableTask(pushTask).subscribeOn(SchedulerProvider.IO)
          .observeOn(MainThreadSchedulers.mainThread())
          .subscribe(new ResultCallback(27), new ResultCallback(28)));
    } else if (!prefs.contains("REMOTE_PUSH_NOTIFY_BEFORE")) {
      savePreferenceBoolean("REMOTE_PUSH_NOTIFY_BEFORE", remotePushNotify);
    }

    // Only a change is pushed to the GL surface view, and the null check skips this when no Game
    // instance exists; awake is updated too so the next load compares against the applied value.
    if (Game.instance != null && Game.instance.awake != setAwake) {
      Game.instance.mGLSurfaceView.setAwake(setAwake);
      Game.instance.awake = setAwake;
    }
  }

  public static boolean isGameTypeDefault() {
    return gameType == 0;
  }

  public static boolean isGameTypeSecond() {
    return gameType == 1;
  }

  /**
   * The tournament games, which start with a seven-letter word in row 7, columns 4 to 10.
   */
  public static boolean isCustomGameType() {
    // Reads GameScreen.gameType, a separate field from this class's gameType, which
    // loadPreferences fills from GAME_TYPE.
    return GameScreen.gameType == 5;
  }

  public static boolean isSpecialMode() {
    return isGameTypeSecond();
  }

  /**
   * Star exchange is a rule of the default game type only (the settings screen enables it there).
   */
  public static boolean isStarMode() {
    return isGameTypeDefault();
  }

  // -------------- preferences ---------------
  public static int defaultRetryCount = 3;
  public static int dictionaryType = 0;

  public static int gameDifficulty = 1;

  public static boolean ratingPromptEnabled = true;

  /**
   * Every key starting with "saved@" is rewritten under the text after its first "@" and the
   * prefixed key is removed, e.g. "saved@GAME_TYPE" becomes "GAME_TYPE"; "saved@A@B" would become
   * just "A", since only the second split segment is kept. Only String, Boolean and Integer values
   * are moved; entries of other types stay under their prefixed key. An existing plain value is
   * overwritten.
   */
  public static void migrateSavedPreferences(final Game game) {
    // This section migrates saved variables
    SharedPreferences prefs = game.getSharedPreferences(
        game.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    Map<String, ?> map = prefs.getAll();
    Set<String> mapKeys = map.keySet();
    for (String s : mapKeys) {
      if (s.startsWith("saved@")) {
        if (map.get(s) instanceof String) {
          String v = (String) map.get(s);
          editor.putString(s.split("@")[1], v);
          editor.remove(s);
        } else if (map.get(s) instanceof Boolean) {
          Boolean v = (Boolean) map.get(s);
          editor.putBoolean(s.split("@")[1], v);
          editor.remove(s);
        } else if (map.get(s) instanceof Integer) {
          Integer v = (Integer) map.get(s);
          editor.putInt(s.split("@")[1], v);
          editor.remove(s);
        }
      }
    }
    // commit writes synchronously on the calling thread, so the restored values are in place when
    // this method returns.
    editor.commit();
  }

  /**
   * Game.instance is used without a null check, so calling this before it is set throws
   * NullPointerException. The value is committed on a new thread, one per call, so the caller is
   * not blocked and the write lands after this method returns.
   */
  public static void savePreferenceBoolean(String key, boolean value) {
    final SharedPreferences.Editor editor = Game.instance.getSharedPreferences(Game.instance.getPackageName() + "_preferences",
        Context.MODE_PRIVATE).edit();
    editor.putBoolean(key, value);
    Thread t = new Thread(new Runnable() {
      public void run() {
        editor.commit();
      }
    }, "cyviza: setOption thread");
    t.start();
  }

  public static void savePreferenceString(String key, String value) {
    // Without a Game instance the value is silently dropped.
    if (Game.instance == null) return;
    SharedPreferences.Editor editor = Game.instance.getSharedPreferences(Game.instance.getPackageName() + "_preferences",
        Context.MODE_PRIVATE).edit();
    editor.putString(key, value);
    // Unlike savePreferenceBoolean, this commits on the caller's thread and blocks until the write
    // finishes.
    editor.commit();
  }

  public static int doubleTapInterval = 388;
  public static int screenOrientation = 4;
  public static boolean disableDictionary = false;
  public static boolean wordsByStep = false;
  public static boolean starExchange = false;
  public static boolean nextTurnWarning = false;
  public static boolean goodLetters = false;

  public static boolean soundOnStart = true;
  public static boolean vibroOnStart = true;
  public static boolean askReview = true;
  public static boolean zoomByVolume = false;
  public static int findWordMoveFilter = 15;
  public static boolean adSoundDown = false;
  public static boolean hintsAvailable = false;
  public static boolean extraOption = false;
  public static boolean spareOption = false;
  public static boolean remotePushNotify = true;
  public static boolean fastAnimation = false;
  public static boolean enableChat = true;
  /**
   * 24 * 60 * 60 * 1000 = 86,400,000 is computed in int arithmetic and fits below the int limit
   * before widening to long.
   */
  public static long oneDayMillis = 24 * 60 * 60 * 1000;
  public static boolean showPopupRules = true;
  public static boolean lastSyncPending = true;
  public static boolean hideGlSurface = false;
  public static int gpPayForce = 5;

  public static boolean toolWaitShadow = true;
  // Set from the remote config: the direct-play save format (JSON when set), the daily progress
  // panel and the lowest build allowed for direct play.
  public static boolean touchHintsEnabled;
  public static boolean dailyProgressEnabled;
  public static int defaultBuildNumber;

  /**
   * Maps the four supported limits to the first four entries of recomended_score_limit: 0 gives
   * entry 0, 100 entry 1, 200 entry 2 and 300 entry 3; any other value gives an empty string.
   */
  public static String getScoreLimitLabel() {
    String[] recomendedScoreLimits = Game.appResources.getStringArray(R.array.recomended_score_limit);
    String[] scoreLimitSelection = Game.appResources.getStringArray(R.array.array_score_limit);

    if (scoreLimit == 0) return recomendedScoreLimits[0];
    if (scoreLimit == 100) return recomendedScoreLimits[1];
    if (scoreLimit == 200) return recomendedScoreLimits[2];
    if (scoreLimit == 300) return recomendedScoreLimits[3];
    return "";
  }

  /**
   * Time limits of 0, 30, 120, 180 and 300 minutes pick entries 0 to 4 of array_game_time;
   * anything else gives an empty string.
   */
  public static String getGameTimeLabel() {
    String[] gameTimeArray = Game.appResources.getStringArray(R.array.array_game_time);
    if (gameTimeMinutes == 0) return gameTimeArray[0];
    if (gameTimeMinutes == 30) return gameTimeArray[1];
    if (gameTimeMinutes == 120) return gameTimeArray[2];
    if (gameTimeMinutes == 180) return gameTimeArray[3];
    if (gameTimeMinutes == 300) return gameTimeArray[4];
    return "";
  }

  /**
   * Returns null for 0 but an empty string for an unknown value, so callers that test only for
   * null will show an empty hint in the latter case.
   */
  public static String getGameTimeHint() {
    if (gameTimeMinutes == 0) return null;
    if (gameTimeMinutes == 30) return Game.appResources.getString(R.string.game_time_30);
    if (gameTimeMinutes == 120) return Game.appResources.getString(R.string.game_time_120);
    if (gameTimeMinutes == 180) return Game.appResources.getString(R.string.game_time_180);
    if (gameTimeMinutes == 300) return Game.appResources.getString(R.string.game_time_300);
    return "";
  }

  public static int gameTimeMinutes = 0;

  public static int scoreLimit = 0;
  public static boolean shakeToDrop = true;
  public static boolean setAwake = false;
  public static int inGameSearchTransparency = 255;

  public static int minWordLength;
  public static boolean wordLengthBonus;

  /**
   * With minWordLength 4, state 3 or 5 returns 4, while state 4 or 6 returns 0.
   */
  public static int getEffectiveMinWordLength() {
    // no word length filter from screen state 4 on, except state 5
    return GameScreen.state >= 4 && GameScreen.state != 5 ? 0 : minWordLength;
  }

  /**
   * Maps 0, 3, 4 and 5 to entries 0 to 3 of filter_length; any other length gives an empty string.
   */
  public static String getMinWordLengthLabel() {
    String[] released = Game.appResources.getStringArray(R.array.filter_length);

    if (minWordLength == 0) return released[0];
    if (minWordLength == 3) return released[1];
    if (minWordLength == 4) return released[2];
    if (minWordLength == 5) return released[3];

    return "";
  }

  public static int gameType;
  // Nonzero while an online game is under way; the tournament queue is then refused.
  public static int onlineGameState;
  public static boolean doNotLeaveGame = false;
  public static boolean dictionaryNotification = true;
  public static boolean dailyGameNotification = true;
  public static boolean notifyUniqueWords = false;
  public static boolean advancedLog = false;
  public static int touchShiftFix;
  public static boolean unresetBonus;
  public static boolean showDictionaryChanges;

  public static float scaleToDropValue = 2;
  public static boolean scaleToDrop;
  public static boolean scaleEnabled = true;
  public static int cursorShiftY;
  public static int cursorShiftX;
  public static int endTurnSoundFile;
  public static int bagSet;
  public static int dialogAnimation = 1;
  public static float soundVolume = 1.0f;
  public static boolean autoExitAfterGame;
  public static boolean showAutoDescription = true;
  public static boolean useAutoHints = true;
  public static int aiSolverVersion;
  public static boolean directDialogOnBack = true;
  public static int aiDeepSolverLevel = 2;
  public static int inGameNotificationImportance = -1;
  public static boolean useSound = true;
  public static boolean useSoundMirror = true;
  /**
   * The ten keys copied by backupPreferences; Arrays.asList gives a fixed-size list, so adding or
   * removing keys at runtime throws UnsupportedOperationException.
   */
  public static final List preferenceKeys = Arrays.asList("GAME_TIME", "GAME_TYPE", "GAME_MINIMUM_WORD_LENGTH", "BAG_SET",
      "GAME_SCORE_LIMIT", "WORDS_BY_STEP", "STAR_EXCHANGE", "UNRESET_BONUS", "GOOD_LETTERS", "WORD_LENGTH_BONUS");

  /**
   * Copies each key in preferenceKeys that is present in the store to "saved@" plus the key, e.g.
   * GAME_TYPE "1" becomes saved@GAME_TYPE "1", and leaves the original in place for
   * migrateSavedPreferences to restore later. Keys absent from the store leave any earlier backup
   * of them untouched, and values that are not String, Boolean or Integer are not copied.
   */
  public static void backupPreferences(final Game game) {
    SharedPreferences prefs = game.getSharedPreferences(game.getPackageName() + "_preferences",
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    Map<String, ?> map = prefs.getAll();
    Set<String> mapKeys = map.keySet();
    for (String s : mapKeys) {
      if (s.startsWith("saved@")) {
        continue;
      }
      if (preferenceKeys.contains(s)) {
        if (map.get(s) instanceof String) {
          String v = (String) map.get(s);
          editor.putString("saved@" + s, v);
        } else if (map.get(s) instanceof Boolean) {
          Boolean v = (Boolean) map.get(s);
          editor.putBoolean("saved@" + s, v);
        } else if (map.get(s) instanceof Integer) {
          Integer v = (Integer) map.get(s);
          editor.putInt("saved@" + s, v);
        }
      }
    }
    editor.commit();
  }

  /**
   * Advances bagSet to the entry after its current value in the bag_sets resource and wraps to 0
   * after the last one; entries are parsed as ints, so a non-numeric entry throws. If the array
   * held 0, 2 and 5, bagSet 2 would become 5 and 5 would become 0. A value not in the array is
   * left as it is but still saved.
   */
  public static void cycleBagSet() {
    String[] sets = Game.appResources.getStringArray(R.array.bag_sets);
    for (int i = 0; i < sets.length; i++) {
      int k = Integer.parseInt(sets[i]);
      if (bagSet == k) {
        if (i < sets.length - 1) {
          // Stepping i here and then breaking ends the loop, so bagSet moves by exactly one entry
          // instead of matching again on its new value.
          i++;
          bagSet = Integer.parseInt(sets[i]);
        } else {
          bagSet = 0;
        }
        break;
      }
    }
    // Saved as a decimal string because loadPreferences reads BAG_SET with getString and parses
    // it.
    savePreferenceString("BAG_SET", bagSet + "");
  }

}
