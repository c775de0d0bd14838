/*
 * Runs the game's main menu on the GL surface: it builds the menu buttons once, swaps which of
 * them are in the scene, positions them, draws the backdrop and turns each button press into an
 * action. Every button is created in loadResources with an integer action id and this screen as
 * listener, so a press arrives in onResult, which changes menuState or opens a dialog, activity or
 * background request. Any change of menuState must be followed by rebuildButtons, which detaches
 * the known buttons and re-adds the group for the current state, and usually by layoutButtons,
 * which recomputes positions from AngleSurfaceView's scale values. Background work goes through
 * observers added to Game.disposables or through plain threads, and most of the state read here
 * lives in Game.preferences and GameSettings statics.
 */
package ai.solver;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.ChampionsLeagueActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SettingsActivity;
import com.obnevo.cyviza.StepperTutorial;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;
import com.obnevo.cyviza.dictionary.WordHistoryList;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.obnevo.cyviza.dictionary.WordSearchActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import app.billing.PurchaseManager;
import app.callbacks.MultiTypeHandler;
import app.dictionary.ui.RandomUtil;
import app.dictionary.ui.TwoPlayerState;
import app.dictionary.ui.TwoPlayersDialogTask;
import app.dictionary.ui.UiUtils;
import app.dispatch.DispatchRunnable;
import app.cyviza.ui.DialogTask;
import app.game.GameEventHandler;
import app.log.AuthManager;
import app.log.DebugLog;
import app.tasks2.StartupTask;
import app.ui2.BoardActions;
import app.ui2.BoardScene;
import app.ui2.BonusItem;
import app.ui2.BonusPurchaseTask;
import app.ui2.DelayedUiTask;
import app.ui2.DialogClickHandler;
import app.ui2.DialogClickHandler2;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.GameSettings;
import app.ui2.IconBadge;
import app.ui2.IntCallback;
import app.ui2.ItemAdapter2;
import app.ui2.LevelIndicator;
import app.ui2.GameButton;
import app.ui2.RequestSource;
import app.ui2.TutorialHelper;
import app.util.ActionHandler;
import handlers.ErrorHandlers;
import game.ui.GameCounterCallback;
import game.ui.InviteDialogs;
import ui.CallbackHub;
import layout.LayoutMath;
import observers.ConsumerObserver;
import app.inappmessaging.builders.Bound;
import helpers.CacheFileHelper;
import app.ui2.TextLabel;
import app.ui2.Scene;
import app.ui2.Texture;
import single.TaskScheduler;
import schedulers.SchedulerProvider;
import sources.CallableSource;
import schedulers.CacheStrategy;
import ui.Disposables;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.microedition.khronos.opengles.GL10;

/**
 * Main menu drawn on the GL surface. Each GameButton carries an action id that comes back
 * through onResult, and menuState picks which group of buttons is in the scene.
 */
public final class MainMenuScreen extends Engine implements IntCallback {
   /**
    * Shared by all instances; layoutButtons multiplies it into the x offsets of the top-row icons
    * and the y of the share and invite icons, and rebuildButtons starts an animation task while it
    * is below 1.
    */
   public static float slideProgress;
   /**
    * Texture region for the middle strip, drawn from logoOffset down to roHeight minus
    * footerHeight.
    */
   public int[] gridRegion;
   /**
    * Recomputed on every drawScene as roWidth * 0.6625, so it follows the current surface width.
    */
   public float footerHeight;
   /**
    * Region for the bottom strip, drawn starting at roHeight - footerHeight.
    */
   public int[] footerRegion;
   public int selectedIndex;
   /**
    * Sends action 1, and also marks that all buttons exist: loadResources builds them only while
    * it is null and layoutButtons does nothing until it is set.
    */
   public GameButton newGameButton;
   public GameButton resumeButton;
   public GameButton navigatorButton;
   public GameButton profileButton;
   public GameButton settingsButton;
   public GameButton multiplayerButton;
   public GameButton onlineButton;
   public GameButton friendsButton;
   public GameButton inviteButton;
   public GameButton rankingButton;
   public GameButton achievementsButton;
   public GameButton rulesButton;
   public GameButton dictionaryButton;
   public GameButton historyButton;
   public GameButton statsButton;
   public GameButton personalDictButton;
   public GameButton exitButton;
   public GameButton onlineBackButton;
   public GameButton contractButton;
   public GameButton rankGameButton;
   public GameButton extrasButton;
   public GameButton leaderboardButton;
   public GameButton contractBackButton;
   public GameButton infoButton;
   public GameButton timeInfoButton;
   public GameButton extrasBackButton;
   public GameButton updateButton;
   public GameButton refreshButton;
   public GameButton contactButton;
   public GameButton syncButton;
   public GameButton sideButton;
   public GameButton supportButton;
   public GameButton proButton;
   public GameButton tutorialButton;
   public GameButton loginButton;
   public GameButton signupButton;
   /**
    * Sends action 2, the same id as navigatorButton, so it opens the settings activity.
    */
   public GameButton shopButton;
   public GameButton aiButton;
   public GameButton playerButton;
   public GameButton newProfileButton;
   public GameButton shareButton;
   public GameButton inviteFriendButton;
   /**
    * Faint version label with a purchase prefix; created once, the first time loadResources builds
    * the buttons.
    */
   public TextLabel backgroundLabel;
   /**
    * Level indicator wired to action 999, which opens the bonus list dialog in onResult; null
    * until loadResources runs.
    */
   public LevelIndicator gemsPanel;
   /**
    * Shows the user tag; stays null when no login existed at load time, which is why drawScene
    * checks it.
    */
   public TextLabel proLabel;
   /**
    * Everything rebuildButtons and releaseTextures detach in a loop; filled once in loadResources,
    * holding either loginButton or signupButton depending on the login at that moment.
    */
   public ArrayList buttonList;
   /**
    * Language-specific texture looked up by resource name; drawScene binds it before drawing the
    * backdrop regions.
    */
   public Texture splashTexture;
   /**
    * Counts down by the frame delta in updateAnimation; while above zero it drives fadeAlpha and
    * keeps the screen dirty.
    */
   public float slideTimer;
   /**
    * Shared background of the five large icon buttons; onSurfaceRecreated replaces it and
    * reassigns it to each of them.
    */
   public Texture bgTexture;
   /**
    * Alpha for the title, footer and grid strips; pinned to 1 once slideTimer runs out.
    */
   public float fadeAlpha;
   /**
    * Drawn in black over the whole surface plus edgeMargin, so it fills the screen before the
    * faded strips go on top.
    */
   public int[] panelRegion;
   /**
    * Selects the button group in rebuildButtons; 0 is the state onBackPressed returns to and
    * leaves the activity from, 1 to 5 are reached from onResult, and any other value adds only the
    * shared header items.
    */
   public int menuState;
   /**
    * Added as engine elements in loadResources, so the element loops in drawScene and
    * updateAnimation draw and step them.
    */
   public AnimatedCell[] ambientSprites;
   /**
    * State that action 23 returns to; setMenuState resets it to -1, and at -1 action 23 falls back
    * to state 2.
    */
   public int pendingState;
   /**
    * Drawn across the top at full width and logoOffset height.
    */
   public int[] titleRegion;
   /**
    * Height of the title strip, set every frame to roWidth * 0.46875; the grid strip starts at
    * this y.
    */
   public float logoOffset;

   /**
    * Starts a single-player game against the AI. Settings are reloaded first so the tracked
    * difficulty is the stored one; the saved flag is cleared with a synchronous commit before
    * showScreen(1), so the resume button is no longer added on the next rebuild, since
    * rebuildButtons and layoutButtons both test that flag.
    */
   public static void startNewGame() {
      GameSettings.loadPreferences(Game.instance);
      Game.trackEvent(1, "Меню", "Новая Против ПК", "Игра");
      Game.trackEvent(1, "Игра_Против_ПК", "" + GameSettings.gameDifficulty, "Игра");
      // Mode 0 is also what action 3 sets before resuming, so both paths open screen 1 in the same
      // mode.
      GameScreen.gameMode = 0;
      SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Game.instance).edit();
      editor.putBoolean("saved", false);
      editor.commit();
      Game.gameScreen.showScreen(1);
   }

   /**
    * Runs for action 16. Fetches through RequestSource(3) on the background scheduler and hands
    * the outcome to the MenuRequestCallback and GameEventHandler pair; the observer is added to
    * Game.disposables so it is disposed together with the game's other subscriptions.
    */
   public static void requestRatingUpdate() {
      if (Dictionary.getStoredInt("ob_er") <= 0) {
         Dictionary.getStoredInt("ob_rank");
      }

      Disposables disposables = Game.disposables;
      AlertDialog pendingDialog = DialogHelper.confirmDialog;
      CacheFileHelper request = new RequestSource(3).subscribeOn(CacheStrategy.background());
      MenuRequestCallback continuation = new MenuRequestCallback(6);
      GameEventHandler handler = new GameEventHandler(5);
      ConsumerObserver observer = new ConsumerObserver(continuation, handler, 1);
      request.subscribeWith(observer);
      disposables.add(observer);
   }

   /**
    * Joins the matchmaking queue. A non-default game type only shows a warning and does not stop
    * the join; the queue dialog is shown before QueueJoinTask starts on its own thread named "play
    * rank game", which keeps the join off the calling thread. Both parameters go unchanged to
    * QueueJoinTask.
    */
   public static void startRankGame(int isRanked, int gameMode) {
      if (!GameSettings.isGameTypeDefault()) {
         Game.showMessage(Game.appResources.getString(R.string.menu4_rank_rules_differ));
      }

      DialogHelper.showDialogQueue(Game.instance);
      new Thread(new QueueJoinTask(isRanked, gameMode), "play rank game").start();
   }

   /**
    * Checks the daily progress counters, shows the progress dialog for the first counter marked
    * for today, and grants one gem when exactly 5 or 10 games are reached. Counter 1 is tracked as
    * Online and counter 2 as AI; only one is handled per call, counter 1 first. Nothing happens
    * while Game.isBusy or when the feature is off.
    */
   public static void showDailyProgressReward() {
      if (!Game.isBusy && GameSettings.dailyProgressEnabled) {
         boolean onlineProgress = Dictionary.wasUsedToday("daily_progress_1");
         int rewardGems;
         if (onlineProgress) {
            // The stored string is a comma list whose first value is the day of year it was
            // written and second the game count; "123,5,0" read on day 123 gives 5 games, read on
            // any other day 0.
            int[] progress = Dictionary.parseIntList(Game.preferences.getString("daily_progress_1", "0,0,0"));
            int gamesToday;
            // Field 6 of Calendar is DAY_OF_YEAR.
            if (Calendar.getInstance().get(6) == progress[0]) {
               gamesToday = progress[1];
            } else {
               gamesToday = 0;
            }

            // The analytics event is sent only when a milestone is hit exactly.
            if (gamesToday == 10 || gamesToday == 5) {
               Game.trackEvent(1, "cyviza_daily_progress", "Online " + gamesToday, "Игра");
            }

            // Above 10 games no dialog appears, and the today flag stays set because clearDailyUse
            // below is not reached.
            if (gamesToday > 10) {
               return;
            }

            // The goal is the next milestone: 0 to 5 games show 5, 6 to 10 show 10. With 7 games
            // the dialog gets goal 10 and count 7, and no gem is granted.
            int goal = gamesToday > 5 ? 10 : 5;
            if (gamesToday != 5 && gamesToday != 10) {
               rewardGems = 0;
            } else {
               rewardGems = 1;
            }

            // Clearing the today flag before posting the dialog means a later menu load the same
            // day skips this counter unless it is marked again.
            Dictionary.clearDailyUse("daily_progress_1");
            Activity activity = Game.instance;
            AlertDialog pendingDialog = DialogHelper.confirmDialog;
            // The dialog is built on the UI thread; the second argument is 1 here and 2 in the AI
            // branch, with goal and count passed through.
            activity.runOnUiThread(new DelayedUiTask(activity, 1, goal, gamesToday, 1));
         } else if (Dictionary.wasUsedToday("daily_progress_2")) {
            int[] progress = Dictionary.parseIntList(Game.preferences.getString("daily_progress_2", "0,0,0"));
            int gamesToday;
            if (Calendar.getInstance().get(6) == progress[0]) {
               gamesToday = progress[1];
            } else {
               gamesToday = 0;
            }

            if (gamesToday == 10 || gamesToday == 5) {
               Game.trackEvent(1, "cyviza_daily_progress", "AI " + gamesToday, "Игра");
            }

            if (gamesToday > 10) {
               return;
            }

            int goal = gamesToday > 5 ? 10 : 5;
            rewardGems = gamesToday != 5 && gamesToday != 10 ? 0 : 1;
            Dictionary.clearDailyUse("daily_progress_2");
            Activity activity = Game.instance;
            AlertDialog pendingDialog = DialogHelper.confirmDialog;
            activity.runOnUiThread(new DelayedUiTask(activity, 2, goal, gamesToday, 1));
         } else {
            // For the third counter nothing is shown and no gem is granted.
            Dictionary.wasUsedToday("daily_progress_3");
            rewardGems = 0;
         }

         // Only 1 can reach here. The gem request runs on SchedulerProvider.scheduler and is
         // observed on the background scheduler, with BonusPurchaseTask receiving the amount.
         if (rewardGems > 0) {
            Disposables disposables = Game.disposables;
            CacheFileHelper task = Dictionary.newFormat(rewardGems, "daily_gems")
                  .subscribeOn(SchedulerProvider.scheduler)
                  .observeOn(CacheStrategy.background());
            BonusPurchaseTask purchaseTask = new BonusPurchaseTask(rewardGems, 4);
            MenuRequestCallback continuation = new MenuRequestCallback(9);
            ConsumerObserver observer = new ConsumerObserver(continuation, purchaseTask, 0);
            task.subscribe(observer);
            disposables.add(observer);
         }
      }
   }

   /**
    * Needs both the user setting and the remote flag, otherwise nothing is requested.
    * RequestSource(4) runs on SchedulerProvider.scheduler and is observed on the background
    * scheduler; GameCounterCallback(this, 3) gets this screen so the result can act on it.
    * loadResources calls this on every load.
    */
   public final void scheduleDailyNotification() {
      if (GameSettings.dailyGameNotification && Game.remoteConfig.getBoolean("cyviza_notify_daily_game")) {
         Disposables disposables = Game.disposables;
         CacheFileHelper request = new RequestSource(4);
         TaskScheduler scheduler = SchedulerProvider.scheduler;
         CacheFileHelper scheduled = request.subscribeOn(scheduler).subscribeOn(scheduler).observeOn(CacheStrategy.background());
         GameCounterCallback callback = new GameCounterCallback(this, 3);
         MenuRequestCallback continuation = new MenuRequestCallback(8);
         ConsumerObserver observer = new ConsumerObserver(callback, continuation, 1);
         scheduled.subscribeWith(observer);
         disposables.add(observer);
      }
   }

   /**
    * Resets the scene to match menuState. All buttons are detached first so switching states never
    * leaves the previous group behind, then the header items common to every state go in, then the
    * state's own group. Positions are not touched, so callers usually follow with layoutButtons.
    */
   public final void rebuildButtons() {
      Iterator iterator = this.buttonList.iterator();

      while (iterator.hasNext()) {
         GameButton button = (GameButton) iterator.next();
         Scene.detach(button);
      }

      // buttonList holds only one of login and signup, so both are detached by name.
      Scene.detach(this.loginButton);
      Scene.detach(this.signupButton);

      // Only one of playerButton and aiButton shows, chosen by game type; layoutButtons puts both
      // in the same column.
      if (GameSettings.isGameTypeDefault()) {
         this.scene.addChild(this.playerButton);
      } else {
         this.scene.addChild(this.aiButton);
      }

      this.scene.addChild(this.newProfileButton);
      this.scene.addChild(this.shareButton);
      // The remote flag is read on every rebuild, so the invite-friend icon can appear or vanish
      // without a restart.
      if (Game.remoteConfig.getBoolean("cyviza_use_realtime_database")) {
         this.scene.addChild(this.inviteFriendButton);
      }

      // gemsPanel is null until loadResources has built the buttons.
      LevelIndicator panel = this.gemsPanel;
      if (panel != null) {
         this.scene.addChild(panel);
      }

      // While the slide-in has not finished, each rebuild starts a DelayedActionTask for this
      // screen on its own thread.
      if (slideProgress < 1.0F) {
         DebugLog.logInfoTagged("CYVIZA", "Animate");
         new Thread(new DelayedActionTask(this, 2)).start();
      }

      switch (this.menuState) {
         case 0:
            this.scene.addChild(this.newGameButton);
            this.scene.addChild(this.profileButton);
            this.scene.addChild(this.shopButton);
            // Resume shows only for a saved game whose multiplayer value is below 2; layoutButtons
            // uses the same test to move newGameButton down a slot.
            if (Game.preferences.getBoolean("saved", false) && Game.preferences.getInt("multiplayer", 0) < 2) {
               this.scene.addChild(this.resumeButton);
            }

            this.scene.addChild(this.settingsButton);
            this.scene.addChild(this.multiplayerButton);
            this.scene.addChild(this.onlineButton);
            this.scene.addChild(this.tutorialButton);
            if (!PurchaseManager.isPremium(Game.instance)) {
               // Without premium one of the two corner buttons is picked at random.
               if ((int) (RandomUtil.nextRandom() * 100) > 20) {
                  this.scene.addChild(this.supportButton);
               } else {
                  this.scene.addChild(this.proButton);
               }
            } else {
               this.scene.addChild(this.proButton);
            }

            // Same login test as in loadResources: a non-blank login adds loginButton, otherwise
            // signupButton; both send action 46, which branches on login again.
            String userName = Game.getLogin(null);
            if (userName != null && userName.trim().length() != 0) {
               this.scene.addChild(this.loginButton);
            } else {
               this.scene.addChild(this.signupButton);
            }
            break;
         case 1:
            // The tutorial activity starts on every rebuild of state 1 while all three conditions
            // hold; its last page's button (androidx.navigation.j kind 10) sets tutor_finished.
            if (Game.isFirstLaunch() && Game.preferences.getInt("num_starts", 0) < 3 && !Game.preferences.getBoolean("tutor_finished", false)) {
               Intent intent = new Intent(Game.instance, StepperTutorial.class);
               Game.instance.startActivity(intent);
            }

            this.scene.addChild(this.dictionaryButton);
            this.scene.addChild(this.historyButton);
            // statsButton sends action 9, which calls bluetoothAdapter.isEnabled, so adding it
            // only with a non-null adapter keeps that call from running without one.
            if (Game.bluetoothAdapter != null) {
               this.scene.addChild(this.statsButton);
            }

            this.scene.addChild(this.personalDictButton);
            this.scene.addChild(this.exitButton);
            break;
         case 2:
            this.scene.addChild(this.onlineBackButton);
            this.scene.addChild(this.contractButton);
            this.scene.addChild(this.rankGameButton);
            // extrasButton follows lastSyncPending here as well as when buttonList is filled.
            if (!GameSettings.lastSyncPending) {
               this.scene.addChild(this.extrasButton);
            }

            this.scene.addChild(this.leaderboardButton);
            break;
         case 3:
            this.scene.addChild(this.contractBackButton);
            this.scene.addChild(this.infoButton);
            this.scene.addChild(this.timeInfoButton);
            break;
         case 4:
            this.scene.addChild(this.extrasBackButton);
            this.scene.addChild(this.updateButton);
            this.scene.addChild(this.refreshButton);
            this.scene.addChild(this.contactButton);
            this.scene.addChild(this.syncButton);
            // Contact is touchable only when the login differs from the user email; when both
            // calls return the empty default, it is not touchable.
            this.contactButton.setTouchable(!Game.getLogin("").equals(Game.getUserEmail("")));
            break;
         case 5:
            this.scene.addChild(this.friendsButton);
            this.scene.addChild(this.inviteButton);
            this.scene.addChild(this.achievementsButton);
            this.scene.addChild(this.rulesButton);
            this.scene.addChild(this.rankingButton);
            this.scene.addChild(this.exitButton);
            break;
         default:
            break;
      }
   }

   /**
    * Starts a thread that receives this screen and counterType; action 40 calls it for types 1 and
    * 2 right after switching to state 5.
    */
   public final void refreshDictionaryCounter(int counterType) {
      Disposables disposables = Game.disposables;
      DebugLog.logInfoTagged("CYVIZA", "updateDictionaryNotifyCounter");
      new Thread(new androidx.core.content.res.a_2(this, counterType, 11)).start();
   }

   /**
    * Entry point for every button press; actionId is the id the button was built with in
    * loadResources. 50, 55 and 60 are handled by the outer ifs, then 999 and 32111, then the
    * switch; ids with no case, such as 22, 28 and 29, do nothing.
    */
   @Override
   public final void onResult(int actionId) {
      if (actionId != 50) {
         if (actionId != 55) {
            Game owner = Game.instance;
            if (actionId != 60) {
               // Used only by case 23, as the state to return to when pendingState is -1.
               int fallbackState = 2;
               if (actionId == 999) {
                  // The bonus list needs a signed-in user; without one, alert 111 asks to sign in,
                  // the same alert action 32 shows.
                  if (Game.getLogin(null) != null) {
                     DialogHelper.showNextDialog();
                     DialogHelper.pendingCountA = 0;
                     FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                     View dialogView = Game.instance.getLayoutInflater().inflate(R.layout.dialog_menu_bonus_list, null);
                     RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.menu4_bonus_list);
                     // The list starts with a single placeholder item showing the loading string;
                     // the runnable started on a thread below also receives the adapter.
                     ArrayList items = new ArrayList<>();
                     items.add(new BonusItem(-1, Game.appResources.getString(com.tapjoy.sdk.R.string.loading), "", -1, -1, 0.0F, null));
                     ItemAdapter2 adapter = new ItemAdapter2(Game.instance, items);
                     recyclerView.setLayoutManager(new LinearLayoutManager(Game.instance));
                     recyclerView.setNestedScrollingEnabled(false);
                     recyclerView.setAdapter(adapter);
                     TextView infoText = (TextView) dialogView.findViewById(R.id.bonus_list_info);
                     String baseUrl = Dictionary.domain;
                     // RequestSource(2) runs on SchedulerProvider.scheduler and is observed on the
                     // background scheduler, feeding the info text handler; errors go to
                     // ERROR_LOGGER.
                     CacheFileHelper request = new RequestSource(2).subscribeOn(SchedulerProvider.scheduler).observeOn(CacheStrategy.background());
                     MultiTypeHandler handler = new MultiTypeHandler(infoText, 18);
                     ConsumerObserver observer = new ConsumerObserver(handler, ErrorHandlers.ERROR_LOGGER, 1);
                     request.subscribeWith(observer);
                     Game.disposables.add(observer);
                     builder.setPositiveButton(Game.appResources.getString(R.string.bonus_list_apply), new DialogClickHandler2(adapter, 2));
                     builder.setNeutralButton(Game.appResources.getString(ru.evtatia.sdk.auth.R.string.close), new DialogClickHandler(17));
                     builder.setCustomView(dialogView);
                     AlertDialog dialog = builder.create();
                     // A transparent window background with a 0.7 dim lets the custom layout draw
                     // its own frame over the dimmed menu.
                     dialog.getWindow().setDimAmount(0.7F);
                     dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                     new Thread(new DispatchRunnable(25, dialog, false, adapter)).start();
                     adapter.listener = new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener(dialog,
                           adapter, infoText, 14);
                     dialog.show();
                     Dictionary.styleDialog(dialog);
                     // AlertDialog.getButton returns the button only once the dialog has been
                     // shown, which is why the positive apply button is hidden after show().
                     dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
                     return;
                  }

                  Game.instance.showAlert(111, Game.appResources.getString(R.string.settings_warning), Game.appResources.getString(R.string.sign_in_required));
                  return;
               }

               // 32111 posts DialogTask type 3 to the UI thread; no button built in loadResources
               // uses this id.
               if (actionId == 32111) {
                  Activity activity = Game.instance;
                  activity.runOnUiThread(new DialogTask(activity, 3));
                  return;
               }

               switch (actionId) {
                  case 1:
                     // Action 1 starts a game right away only when hints are available and
                     // num_starts is below 1; otherwise it opens state 1 without calling
                     // layoutButtons, unlike the other state switches.
                     if (GameSettings.hintsAvailable) {
                        SharedPreferences prefs = Game.preferences;
                        if (prefs != null && prefs.getInt("num_starts", 0) < 1) {
                           Game.trackEvent(1, "first_game_play", "new_game", "Игра");
                           startNewGame();
                           return;
                        }
                     }

                     this.setMenuState(1);
                     this.rebuildButtons();
                     return;
                  case 2: {
                     Disposables disposables = Game.disposables;
                     // Action 2 comes from navigatorButton and shopButton alike.
                     owner.startActivity(new Intent(owner, SettingsActivity.class));
                     return;
                  }
                  case 3:
                     // Action 3 resumes: mode 0 and screen 1 as in startNewGame, but the saved
                     // flag is kept.
                     Game.trackEvent(1, "Меню", "Продолжить", "Игра");
                     GameScreen.gameMode = 0;
                     Game.gameScreen.showScreen(1);
                     return;
                  case 4:
                     // Action 4, sent by onlineButton, closes the activity.
                     Game.instance.finish();
                     return;
                  case 5: {
                     // Action 5 builds the questions dialog; each expandable panel gets its body
                     // rendered and a toggle on its expand button.
                     Game.trackEvent(1, "Меню", "Вопросы", "Игра");
                     AlertDialog pendingDialog = DialogHelper.confirmDialog;
                     FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                     View dialogView = Game.instance.getLayoutInflater().inflate(R.layout.dialog_menu_questions, null);
                     for (View panelView : (ArrayList<View>) UiUtils.findExpandPanels((ViewGroup) dialogView)) {
                        LinearLayout contentView = (LinearLayout) panelView.findViewById(R.id.menu4_panel_content);
                        LinearLayout expandButton = (LinearLayout) panelView.findViewById(R.id.menu4_expand_button);
                        AppCompatButton actionButton = (AppCompatButton) panelView.findViewById(R.id.menu4_action_button);
                        TextView contentText = (TextView) panelView.findViewById(ru.evtatia.sdk.auth.R.id.textView);
                        // The body is stored as HTML markup in the layout and replaced by its
                        // rendered form; flag 0 is Html.FROM_HTML_MODE_LEGACY.
                        contentText.setText(Html.fromHtml(contentText.getText().toString(), 0));
                        expandButton.setOnClickListener(new com.google.android.material.datepicker.n(contentView, 4));
                        // An action button gets a click listener only when it exists and carries a
                        // non-empty tag.
                        if (actionButton != null && !TextUtils.isEmpty(actionButton.getTag().toString())) {
                           actionButton.setOnClickListener(new LinkExitListener(0));
                        }
                     }

                     builder.setNegativeButton(Game.appResources.getString(ru.evtatia.sdk.auth.R.string.close), new DialogClickHandler(19));
                     builder.setCustomView(dialogView);
                     AlertDialog dialog = builder.create();
                     dialog.getWindow().setDimAmount(0.7F);
                     dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                     dialog.show();
                     Dictionary.styleDialog(dialog);
                     return;
                  }
                  case 6: {
                     SharedPreferences prefs = Game.preferences;
                     // Action 6, from dictionaryButton, reads the saved game to decide whether to
                     // ask before replacing it.
                     boolean saved = prefs.getBoolean("saved", false);
                     int difficulty = prefs.getInt("diff", GameSettings.gameDifficulty);
                     int multiplayer = prefs.getInt("multiplayer", 0);
                     int userScore = prefs.getInt("userscore", 0);
                     int aiScore = prefs.getInt("aiscore", 0);
                     // Confirmation is asked only for a saved single-player game the user is
                     // losing with more than 100 points: user 150 against AI 200 asks, user 90
                     // against 200 starts directly, as does any tie.
                     if (saved && multiplayer == 0 && aiScore > userScore && userScore > 100) {
                        Game game = Game.instance;
                        String title = Game.appResources.getString(R.string.settings_warning);
                        String message = Game.appResources.getString(R.string.menu4_new_game_confirm);
                        // The listener keeps the saved difficulty for use if the user confirms.
                        DialogClickListener onConfirm = new DialogClickListener(this, difficulty, 0);
                        DialogHelper.showYesNoDialog(game, title, message, onConfirm);
                        return;
                     }

                     this.onStartClicked();
                     return;
                  }
                  case 7: {
                     Game game = Game.instance;
                     AlertDialog twoPlayerDialog = TwoPlayerState.dialog;
                     // Action 7, from historyButton, opens the two-player dialog on the UI thread.
                     game.runOnUiThread(new TwoPlayersDialogTask(game));
                     return;
                  }
                  case 8:
                     // Action 8, from personalDictButton, opens state 2 and lays it out.
                     this.setMenuState(2);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 9:
                     Game.trackEvent(1, "Меню", "Новая Интернет Bluetooth", "Игра");
                     Game.trackEvent(1, "Игра_Bluetooth", "", "Игра");
                     // Action 9 asks the system to enable Bluetooth when it is off; the answer
                     // comes back to the activity with request code 9994 instead of a game
                     // starting here.
                     if (!Game.bluetoothAdapter.isEnabled()) {
                        Game.instance.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 9994);
                        return;
                     }

                     Game.startOnlineRegularGame();
                     return;
                  case 10:
                     // Action 10, from exitButton, returns to state 0, the same as pressing back
                     // in a sub-menu.
                     this.setMenuState(0);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 11:
                     Game.trackEvent(1, "Меню", "Фейсбук", "Игра");
                     // Actions 11 to 13 restore a sign-in session with provider codes 2, 3 and 4;
                     // action 13 clears the current session first.
                     AuthManager.restoreSession(2, new ActionHandler(29));
                     return;
                  case 12:
                     Game.trackEvent(1, "Меню", "Вконтакте", "Игра");
                     AuthManager.restoreSession(3, new CallbackHub(29));
                     return;
                  case 13:
                     AuthManager.clearSession();
                     AuthManager.restoreSession(4, new ActionHandler(29));
                     return;
                  case 14:
                     // Action 14, from onlineBackButton, opens state 1.
                     this.setMenuState(1);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 15:
                     Game.trackEvent(1, "Меню", "Новая Интернет Договорные", "Игра");
                     // Action 15, from contractButton, opens state 3.
                     this.setMenuState(3);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 16:
                     // Action 16 comes from rankGameButton.
                     requestRatingUpdate();
                     return;
                  case 17:
                     // Action 17, from extrasButton, opens state 4.
                     this.setMenuState(4);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 18:
                     // Actions 18 and 30 make the same call; action 31 differs only in its second
                     // argument.
                     com.bumptech.glide.e.M(Game.instance, 0, R.drawable.menu_share_icon, 1);
                     return;
                  case 19:
                     // Action 19, from contractBackButton, returns to state 2.
                     this.setMenuState(2);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  case 20:
                     // Actions 20 and 21 show alert 110 with different title and text.
                     Game.instance.showAlert(110, Game.appResources.getString(R.string.menu4_info_title), Game.appResources.getString(R.string.menu4_info_text));
                     return;
                  case 21:
                     Game.instance.showAlert(110, Game.appResources.getString(R.string.menu_league_title), Game.appResources.getString(R.string.menu4_info_text2));
                     return;
                  case 23: {
                     // Action 23, from extrasBackButton, returns to pendingState when set; because
                     // setMenuState clears it, pressing this right after entering state 4 lands in
                     // state 2 unless pendingState was set after the switch.
                     int pending = this.pendingState;
                     this.setMenuState(pending != -1 ? pending : fallbackState);
                     this.rebuildButtons();
                     this.layoutButtons();
                     return;
                  }
                  case 24:
                     // Action 24, from updateButton, only shows alert 108.
                     Game.instance.showAlert(108, Game.appResources.getString(R.string.menu_league_closed), null);
                     return;
                  case 25:
                     // Action 25 re-lays out after the refresh so the login-dependent disabled
                     // states are recomputed.
                     Game.refresh();
                     this.layoutButtons();
                     return;
                  case 26:
                     Game.instance.showAlert(109, null, null);
                     return;
                  case 27:
                     // Action 27, from syncButton, runs StartupTask type 18 on a new thread.
                     new Thread(new StartupTask(18)).start();
                     return;
                  case 30:
                     com.bumptech.glide.e.M(Game.instance, 0, R.drawable.menu_share_icon, 1);
                     return;
                  case 31:
                     com.bumptech.glide.e.M(Game.instance, 1, R.drawable.menu_share_icon, 1);
                     return;
                  case 32: {
                     // Action 32 needs a login; with one, new_profile_view1 is stored, which stops
                     // loadResources from adding the "?" badge to newProfileButton when it builds
                     // the buttons again.
                     if (Game.getLogin(null) == null) {
                        Game.instance.showAlert(111, Game.appResources.getString(R.string.settings_warning), Game.appResources.getString(R.string.sign_in_required));
                        return;
                     }

                     SharedPreferences.Editor editor = Game.preferences.edit();
                     editor.putInt("new_profile_view1", 1);
                     editor.commit();
                     Game.instance.startActivity(new Intent(Game.instance, ProfileRatingActivity.class));
                     return;
                  }
                  case 33: {
                     Activity activity = Game.instance;
                     // Bound.showing is set before the task is posted, so a second press before
                     // the dialog closes returns early.
                     if (Bound.showing) {
                        return;
                     }

                     Bound.showing = true;
                     activity.runOnUiThread(new DialogTask(activity, 6));
                     return;
                  }
                  case 34:
                     // Action 34 comes from inviteFriendButton.
                     InviteDialogs.openMainMenu(Game.instance);
                     return;
                  case 40:
                     // Action 40, from multiplayerButton, opens state 5 and refreshes both
                     // dictionary counters.
                     this.setMenuState(5);
                     this.rebuildButtons();
                     this.layoutButtons();
                     this.refreshDictionaryCounter(1);
                     this.refreshDictionaryCounter(2);
                     return;
                  case 41:
                     // Actions 41 to 45 each reset BoardActions state before opening a dictionary
                     // activity; 42 and 43 open the same list with VOTE_ACTION 1 or 2.
                     BoardActions.resetState();
                     Game.instance.startActivity(new Intent(Game.instance, WordSearchActivity.class));
                     return;
                  case 42: {
                     BoardActions.resetState();
                     Intent intent = new Intent(Game.instance, WordListActivity.class);
                     intent.putExtra("VOTE_ACTION", 1);
                     Game.instance.startActivity(intent);
                     return;
                  }
                  case 43: {
                     BoardActions.resetState();
                     Intent intent = new Intent(Game.instance, WordListActivity.class);
                     intent.putExtra("VOTE_ACTION", 2);
                     Game.instance.startActivity(intent);
                     return;
                  }
                  case 44:
                     BoardActions.resetState();
                     Game.instance.startActivity(new Intent(Game.instance, WordHistoryList.class));
                     return;
                  case 45:
                     BoardActions.resetState();
                     Game.instance.startActivity(new Intent(Game.instance, PersonalDictionaryActivity.class));
                     return;
                  case 46:
                     // Action 46, from loginButton or signupButton, opens sign-up without a login
                     // and profile editing with one.
                     if (Game.getLogin(null) == null) {
                        Game.instance.startActivity(new Intent(Game.instance, SignUpActivity.class));
                        return;
                     }

                     Game.instance.startActivity(new Intent(Game.instance, ProfileEditActivity.class));
                     return;
                  case 47:
                     // Action 47 comes from profileButton.
                     UiUtils.shareApp(Game.instance, null);
                     Game.trackEvent(1, "Меню", "Пригласить", "Игра");
                     return;
                  default:
                     return;
               }
            } else if (Game.lastResultCode != 304) {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.getResources().getString(R.string.menu4_store_url)));
               Game.instance.startActivity(intent);
               return;
            }

            return;
         }

         // Action 55, from proButton, opens the league activity with a custom animation built from
         // two resource ids.
         ActivityOptions options = ActivityOptions.makeCustomAnimation(Game.appContext, R.attr.layout_minWidth, R.attr.layout_minHeight);
         Game.instance.startActivity(new Intent(Game.instance, ChampionsLeagueActivity.class), options.toBundle());
         return;
      }

      // Action 50, from supportButton, reloads the engine of whichever screen is current.
      Game.gameScreen.currentScreen.engine.reload();
   }

   /**
    * Draws the backdrop in layers, then the labels, then the elements. Strip heights derive from
    * width: at roWidth 1080 the title is 506.25 high and the footer 715.5, so on a 1920-high
    * surface the grid fills 1920 - 715.5 - 506.25 = 698.25.
    */
   @Override
   public final void drawScene(GL10 gl) {
      int index = 0;
      this.dirty = false;
      // 9729 is GL_LINEAR, so the splash texture is sampled with linear filtering.
      TutorialHelper.bindFilteredTexture(this.splashTexture, gl, 9729);
      // Black for the full-screen panel first, then white with fadeAlpha so the strips fade in as
      // slideTimer runs down.
      gl.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
      TutorialHelper.drawTexture(gl, this.panelRegion, 0.0F, 0.0F, AngleSurfaceView.roWidth + AngleSurfaceView.edgeMargin, AngleSurfaceView.roHeight + AngleSurfaceView.edgeMargin);
      gl.glColor4f(1.0F, 1.0F, 1.0F, this.fadeAlpha);
      float screenWidth = AngleSurfaceView.roWidth;
      float logoHeight = this.logoOffset = screenWidth * 0.46875F;
      TutorialHelper.drawTexture(gl, this.titleRegion, 0.0F, 0.0F, screenWidth, logoHeight);
      float footer = AngleSurfaceView.roWidth * 0.6625F;
      this.footerHeight = footer;
      TutorialHelper.drawTexture(gl, this.footerRegion, 0.0F, AngleSurfaceView.roHeight - footer, AngleSurfaceView.roWidth, footer);
      int[] grid = this.gridRegion;
      float logo = this.logoOffset;
      TutorialHelper.drawTexture(gl, grid, 0.0F, logo, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight - this.footerHeight - logo);
      TextLabel userLabel = this.proLabel;
      if (userLabel != null) {
         userLabel.draw(gl);
      }

      TextLabel versionLabel = this.backgroundLabel;
      if (versionLabel != null) {
         versionLabel.draw(gl);
      }

      this.dirty = false;
      // lastElement is inclusive, and empty slots are skipped.
      for (; index <= lastElement; index++) {
         AnimatedTile screen = elements[index];
         if (screen != null) {
            screen.draw(gl);
         }
      }

      // Leaves bgTexture bound, with the same filter, when drawing ends.
      TutorialHelper.bindFilteredTexture(this.bgTexture, gl, 9729);
   }

   /**
    * Back leaves the activity from state 0 and otherwise returns straight to state 0, skipping any
    * middle state; from state 3 it goes to 0, not to 2.
    */
   @Override
   public final void onBackPressed() {
      if (this.menuState == 0) {
         Game.instance.finish();
         return;
      }

      this.setMenuState(0);
      this.rebuildButtons();
      this.layoutButtons();
   }

   /**
    * Called whenever the screen's resources load. Textures are recreated on every call, while
    * buttons, panel and labels are built only the first time, guarded by newGameButton being null.
    * Each call then rebuilds the scene, starts a thread for this screen, and runs the daily
    * notification and progress checks; layoutButtons is not called here.
    */
   @Override
   public final void loadResources() {
      ArrayList buttons = this.buttonList;
      AngleSurfaceView surface = this.surface;
      // The splash drawable is chosen by language prefix; getIdentifier returns 0 when no drawable
      // has that name.
      this.splashTexture = new Texture(Game.instance.getResources()
            .getIdentifier(Game.getLanguage().concat("_splash_texture"), "drawable", "com.obnevo.cyviza"));
      // First launch uses a different background texture.
      this.bgTexture = new Texture(Game.isFirstLaunch() ? R.drawable.menu_background_first : R.drawable.menu_background);
      super.loadResources();
      if (this.newGameButton == null) {
         // Each button gets a four-value region array, an action id that comes back to onResult
         // and this screen as listener. Several share ids: shopButton and navigatorButton both
         // send 2, loginButton and signupButton both 46.
         this.newGameButton = new GameButton(new int[]{4, 62, 351, -62}, 1, this);
         this.navigatorButton = new GameButton(new int[]{4, 129, 326, -66}, 2, this);
         this.profileButton = new GameButton(new int[]{890, 68, 472, -68}, 47, this);
         this.resumeButton = new GameButton(new int[]{4, 201, 380, -72}, 3, this);
         this.onlineButton = new GameButton(new int[]{4, 265, 206, -65}, 4, this);
         this.settingsButton = new GameButton(new int[]{4, 330, 255, -65}, 5, this);
         this.multiplayerButton = new GameButton(new int[]{399, 651, 325, -66}, 40, this);
         this.friendsButton = new GameButton(new int[]{399, 716, 250, -65}, 41, this);
         this.inviteButton = new GameButton(new int[]{399, 785, 300, -70}, 42, this);
         this.rankingButton = new GameButton(new int[]{399, 852, 260, -67}, 43, this);
         this.achievementsButton = new GameButton(new int[]{399, 907, 260, -57}, 44, this);
         this.rulesButton = new GameButton(new int[]{4, 723, 282, -68}, 45, this);
         this.dictionaryButton = new GameButton(new int[]{4, 390, 312, -65}, 6, this);
         this.historyButton = new GameButton(new int[]{4, 455, 300, -65}, 7, this);
         this.personalDictButton = new GameButton(new int[]{4, 521, 270, -66}, 8, this);
         this.statsButton = new GameButton(new int[]{4, 585, 320, -65}, 9, this);
         this.exitButton = new GameButton(new int[]{4, 657, 198, -72}, 10, this);
         this.sideButton = new GameButton(new int[]{4, 1024, 128, -128}, 11, this);
         this.supportButton = new GameButton(new int[]{10, 1014, 112, -112}, 50, this);
         this.proButton = new GameButton(new int[]{526, 1024, 112, -112}, 55, this);
         this.tutorialButton = new GameButton(new int[]{132, 886, 112, -112}, 60, this);
         this.signupButton = new GameButton(new int[]{132, 1014, 112, -112}, 46, this);
         this.loginButton = new GameButton(new int[]{402, 1022, 112, -112}, 46, this);
         this.shopButton = new GameButton(new int[]{10, 886, 112, -112}, 2, this);
         // The large icons take bgTexture as background plus two offsets scaled by rScaleX: -20
         // and 2 units for player and AI, 0 and 30 for share and invite.
         float unit = AngleSurfaceView.rScaleX;
         this.playerButton = new GameButton(new int[]{1022, 1022, 256, -256}, 30, this,
               this.bgTexture, -unit * 20.0F, unit * 2.0F);
         unit = AngleSurfaceView.rScaleX;
         this.aiButton = new GameButton(new int[]{1278, 1022, 256, -256}, 31, this, this.bgTexture, -unit * 20.0F, unit * 2.0F);
         this.newProfileButton = new GameButton(new int[]{1278, 766, 256, -256}, 32, this);
         this.newProfileButton.background = this.bgTexture;
         this.shareButton = new GameButton(new int[]{1022, 766, 256, -256}, 33, this,
               this.bgTexture, 0.0F, AngleSurfaceView.rScaleX * 30.0F);
         // Both badges start with empty text.
         this.shareButton.items.add(new IconBadge("", GameButton.buttonRect, 0.78F, 0.22F));
         this.shareButton.items.add(new IconBadge("", GameButton.badgeRect, 0.78F, 0.22F));
         this.inviteFriendButton = new GameButton(new int[]{1278, 510, 256, -256}, 34, this,
               this.bgTexture, 0.0F, AngleSurfaceView.rScaleX * 30.0F);
         this.inviteFriendButton.items.add(new IconBadge("", GameButton.badgeRect, 0.78F, 0.22F));
         this.inviteFriendButton.items.add(new IconBadge("", GameButton.buttonRect, 0.22F, 0.22F));
         // The "?" badge shows until action 32 stores new_profile_view1.
         if (!Game.preferences.contains("new_profile_view1")) {
            this.newProfileButton.items.add(new IconBadge("?", GameButton.badgeRect, 0.75F, 0.85F));
         }

         // The gems panel is set up field by field; listener this and buttonId 999 route its
         // presses to onResult, and iconCount 5 sets how layoutButtons divides the panel width.
         LevelIndicator indicator = new LevelIndicator();
         indicator.offsetX = 0.0F;
         indicator.offsetY = 0.0F;
         indicator.scale = 1.0F;
         indicator.textScale = 1.0F;
         indicator.pressScale = 0.8F;
         indicator.pressSpeed = 0.2F;
         indicator.pendingDelay = 0.0F;
         indicator.alpha = 1.0F;
         indicator.dimAlpha = 1.0F;
         indicator.background = null;
         indicator.badgeCount = 0;
         indicator.anchorMode = 1;
         indicator.disabled = false;
         indicator.items = new ArrayList<>();
         indicator.pressed = false;
         indicator.filledIcons = new int[]{762, 1022, 128, -128};
         indicator.emptyIcons = new int[]{762, 894, 128, -128};
         indicator.listener = this;
         indicator.iconCount = 5;
         indicator.pressScale = 1.0F;
         indicator.buttonId = 999;
         this.gemsPanel = indicator;
         // The large icons are scaled down from their 256-unit regions: 0.6 for player and AI,
         // 0.65 for new profile, 0.75 for share and invite.
         this.playerButton.scale = 0.6F;
         this.aiButton.scale = 0.6F;
         this.newProfileButton.scale = 0.65F;
         this.shareButton.scale = 0.75F;
         this.inviteFriendButton.scale = 0.75F;
         this.onlineBackButton = new GameButton(new int[]{4, 657, 198, -72}, 14, this);
         this.contractButton = new GameButton(new int[]{400, 135, 375, -66}, 15, this);
         this.rankGameButton = new GameButton(new int[]{400, 62, 390, -62}, 16, this);
         this.extrasButton = new GameButton(new int[]{400, 190, 270, -55}, 17, this);
         this.leaderboardButton = new GameButton(new int[]{400, 580, 120, -55}, 18, this);
         this.contractBackButton = new GameButton(new int[]{4, 657, 198, -72}, 19, this);
         this.infoButton = new GameButton(new int[]{400, 260, 260, -62}, 20, this);
         this.timeInfoButton = new GameButton(new int[]{400, 325, 210, -60}, 21, this);
         this.extrasBackButton = new GameButton(new int[]{4, 657, 198, -72}, 23, this);
         this.updateButton = new GameButton(new int[]{400, 260, 260, -62}, 24, this);
         this.refreshButton = new GameButton(new int[]{400, 395, 400, -70}, 25, this);
         this.contactButton = new GameButton(new int[]{400, 450, 485, -55}, 26, this);
         this.syncButton = new GameButton(new int[]{400, 515, 405, -63}, 27, this);
         // Membership here decides which buttons rebuildButtons and releaseTextures remove in
         // their loops.
         buttons.add(this.newGameButton);
         buttons.add(this.profileButton);
         buttons.add(this.resumeButton);
         buttons.add(this.onlineButton);
         buttons.add(this.settingsButton);
         buttons.add(this.multiplayerButton);
         buttons.add(this.friendsButton);
         buttons.add(this.inviteButton);
         buttons.add(this.rankingButton);
         buttons.add(this.achievementsButton);
         buttons.add(this.rulesButton);
         buttons.add(this.dictionaryButton);
         buttons.add(this.historyButton);
         buttons.add(this.personalDictButton);
         buttons.add(this.statsButton);
         buttons.add(this.exitButton);
         buttons.add(this.sideButton);
         buttons.add(this.supportButton);
         buttons.add(this.proButton);
         buttons.add(this.tutorialButton);
         buttons.add(this.shopButton);
         // The login at this moment picks which of the two buttons joins the list for the life of
         // this instance; rebuildButtons re-tests the login, so a later change still shows the
         // right one.
         String userName = Game.getLogin(null);
         if (userName != null && userName.trim().length() != 0) {
            buttons.add(this.loginButton);
         } else {
            buttons.add(this.signupButton);
         }

         buttons.add(this.onlineBackButton);
         buttons.add(this.contractButton);
         buttons.add(this.rankGameButton);
         // Same lastSyncPending test as rebuildButtons uses for state 2.
         if (!GameSettings.lastSyncPending) {
            buttons.add(this.extrasButton);
         }

         buttons.add(this.leaderboardButton);
         buttons.add(this.contractBackButton);
         buttons.add(this.infoButton);
         buttons.add(this.timeInfoButton);
         buttons.add(this.extrasBackButton);
         buttons.add(this.updateButton);
         buttons.add(this.refreshButton);
         buttons.add(this.contactButton);
         buttons.add(this.syncButton);
         buttons.add(this.playerButton);
         buttons.add(this.aiButton);
         buttons.add(this.newProfileButton);
         buttons.add(this.shareButton);
         buttons.add(this.inviteFriendButton);
         buttons.add(this.gemsPanel);
         this.sideButton.scale = 0.8F;

         // Ambient sprites become elements, so the loops in drawScene and updateAnimation cover
         // them.
         for (int i = 0; i < this.ambientSprites.length; ++i) {
            this.addElement(this.ambientSprites[i]);
         }

         String versionPrefix = " ";
         // Paid rights take precedence over premium when choosing the version prefix.
         if (PurchaseManager.hasPaidRights()) {
            versionPrefix = " PRO[S] ";
         } else if (PurchaseManager.isPremium(Game.instance)) {
            versionPrefix = " PRO ";
         }

         (this.backgroundLabel = new TextLabel(Game.mainFont, versionPrefix + Game.version, (int) (AngleSurfaceView.rScaleX * 10.0F),
               (int) (AngleSurfaceView.roHeight - AngleSurfaceView.rScaleY * 35.0F), 0)).setScale(0.7F);
         // White at 0.3 alpha keeps the version text faint; it sits 10 scaled units from the left
         // and 35 above the bottom.
         this.backgroundLabel.setColor(1.0F, 1.0F, 1.0F, 0.3F);
         // The user-tag label exists only if a login existed when the buttons were built, so a
         // later sign-in does not create it in this instance.
         if (Game.getLogin(null) != null) {
            (this.proLabel = new TextLabel(Game.mainFont, Game.getUserTag(""), (int) (AngleSurfaceView.roWidth - AngleSurfaceView.rScaleX * 20.0F),
                  (int) (AngleSurfaceView.roHeight - AngleSurfaceView.rScaleY * 35.0F), 2)).setScale(0.7F);
            this.proLabel.setColor(1.0F, 1.0F, 1.0F, 0.4F);
         }
      }

      // The rebuild runs on every load, so the scene reflects the current menuState and settings.
      this.rebuildButtons();
      this.sceneMode = 1;
      this.scene.invalidate();
      boolean soundOnStart = GameSettings.soundOnStart;
      new Thread(new androidx.media3.exoplayer.audio.f(this, false, 6)).start();
      // Both checks run on every load and return without effect when their settings are off.
      this.scheduleDailyNotification();
      showDailyProgressReward();
   }

   /**
    * Positions every button whether or not it is in the scene, so a state switch only needs
    * rebuildButtons plus this call. Y values are design units scaled by rScaleY, and x values are
    * centered by LayoutMath on the screen middle or on quarter-width columns. Does nothing before
    * loadResources has built the buttons.
    */
   @Override
   public final void layoutButtons() {
      if (this.newGameButton != null) {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Game.instance);

         // Reading the saved state detects stored values of the wrong type; those are reset.
         try {
            if (prefs.getBoolean("saved", false)) {
               prefs.getInt("multiplayer", 0);
            }
         } catch (Exception e) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("multiplayer");
            editor.remove("saved");
            editor.putBoolean("saved", false);
            editor.putInt("multiplayer", 0);
            editor.commit();
         }

         // Each centered button is lifted 10 scaled units.
         float offsetY = -AngleSurfaceView.rScaleY * 10.0F;
         // With a resumable game in state 0, resume takes slot 500 and new game moves to 600;
         // otherwise both share 500, where resume is then not in the scene.
         if (prefs.getBoolean("saved", false) && prefs.getInt("multiplayer", 0) < 2 && this.menuState == 0) {
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.resumeButton, LayoutMath.centered(this.resumeButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 600.0F, offsetY, this.newGameButton, LayoutMath.centered(this.newGameButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 700.0F, offsetY, this.navigatorButton, LayoutMath.centered(this.navigatorButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 700.0F, offsetY, this.profileButton, LayoutMath.centered(this.profileButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 800.0F, offsetY, this.multiplayerButton, LayoutMath.centered(this.multiplayerButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 900.0F, offsetY, this.settingsButton, LayoutMath.centered(this.settingsButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.onlineButton, LayoutMath.centered(this.onlineButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         } else {
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.resumeButton, LayoutMath.centered(this.resumeButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.newGameButton, LayoutMath.centered(this.newGameButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 700.0F, offsetY, this.navigatorButton, LayoutMath.centered(this.navigatorButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 700.0F, offsetY, this.profileButton, LayoutMath.centered(this.profileButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 800.0F, offsetY, this.multiplayerButton, LayoutMath.centered(this.multiplayerButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 900.0F, offsetY, this.settingsButton, LayoutMath.centered(this.settingsButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
            LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.onlineButton, LayoutMath.centered(this.onlineButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         }

         // The top row sits at 230 or 290 units, depending on AngleSurfaceView.ratio.
         int baseButtonY;
         if (AngleSurfaceView.ratio < 0.6F) {
            baseButtonY = 230;
         } else {
            baseButtonY = 290;
         }

         // Top-row x positions are centers of quarter-width columns: at roWidth 800, buttonWidth
         // 200 gives centers 100, 300, 500 and 700 for player or AI, share, invite and new
         // profile.
         float buttonWidth = AngleSurfaceView.roWidth / 4;
         float halfWidth = buttonWidth / 2.0F;
         // The x shift grows with slideProgress times button scale, to the left for player and AI
         // and to the right for new profile.
         float playerX = LayoutMath.centered(this.playerButton, 2.0F, halfWidth) - slideProgress * this.playerButton.scale;
         float topRowY = baseButtonY;
         this.playerButton.setPosition(playerX, AngleSurfaceView.rScaleY * topRowY);
         this.aiButton.setPosition(LayoutMath.centered(this.aiButton, 2.0F, halfWidth) - slideProgress * this.aiButton.scale,
               AngleSurfaceView.rScaleY * topRowY);
         float shareX = LayoutMath.centered(this.shareButton, 2.0F, buttonWidth + halfWidth);
         float progress = slideProgress;
         // Share and invite sit 240 units below the top row, at 470 or 530; their y is
         // (slideProgress * row - 300), so at progress 0 they are 300 units above the top edge and
         // at 1 they reach 170 or 230.
         baseButtonY += 240;
         float lowerRowY = baseButtonY;
         this.shareButton.setPosition(shareX, (progress * lowerRowY - 300.0F) * AngleSurfaceView.rScaleY);
         this.inviteFriendButton.setPosition(LayoutMath.centered(this.inviteFriendButton, 2.0F, buttonWidth * 2.0F + halfWidth),
               (slideProgress * lowerRowY - 300.0F) * AngleSurfaceView.rScaleY);
         float profileX = LayoutMath.centered(this.newProfileButton, 2.0F, buttonWidth * 3.0F + halfWidth);
         // New profile shares the top row but is lifted by 12 percent of its own height.
         this.newProfileButton.setPosition(slideProgress * this.newProfileButton.scale + profileX,
               topRowY * AngleSurfaceView.rScaleY - this.newProfileButton.getHeight() * 0.12F);
         float unit = AngleSurfaceView.rScaleX;
         // panelWidth is a third of the width in unscaled units and iconSize its share per icon
         // scaled back: at roWidth 720 and rScaleX 1.5 that gives 160 and 48, a left edge at 280
         // and a y of roHeight minus 88 times rScaleY.
         float panelWidth = AngleSurfaceView.roWidth / 3.0F / unit;
         LevelIndicator panel = this.gemsPanel;
         float iconSize = panelWidth / panel.iconCount * unit;
         float panelLeft = AngleSurfaceView.roWidth / 2.0F - panelWidth / 2.0F;
         float screenHeight = AngleSurfaceView.roHeight;
         float density = AngleSurfaceView.rScaleY;
         panel.x = panelLeft;
         panel.y = screenHeight - (iconSize + 40.0F) * density;
         panel.width = panelWidth;
         panel.height = density * 64.0F;
         panel.dirty = true;
         // Corner buttons sit 40 scaled units in from the edges; tutorial and shop sit one button
         // height plus 40 more above the bottom corners.
         this.sideButton.setPosition(AngleSurfaceView.rScaleX * 40.0F, AngleSurfaceView.roHeight - this.sideButton.getHeight() - AngleSurfaceView.rScaleY * 40.0F + offsetY);
         this.supportButton.setPosition(AngleSurfaceView.rScaleX * 40.0F, AngleSurfaceView.roHeight - this.supportButton.getHeight() - AngleSurfaceView.rScaleX * 40.0F);
         this.proButton.setPosition(AngleSurfaceView.rScaleX * 40.0F, AngleSurfaceView.roHeight - this.supportButton.getHeight() - AngleSurfaceView.rScaleX * 40.0F);
         this.tutorialButton.setPosition(AngleSurfaceView.rScaleX * 40.0F, AngleSurfaceView.roHeight - this.tutorialButton.getHeight() * 2.0F - AngleSurfaceView.rScaleX * 80.0F);
         this.loginButton.setPosition(AngleSurfaceView.roWidth - AngleSurfaceView.rScaleX * 40.0F - this.loginButton.getWidth(),
               AngleSurfaceView.roHeight - this.loginButton.getHeight() - AngleSurfaceView.rScaleX * 40.0F);
         this.signupButton.setPosition(AngleSurfaceView.roWidth - AngleSurfaceView.rScaleX * 40.0F - this.signupButton.getWidth(),
               AngleSurfaceView.roHeight - this.signupButton.getHeight() - AngleSurfaceView.rScaleX * 40.0F);
         this.shopButton.setPosition(AngleSurfaceView.roWidth - AngleSurfaceView.rScaleX * 40.0F - this.shopButton.getWidth(),
               AngleSurfaceView.roHeight - this.shopButton.getHeight() * 2.0F - AngleSurfaceView.rScaleX * 80.0F);
         // States 5, 1, 2, 3 and 4 reuse the same vertical slots from 500 down, with back buttons
         // at 1025; only one group is in the scene at a time.
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.friendsButton, LayoutMath.centered(this.friendsButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 600.0F, offsetY, this.inviteButton, LayoutMath.centered(this.inviteButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 700.0F, offsetY, this.rankingButton, LayoutMath.centered(this.rankingButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 800.0F, offsetY, this.achievementsButton, LayoutMath.centered(this.achievementsButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 900.0F, offsetY, this.rulesButton, LayoutMath.centered(this.rulesButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.dictionaryButton, LayoutMath.centered(this.dictionaryButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 620.0F, offsetY, this.historyButton, LayoutMath.centered(this.historyButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 740.0F, offsetY, this.personalDictButton, LayoutMath.centered(this.personalDictButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 860.0F, offsetY, this.statsButton, LayoutMath.centered(this.statsButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.exitButton, LayoutMath.centered(this.exitButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.onlineBackButton, LayoutMath.centered(this.onlineBackButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.contractButton, LayoutMath.centered(this.contractButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 620.0F, offsetY, this.rankGameButton, LayoutMath.centered(this.rankGameButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 740.0F, offsetY, this.extrasButton, LayoutMath.centered(this.extrasButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 860.0F, offsetY, this.leaderboardButton, LayoutMath.centered(this.leaderboardButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.contractBackButton, LayoutMath.centered(this.contractBackButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.infoButton, LayoutMath.centered(this.infoButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 620.0F, offsetY, this.timeInfoButton, LayoutMath.centered(this.timeInfoButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 1025.0F, offsetY, this.extrasBackButton, LayoutMath.centered(this.extrasBackButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 500.0F, offsetY, this.updateButton, LayoutMath.centered(this.updateButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 620.0F, offsetY, this.refreshButton, LayoutMath.centered(this.refreshButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 740.0F, offsetY, this.contactButton, LayoutMath.centered(this.contactButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         LayoutMath.placeAt(AngleSurfaceView.rScaleY, 860.0F, offsetY, this.syncButton, LayoutMath.centered(this.syncButton, 2.0F, AngleSurfaceView.roWidth / 2.0F));
         // Login-dependent buttons are disabled without a login and enabled with one; since this
         // runs on every layout, a sign-in takes effect on the next state switch or action 25.
         String userName = Game.getLogin(null);
         GameButton contract = this.contractButton;
         if (userName != null) {
            contract.setDisabled(false);
            this.rankGameButton.setDisabled(false);
            this.infoButton.setDisabled(false);
            this.timeInfoButton.setDisabled(false);
            this.contactButton.setDisabled(false);
            this.syncButton.setDisabled(false);
         } else {
            contract.setDisabled(true);
            this.rankGameButton.setDisabled(true);
            this.infoButton.setDisabled(true);
            this.timeInfoButton.setDisabled(true);
            this.contactButton.setDisabled(true);
            this.syncButton.setDisabled(true);
         }

         // The leaderboard button is made untouchable on every layout.
         this.leaderboardButton.setTouchable(false);
      }
   }

   /**
    * Frees both textures and takes the buttons out of the scene; login and signup are detached by
    * name because only one of them is in buttonList.
    */
   @Override
   public final void releaseTextures() {
      this.splashTexture.release();
      this.bgTexture.release();
      Iterator iterator = this.buttonList.iterator();

      while (iterator.hasNext()) {
         GameButton button = (GameButton) iterator.next();
         Scene.detach(button);
      }

      Scene.detach(this.signupButton);
      Scene.detach(this.loginButton);
      Scene.detach(this.shopButton);
      Scene.detach(this.tutorialButton);
      Scene.detach(this.shopButton);
      Scene.detach(this.supportButton);
      Scene.detach(this.proButton);
      Scene.detach(this.resumeButton);

      // Every GameButton still among the scene's children is flagged dirty.
      for (int i = 0; i < this.scene.children.length; ++i) {
         Scene child = this.scene.children[i];
         if (child instanceof GameButton) {
            child.dirty = true;
         }
      }
   }

   /**
    * Recreates both textures the same way loadResources does, then points the five background
    * icons at the new background so they stop using the old one; the null check covers a call
    * before loadResources has built the buttons. Unlike loadResources, it ends with both rebuild
    * and layout.
    */
   @Override
   public final void onSurfaceRecreated() {
      AngleSurfaceView surface = this.surface;
      this.splashTexture = new Texture(Game.instance.getResources()
            .getIdentifier(Game.getLanguage().concat("_splash_texture"), "drawable", "com.obnevo.cyviza"));
      Texture background = new Texture(Game.isFirstLaunch() ? R.drawable.menu_background_first : R.drawable.menu_background);
      this.bgTexture = background;
      GameButton player = this.playerButton;
      if (player != null) {
         player.background = background;
         this.aiButton.background = background;
         this.newProfileButton.background = background;
         this.shareButton.background = background;
         this.inviteFriendButton.background = background;
      }

      this.rebuildButtons();
      this.layoutButtons();
   }

   /**
    * Counts slideTimer down and marks the screen dirty while it runs or while any element reports
    * a change. With fadeAlpha = 1 - remaining / 2, starting at 2 with a delta of 0.5 leaves 1.5
    * and alpha 0.25; once remaining reaches 0 or below, alpha is pinned to 1.
    */
   @Override
   public final void updateAnimation(float delta) {
      float timer = this.slideTimer;
      if (timer > 0.0F) {
         float remaining = timer - delta;
         this.slideTimer = remaining;
         this.fadeAlpha = 1.0F - remaining / 2.0F;
         if (remaining <= 0.0F) {
            this.fadeAlpha = 1.0F;
         }

         this.dirty = true;
      }

      for (int i = 0; i <= lastElement; ++i) {
         AnimatedTile screen = elements[i];
         if (screen != null && screen.update(delta)) {
            this.dirty = true;
         }
      }
   }

   /**
    * With the rules popup on, loads rule items in the background, all ids for the default game
    * type and otherwise the first ids, observed on SchedulerProvider.scheduler with
    * GameCounterCallback(this, 2) receiving this screen; without the popup the game starts
    * directly.
    */
   public final void onStartClicked() {
      // The rules popup lists the settings, which the settings screen may have changed since they were read.
      GameSettings.loadPreferences(Game.instance);
      if (GameSettings.showPopupRules) {
         Disposables disposables = Game.disposables;
         List ids = GameSettings.isGameTypeDefault() ? BonusItem.ALL_IDS : BonusItem.FIRST_IDS;
         AlertDialog pendingDialog = DialogHelper.confirmDialog;
         androidx.media3.common.d source = new androidx.media3.common.d(null, ids, 0, 6);
         CacheFileHelper task = new CallableSource(source).subscribeOn(CacheStrategy.background()).observeOn(SchedulerProvider.scheduler);
         GameCounterCallback callback = new GameCounterCallback(this, 2);
         MenuRequestCallback continuation = new MenuRequestCallback(7);
         ConsumerObserver observer = new ConsumerObserver(continuation, callback, 0);
         task.subscribe(observer);
         disposables.add(observer);
         return;
      }

      startNewGame();
   }

   /**
    * Stores the state and clears pendingState, so action 23 falls back to state 2 after any
    * switch. Entering state 0 with dictionary notifications on both locally and remotely starts
    * DelayedActionTask(this, 0) on a new thread. Nothing is rebuilt here, so callers follow with
    * rebuildButtons.
    */
   public final void setMenuState(int state) {
      this.menuState = state;
      this.pendingState = -1;
      if (state == 0 && GameSettings.dictionaryNotification && Game.remoteConfig.getBoolean("cyviza_notify_dictionary_event")) {
         DebugLog.logInfoTagged("CYVIZA", "updateDictionaryNotifyCounter");
         DebugLog.debug("vote get suggested: updateDictionaryNotifyCounter");
         new Thread(new DelayedActionTask(this, 0)).start();
      }
   }

   /**
    * Passes size, board and properties to Engine; the buttons are built later in loadResources, so
    * their fields stay null until then.
    */
   public MainMenuScreen(int width, int height, BoardScene board, Properties properties) {
      super(width, height, board, properties);
   }
}
