/*
 * Runs an internet direct-play match by storing the game on a server match record (GameMatch)
 * instead of a live connection. Outgoing state goes buildAndSendState → sendPacket. sendPacket
 * gzips and Base64-encodes the packet into match.saveGame, tagged with the sender's login, and
 * hands the turn to the opponent. When the board game has ended it also updates wins and scores,
 * then writes through syncGame and pushes a notification. Incoming changes arrive in onDataChange:
 * a new match.state either restores a saved session or finishes the game, while an unchanged
 * active state replays a save written by the opponent. match.changed is the shared dirty flag:
 * updates set it and only a successful syncGame clears it.
 */
package app.bluetooth;

import com.obnevo.cyviza.R;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import helpers.CacheFileHelper;
import app.callbacks.MultiListener;

import com.obnevo.cyviza.Game;

import app.ui2.GameSettings;
import app.ui2.Dictionary;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import observers.ConsumerObserver;

import game.ui.DirectPlayManager;
import game.ui.GameMatch;
import java.util.HashMap;

import org.json.JSONObject;

import schedulers.SchedulerProvider;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.TurnRecord;

import app.device.SessionStateHolder;

import ui.Disposables;

import app.log.Base64Codec;
import app.log.CometClient;
import app.log.CometListener;
import app.log.CometTask;
import app.log.DebugLog;

/**
 * getMaxSize, getMaxCount, onCount and the send methods dereference match without a null check, so
 * match must be assigned before any of them is called.
 */
public final class DirectPlayGame extends SessionStateHolder {
   
   /**
    * Server-side match record that every method reads or edits; its changed flag marks edits that
    * syncGame has not yet stored.
    */
   public GameMatch match;
   /**
    * Login of the other player; sendPacket hands the turn to it, and onDataChange only replays
    * saves whose sender prefix equals it, ignoring case.
    */
   public String opponentLogin;
   /**
    * Game-end code, 0 while the game runs. onCount sets it. In sendPacket, values 1 to 4 pick the
    * end-of-game push text. In buildAndSendState, any non-zero value replaces turnRecord.endReason
    * as the last saved field.
    */
   public int surrender;
   
   /**
    * Comet listener for this game; onUpdate removes it from CometClient.listeners.
    */
   public CometListener listener;
   /**
    * Last match.state seen by onDataChange, used to react only to transitions; it starts at 0, so
    * the first call with any non-zero state counts as a change.
    */
   public int gameState;
   public boolean pending;
   
   public DirectPlayGame(int type) {
      super(type);
   }
   
   @Override
   public final String getName2() {
      // Game id as a decimal string, or null while there is no match or the id is not yet
      // positive.
      return match != null && match.gameId > 0 ? "" + match.gameId : null;
   }
   
   @Override
   public final int getMaxSize() {
      // League matches (leagueId > 0) return the opponent's clock in seconds; others have no
      // limit. Example: player2Time 300, secondsPassed 20 and the record received 10 s ago gives
      // 300 - (20 + 10) = 270. The result can drop below zero.
      if (match.leagueId > 0) {
         int time = match.localIsPlayer1 ? match.player2Time : match.player1Time;
         // elapsed time only counts while the turn is not the local player's
         if (!match.turn.equalsIgnoreCase(Game.getLogin(""))) {
            time -= (int) (match.secondsPassed + (System.currentTimeMillis() - match.receivedAtMillis) / 1000);
         }
         return time;
      }
      return Integer.MAX_VALUE;
   }
   
   @Override
   public final void onCount(final int secondsWaited) {
      // Marks the match ended (state 4) locally and keeps secondsWaited as the surrender code; no
      // sync happens here.
      match.setState(4);
      surrender = secondsWaited;
   }
   
   @Override
   public final int getMaxCount() {
      // League matches use the match's remaining time; others return Integer.MAX_VALUE as no
      // limit.
      return match.leagueId > 0 ? match.getRemainingTime() : Integer.MAX_VALUE;
   }
   
   @Override
   public final boolean canStart() {
      // Start is refused while the match has edits the server has not stored yet.
      return match != null && !match.changed;
   }
   
   @Override
   public final boolean canPause() {
      // Pausing needs leagueId above 1, while resuming (canResume) only needs it above 0.
      return match != null && match.leagueId > 1;
   }
   
   @Override
   public final boolean canResume() {
      return match != null && match.leagueId > 0;
   }
   
   @Override
   public final void setActive(final boolean active) {
   }
   
   @Override
   public final void sendPacket(final byte pid, final byte[] cmd) {
      try {
         // Compression and Base64 run before the id check, so an encoding failure ends the game
         // even for ids that would have been dropped.
         byte[] packet = Dictionary.gzipCompress(cmd);
         final String data = Base64Codec.encode(packet);
         if (pid != 4 && pid != 8 && pid != 14) {
            return;
         }
         Disposables disposables = Game.disposables;
         DebugLog.logInfoTagged("CYVIZA", "Direct: write " + match.gameId);
         final SharedPreferences prefs = GameScreen.getPrefs("direct_play_save");
         // Sending a move hands the turn to the opponent; changed is set only if the turn actually
         // differs.
         if (!opponentLogin.equalsIgnoreCase(match.turn)) {
            match.turn = opponentLogin;
            match.changed = true;
         }
         // stored as "<sender login><~><base64 of the gzipped packet>"
         match.setSaveGame(Game.getLogin("") + "<~>" + data);
         // The local last score starts from the saved userscore (default 0); in the finished
         // branch below it is overwritten with the board's playerScore.
         match.setLocalLastScore(prefs.getInt("userscore", 0));
         match.setRules(DirectPlayManager.buildSettingsString());
         // Wins, totals and last scores are updated, and the match ends (state 4), only once the
         // game on the board has finished. Otherwise only the save, turn and rules change.
         if (GameScreen.gameFinished) {
            // The current screen engine must be a GameScreen; playerScore is taken as the local
            // total and totalScore as the opponent's.
            final GameScreen game = (GameScreen) Game.gameScreen.currentScreen.engine;
            int localScore = game.playerScore;
            int opponentScore = game.totalScore;
            GameMatch surrenderReason = match;
            GameMatch score = match;
            // Exactly one of local wins, opponent wins or draws grows by one, chosen by comparing
            // the two board scores; each assignment sets changed only when the value differs.
            if (localScore > opponentScore) {
               localScore = surrenderReason.getLocalWins() + 1;
               if (surrenderReason.localIsPlayer1) {
                  if (surrenderReason.player1Wins != localScore) {
                     surrenderReason.player1Wins = localScore;
                     surrenderReason.changed = true;
                  }
               } else if (surrenderReason.player2Wins != localScore) {
                  surrenderReason.player2Wins = localScore;
                  surrenderReason.changed = true;
               }
            } else if (localScore < opponentScore) {
               localScore = surrenderReason.getOpponentWins() + 1;
               if (surrenderReason.localIsPlayer1) {
                  if (surrenderReason.player2Wins != localScore) {
                     surrenderReason.player2Wins = localScore;
                     surrenderReason.changed = true;
                  }
               } else if (surrenderReason.player1Wins != localScore) {
                  surrenderReason.player1Wins = localScore;
                  surrenderReason.changed = true;
               }
            } else {
               // On a draw opponentScore is reused as draws + 1, so the comparison always holds
               // and draws always grows, e.g. from 2 to 3.
               localScore = surrenderReason.draws;
               opponentScore = localScore + 1;
               if (localScore != opponentScore) {
                  surrenderReason.draws = opponentScore;
                  surrenderReason.changed = true;
               }
            }

            // Cumulative totals add this game's board score to the stored one, e.g. 120 + 35 =
            // 155, written to player1Score or player2Score depending on localIsPlayer1.
            localScore = score.getLocalScore() + game.playerScore;
            if (score.localIsPlayer1) {
               if (score.player1Score != localScore) {
                  score.player1Score = localScore;
                  score.changed = true;
               }
            } else if (score.player2Score != localScore) {
               score.player2Score = localScore;
               score.changed = true;
            }

            localScore = score.getOpponentScore() + game.totalScore;
            if (score.localIsPlayer1) {
               if (score.player2Score != localScore) {
                  score.player2Score = localScore;
                  score.changed = true;
               }
            } else if (score.player1Score != localScore) {
               score.player1Score = localScore;
               score.changed = true;
            }

            // Per-player last-game scores are what onDataChange compares to decide the result when
            // it finishes the game on the other device.
            surrenderReason.setLocalLastScore(game.playerScore);
            localScore = game.totalScore;
            GameMatch lastScore = surrenderReason;
            if (surrenderReason.localIsPlayer1) {
               if (surrenderReason.player2LastScore != localScore) {
                  surrenderReason.player2LastScore = localScore;
                  surrenderReason.changed = true;
               }
            } else if (surrenderReason.player1LastScore != localScore) {
               surrenderReason.player1LastScore = localScore;
               surrenderReason.changed = true;
            }

            // State 4 ends the match; the receiving side's onDataChange finishes its game on this
            // state.
            lastScore.setState(4);
         }
         DialogHelper.showNextDialog();
         DebugLog.logInfoTagged("CYVIZA", "Thread " + Thread.currentThread().getName());
         // syncGame returns false both on a failed write and when nothing changed, so the changed
         // check keeps an unchanged match from being treated as a failed write.
         if (match.changed && !syncGame()) {
            DialogHelper.dismissPendingDialogs();
            DebugLog.logInfoTagged("CYVIZA", "Direct: write failed.");
            // After a failed write, pending dialogs are dropped and the user gets a yes/no dialog;
            // the uncompressed cmd and pid go to SendOnConfirm, and no push is sent on this path.
            DialogHelper.showYesNoDialog(Game.instance, Game.appContext.getString(R.string.settings_info),
                  Game.appContext.getString(R.string.direct_write_failed), new SendOnConfirm(this, cmd, pid));
            return;
         }

         DebugLog.logInfoTagged("CYVIZA", "Push fcm notification to " + opponentLogin);
         // The default push text announces a turn; surrender codes 1 to 4 replace it with the
         // matching end-of-game text, each formatted with the local display name.
         String message = String.format(Game.appContext.getString(R.string.push_turn_made), Game.getDisplayName(""));
         String notificationText;
         if (surrender == 1) {
            notificationText = String.format(Game.appContext.getString(R.string.push_game_end_1), Game.getDisplayName(""));
         } else if (surrender == 2) {
            notificationText = String.format(Game.appContext.getString(R.string.push_game_end_2), Game.getDisplayName(""));
         } else if (surrender == 3) {
            notificationText = String.format(Game.appContext.getString(R.string.push_game_end_3), Game.getDisplayName(""));
         } else if (surrender == 4) {
            notificationText = String.format(Game.appContext.getString(R.string.push_game_end_4), Game.getDisplayName(""));
         } else {
            notificationText = message;
         }

         // The notify request is observed on the io scheduler, and its subscription joins
         // Game.disposables.
         CacheFileHelper request = DirectPlayManager.buildNotifyRequest(opponentLogin, notificationText, "turn").observeOn(SchedulerProvider.io);
         ConsumerObserver subscription = new ConsumerObserver(new MultiListener(4), new MultiListener(5), 1);
         request.subscribe(subscription);
         disposables.add(subscription);
         DialogHelper.dismissPendingDialogs();
      } catch (Exception ex) {
         DebugLog.logErrorWithException("CYVIZA", ex.getMessage(), ex);
         finishGame();
      }

   }
   
   @Override
   public final void sendCommand(byte data, int localScore, int opponentScore, TurnRecord turn) {
      try {
         GameScreen.turnLog.add(turn);
         Game.getLogin("");

         int value;
         if (localScore > opponentScore) {
            value = match.getLocalWins() + 1;
            if (match.localIsPlayer1) {
               if (match.player1Wins != value) {
                  match.player1Wins = value;
                  match.changed = true;
               }
            } else if (match.player2Wins != value) {
               match.player2Wins = value;
               match.changed = true;
            }
         } else if (localScore < opponentScore) {
            value = match.getOpponentWins() + 1;
            if (match.localIsPlayer1) {
               if (match.player2Wins != value) {
                  match.player2Wins = value;
                  match.changed = true;
               }
            } else if (match.player1Wins != value) {
               match.player1Wins = value;
               match.changed = true;
            }
         } else {
            // draws + 1 always differs from draws, so a draw always increments the counter and
            // sets changed.
            int draws = match.draws;
            value = draws + 1;
            if (draws != value) {
               match.draws = value;
               match.changed = true;
            }

         }

         // Totals accumulate across games: getLocalScore() 120 plus localScore 35 stores 155 in
         // the local player's slot.
         value = match.getLocalScore() + localScore;
         if (match.localIsPlayer1) {
            if (match.player1Score != value) {
               match.player1Score = value;
               match.changed = true;
            }
         } else if (match.player2Score != value) {
            match.player2Score = value;
            match.changed = true;
         }

         value = match.getOpponentScore() + opponentScore;
         if (match.localIsPlayer1) {
            if (match.player2Score != value) {
               match.player2Score = value;
               match.changed = true;
            }
         } else if (match.player1Score != value) {
            match.player1Score = value;
            match.changed = true;
         }

         // The opponent's last score is written to the opposite player slot from the local one.
         match.setLocalLastScore(localScore);
         if (match.localIsPlayer1) {
            if (match.player2LastScore != opponentScore) {
               match.player2LastScore = opponentScore;
               match.changed = true;
            }
         } else if (match.player1LastScore != opponentScore) {
            match.player1LastScore = opponentScore;
            match.changed = true;
         }

         match.setState(4);
         match.setSaveGame("");
         // The result of syncGame is not checked here, so a failed write leaves changed set for a
         // later sync.
         syncGame();
         DirectPlayManager.updateInvite(opponentLogin, Game.getLogin(""));
         DirectPlayManager.updateInvite(Game.getLogin(""), opponentLogin);
      } catch (Exception ex) {
         DebugLog.logErrorWithException("CYVIZA", ex.getMessage(), ex);
         finishGame();
      }

   }
   
   @Override
   public final void sendAck() {
      DebugLog.logInfoTagged("CYVIZA", "InternetDirectConnect: writeExit");
      syncGame();
   }
   
   @Override
   public final void sendStateFromPrefs(final SharedPreferences prefs, final TurnRecord state) {
      buildAndSendState(prefs, state);
   }
   
   @Override
   public final void buildAndSendState(final SharedPreferences prefs, final TurnRecord turnRecord) {
	   byte[] bb;
      // There are two save formats, chosen by GameSettings.touchHintsEnabled: an '@'-separated string
      // sent as packet 4, or JSON sent as packet 14. onDataChange picks the decoder by that
      // leading byte, so the id and charset pairing must stay as it is.
      if (!GameSettings.touchHintsEnabled) {
         // '@'-separated save, sent as packet 4 in windows-1251
         StringBuilder sb = new StringBuilder();
         // Field order is the layout saveSessionFromString reads back, so inserting or reordering
         // a field shifts every later one. Missing prefs fall back to the GameSettings defaults.
         sb.append(prefs.getInt("userscore", 0));
         sb.append("@");
         sb.append(prefs.getInt("aiscore", 0));
         sb.append("@");
         sb.append(prefs.getInt("userpass", 0));
         sb.append("@");
         sb.append(prefs.getInt("aipass", 0));
         sb.append("@");
         sb.append(prefs.getInt("ttime", GameSettings.gameTimeMinutes));
         sb.append("@");
         sb.append(prefs.getString("lang", Game.getLanguage()));
         sb.append("@");
         sb.append(prefs.getInt("type", GameSettings.gameType));
         sb.append("@");
         sb.append(prefs.getBoolean("step", GameSettings.wordsByStep));
         sb.append("@");
         sb.append(prefs.getBoolean("exch", GameSettings.starExchange));
         sb.append("@");
         sb.append(prefs.getBoolean("unbns", GameSettings.unresetBonus));
         sb.append("@");
         sb.append(prefs.getInt("slimit", GameSettings.scoreLimit));
         sb.append("@");
         sb.append(prefs.getInt("bag_set_value", GameSettings.bagSet));
         sb.append("@");
         sb.append(prefs.getInt("min_word_len", GameSettings.minWordLength));
         sb.append("@");
         sb.append(prefs.getBoolean("bonus_word_len", GameSettings.wordLengthBonus));
         sb.append("@");
         sb.append(prefs.getString("chipsonhand", ""));
         sb.append("@");
         sb.append(prefs.getString("aichips", ""));
         sb.append("@");
         sb.append(prefs.getString("chipsleft", ""));
         sb.append("@");
         // The doubled '@' leaves an empty field after chipsleft that the reader still counts.
         sb.append("@");
         sb.append(prefs.getString("desc", ""));
         sb.append("@");
         sb.append(prefs.getString("bnss", ""));
         sb.append("@");
         String full = sb.toString();
         DebugLog.logInfoTagged("CYVIZA", "write full save ");
         sb = new StringBuilder();
         sb.append(full);
         sb.append(prefs.getString("fulllog", ""));
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(prefs.getBoolean("next", false));
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(prefs.getString("turn", ""));
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(prefs.getBoolean("good_lett", GameSettings.goodLetters));
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         GameMatch current = match;
         // The local player's login and name always come before the opponent's, whichever side is
         // player 1.
         String login = current.localIsPlayer1 ? current.player1Login : current.player2Login;
         sb.append(login);
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         current = match;
         full = current.localIsPlayer1 ? current.player1Name : current.player2Name;
         sb.append(full);
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(match.getOpponentLogin());
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(match.getOpponentName());
         sb.append("@");
         full = sb.toString();
         sb = new StringBuilder();
         sb.append(full);
         sb.append(prefs.getString("currentturn", ""));
         sb.append("@");
         full = sb.toString();
         // The last field has no trailing '@': the surrender code when set, otherwise the turn
         // record's end reason.
         if (surrender != 0) {
            sb = new StringBuilder();
            sb.append(full);
            sb.append(surrender);
            full = sb.toString();
         } else {
            sb = new StringBuilder();
            sb.append(full);
            sb.append(turnRecord.endReason);
            full = sb.toString();
         }

         try {
            // One id byte is prepended, so a 300-byte string becomes a 301-byte buffer whose first
            // byte tells the receiver which decoder to use.
            bb = full.getBytes("windows-1251");
            ByteBuffer buf = ByteBuffer.allocate(1 + bb.length);
            buf.put((byte)4);
            buf.put(bb);
            sendPacket((byte)4, buf.array());
         } catch (UnsupportedEncodingException ex) {
        	 Disposables disposables = Game.disposables;
             Log.e("CYVIZA", ex.getMessage(), ex);
         }
      } else {
         try {
        	 // JSON keys match the pref names, plus bag1/bag2 and login1/name1/login2/name2 for
        	 // the local player and the opponent. Unlike the '@' format, ttime and type default to
        	 // 0, and fulllog comes from the in-memory GameScreen.turnLog instead of prefs.
        	 JSONObject save = new JSONObject();
             save.put("userscore", prefs.getInt("userscore", 0));
             save.put("aiscore", prefs.getInt("aiscore", 0));
             save.put("userpass", prefs.getInt("userpass", 0));
             save.put("aipass", prefs.getInt("aipass", 0));
             save.put("ttime", prefs.getInt("ttime", 0));
             save.put("lang", prefs.getString("lang", Game.getLanguage()));
             save.put("type", prefs.getInt("type", 0));
             save.put("step", prefs.getBoolean("step", GameSettings.wordsByStep));
             save.put("exch", prefs.getBoolean("exch", GameSettings.starExchange));
             save.put("unbns", prefs.getBoolean("unbns", GameSettings.unresetBonus));
             save.put("bonus_word_len", prefs.getBoolean("bonus_word_len", GameSettings.wordLengthBonus));
             save.put("slimit", prefs.getInt("slimit", GameSettings.scoreLimit));
             save.put("bag_set_value", prefs.getInt("bag_set_value", GameSettings.bagSet));
             save.put("min_word_len", prefs.getInt("min_word_len", GameSettings.minWordLength));
             save.put("good_lett", prefs.getBoolean("good_lett", GameSettings.goodLetters));
             save.put("chipsonhand", prefs.getString("chipsonhand", ""));
             save.put("aichips", prefs.getString("aichips", ""));
             save.put("chipsleft", prefs.getString("chipsleft", ""));
             save.put("desc", prefs.getString("desc", ""));
             save.put("bnss", prefs.getString("bnss", ""));
             save.put("bag1", prefs.getString("bag1", ""));
             save.put("bag2", prefs.getString("bag2", ""));
             save.put("fulllog", TurnRecord.toJsonArray(GameScreen.turnLog));
             save.put("next", prefs.getBoolean("next", false));
             save.put("turn", prefs.getString("turn", ""));
             save.put("login1", match.localIsPlayer1 ? match.player1Login : match.player2Login);
             save.put("name1", match.localIsPlayer1 ? match.player1Name : match.player2Name);
             save.put("login2", match.getOpponentLogin());
             save.put("name2", match.getOpponentName());
             save.put("currentturn", prefs.getString("currentturn", ""));
             // The end code is stored as a string in both cases.
             save.put("surrender", surrender != 0 ? surrender + "" : turnRecord.endReason + "");
             // Any failure here, including a JSON error, is only logged and nothing is sent.
             byte[] b = save.toString().getBytes(StandardCharsets.UTF_8.name());
             ByteBuffer buf = ByteBuffer.allocate(1 + b.length);
             buf.put((byte)14);
             buf.put(b);
             sendPacket((byte)14, buf.array());
         } catch (Exception ex) {
        	 final Throwable throwable = ex;
             Disposables disposables = Game.disposables;
             String message = throwable.getLocalizedMessage();
             DebugLog.logErrorWithException("CYVIZA", message, throwable);
         }
      }

   }
   
   /**
    * Reacts to a changed match record. A new state is cached and the opponent's details are
    * published. State 4 then finishes a running game, and state 1 restores the saved session when
    * no game is running. If the state is unchanged and still 1, a save written by the opponent is
    * fed to onDataReceived as an incoming packet.
    */
   public final void onDataChange() {
      int state = match.state;
      if (state != gameState) {
         gameState = state;
         Disposables disposables = Game.disposables;
         DebugLog.logInfoTagged("CYVIZA", "runInetDirectGame:onDataChange: Game State Changed: " + gameState + ", gameId " + match.gameId);
         SharedPreferences prefs = GameScreen.getPrefs("direct_play_save");
         StringBuilder sb = new StringBuilder();
         sb.append("");
         sb.append(match.gameId);
         // The opponent's details go to GameScreen statics and are then committed synchronously to
         // the direct_play_save prefs.
         GameScreen.activeGameId = sb.toString();
         GameScreen.opponentLogin = opponentLogin;
         GameScreen.opponentName = match.getOpponentName();
         sb = new StringBuilder();
         // History line built from localized labels and counts, e.g. labels followed by 3, 1 and 0
         // for local wins, opponent wins and draws.
         sb.append(Game.appContext.getString(R.string.direct_your_wins));
         sb.append(match.getLocalWins());
         sb.append(", ");
         sb.append(Game.appContext.getString(R.string.direct_opponent_wins));
         sb.append(match.getOpponentWins());
         sb.append(", ");
         sb.append(Game.appContext.getString(R.string.direct_draws));
         sb.append(match.draws);
         GameScreen.directOpponentHistory = sb.toString();
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("direct_opponent", GameScreen.opponentName);
         editor.putString("direct_opponent_login", GameScreen.opponentLogin);
         editor.putString("direct_opponent_history", GameScreen.directOpponentHistory);
         editor.putString("game_rules", match.rules);
         editor.commit();
         state = gameState;
         if (state != 1) {
            if (state == 4 && Game.gameScreen.isInGame()) {
               GameScreen game = (GameScreen) Game.gameScreen.currentScreen.engine;
               int localLast = match.getLocalLastScore();
               int opponentLast = match.getOpponentLastScore();
               // Integer.compare gives -1, 0 or 1 for a local last score below, equal to or above
               // the opponent's, e.g. 40 against 55 gives -1. Afterwards onUpdate removes the
               // comet listener.
               game.finishGame((byte)Integer.compare(localLast, opponentLast), opponentLast);
               onUpdate();
            }
         } else if (!Game.gameScreen.isInGame()) {
            try {
               String saveGame = match.saveGame;
               if (!TextUtils.isEmpty(saveGame)) {
                  // The save has the form login<~>base64; the part after the marker is decoded and
                  // gunzipped. Its first byte, 4 or 14 from buildAndSendState, selects the string
                  // or JSON loader for the remaining bytes, and any other id leaves prefs
                  // untouched.
                  String[] parts = saveGame.split("<~>");
                  String savePostfix = parts[1];
                  byte[] compressed = Base64Codec.decode(savePostfix);
                  byte[] gzipBytes = Dictionary.gunzipBytes(compressed);
                  byte pid = gzipBytes[0];
                  if (pid == 4) {
                     saveGame = new String(gzipBytes, 1, gzipBytes.length - 1, "windows-1251");
                     SessionStateHolder.saveSessionFromString(prefs, saveGame);
                  } else if (pid == 14) {
                     saveGame = new String(gzipBytes, 1, gzipBytes.length - 1, StandardCharsets.UTF_8.name());
                     SessionStateHolder.saveSessionFromJson(prefs, saveGame);
                  }

                  // With a stored save, the local player moves first if they are the inviter.
                  // Without one, it is their turn when match.turn equals the local login, ignoring
                  // case.
                  GameScreen.directMyTurn = match.localIsInviter;
               } else {
                  // With no save, the saved flag in direct_play_save is set to false before the
                  // turn is decided.
                  SharedPreferences.Editor savedEditor = GameScreen.getPrefs("direct_play_save").edit();
                  savedEditor.putBoolean("saved", false);
                  savedEditor.commit();
                  GameScreen.directMyTurn = match.turn.equalsIgnoreCase(Game.getLogin(""));
               }
            } catch (Exception ex) {
               // Decoding failures are only printed; the game timer is still refreshed.
               ex.printStackTrace();
            }

            refreshGameTimer();
         }
      } else if (gameState == 1 && match.saveGame.length() > 0) {
         try {
            String[] parts = match.saveGame.split("<~>", 2);
            String login = parts[0];
            if (opponentLogin.equalsIgnoreCase(login)) {
               byte[] compressed = Base64Codec.decode(parts[1]);
               byte[] data = Dictionary.gunzipBytes(compressed);
               onDataReceived(data.length, 3, data);
               return;
            }
         } catch (Exception ex) {
        	 Disposables disposables = Game.disposables;
             DebugLog.logErrorWithException("CYVIZA", ex.getLocalizedMessage(), ex);
         }
      }

   }
   
   /**
    * Fetches the match again with a getgame comet request keyed by gameId and the local login. The
    * request runs on the io scheduler and is delivered on the main one. GameStateConsumer receives
    * the result and MultiListener(6) the error, and the observer joins Game.disposables.
    */
   public final void forceRefresh() {
      Disposables disposables = Game.disposables;
      DebugLog.logInfoTagged("CYVIZA", "Force refresh current game");
      disposables = Game.disposables;
      String login = Game.getLogin("");
      String[] keys = new String[]{"id"};
      String[] values = new String[]{"" + match.gameId};
      HttpURLConnection connection = CometClient.connection;
      CacheFileHelper request = new CometTask("getgame", keys, values, login).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.main);
      ConsumerObserver observer = new ConsumerObserver(new GameStateConsumer(this, 0), new MultiListener(6), 1);
      request.subscribe(observer);
      disposables.add(observer);
   }
   
   
   /**
    * Writes the match through DirectPlayManager.updateGame only when changed is set. It returns
    * true only on a successful write, which also clears changed; false means either a failed write
    * or nothing to send.
    */
   public final boolean syncGame() {
      if (match.changed) {
         HashMap params;
         // A non-zero gameId updates the existing record with every tracked field. A zero id
         // creates one from both logins, with the inviter taking the first turn.
         if (match.gameId != 0) {
            params = new HashMap();
            params.put("id", match.gameId);
            params.put("state", match.state);
            params.put("rules", match.rules);
            params.put("turn", match.turn);
            // A null save is sent as an empty string.
            params.put("savegame", match.saveGame != null ? match.saveGame : "");
            params.put("inviter_login", match.inviterLogin);
            params.put("u1_wins", match.player1Wins);
            params.put("u2_wins", match.player2Wins);
            params.put("draws", match.draws);
            params.put("u1_score", match.player1Score);
            params.put("u2_score", match.player2Score);
            params.put("u1_last_score", match.player1LastScore);
            params.put("u2_last_score", match.player2LastScore);
            params.put("due_date", match.dueDate);
         } else {
            params = new HashMap();
            params.put("u1_login", match.player1Login);
            params.put("u2_login", match.player2Login);
            params.put("inviter_login", match.inviterLogin);
            params.put("turn", match.inviterLogin);
            params.put("state", match.state);
            params.put("rules", match.rules);
            params.put("savegame", match.saveGame != null ? match.saveGame : "");
         }

         boolean updated = DirectPlayManager.updateGame(params);
         if (updated) {
            match.changed = false;
         }
         return updated;
      }

      return false;
   }
   
   @Override
   public final void onUpdate() {
      Disposables disposables = Game.disposables;
      StringBuilder sb = new StringBuilder("Dispose direct play game ");
      GameMatch current = match;
      sb.append(current != null ? (Object) Integer.valueOf(current.gameId) : "null");
      DebugLog.logInfoTagged("CYVIZA", sb.toString());
      CometClient.listeners.remove(listener);
   }
}
