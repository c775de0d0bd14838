/*
 * Handles the two answers met while inviting a user, chosen by kind. Kind 0 reads the userinfo
 * answer: it needs a name, a reported version of at least 369 and FCM, then asks mygames about
 * that user and hands the answer to a new handler of kind 1. Any other kind reads that games
 * answer. Depending on the first game's status it shows a dialog or message about the existing
 * invitation; otherwise it sends a new invitation message.
 */
package game.ui;

import android.app.Activity;

import com.obnevo.cyviza.Game;

import helpers.CacheFileHelper;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.BonusItem;

import app.log.CometTask;

import app.game.GameEventHandler;

import ai.solver.DialogHelper;

import sources.CallableSource;

import schedulers.CacheStrategy;
import schedulers.SchedulerProvider;

import functions.Callback2;

import observers.ConsumerObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ru.evtatia.sdk.auth.R;

import ui.Disposables;

public final class InviteLookupHandler implements Callback2 {
    public final int kind;
    public final DirectPlayManager owner;
    public final String nameOverride;
    public final String login;
    public final String title;

    /**
     * DirectPlayManager.inviteUser passes its own login as title for kind 0; kind 0 then builds
     * kind 1 with that login as nameOverride and the found display name as title.
     */
    public InviteLookupHandler(DirectPlayManager owner, String nameOverride, String login, String title, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.nameOverride = nameOverride;
        this.login = login;
        this.title = title;
    }

    // kind 0 handles the "userinfo" answer, kind 1 the "mygames" answer
    @Override
    public final void accept(Object answer) {
        int i = 0;
        switch (this.kind) {
            case 0:
                String result = (String) answer;
                Game game = this.owner.game;
                HashMap map = Dictionary.parseJsonMap(result);
                if (map != null) {
                    // hasfcm and version must hold a Boolean and an Integer when present; a
                    // missing hasfcm counts as false and a missing version as 0.
                    boolean hasFcm = map.containsKey("hasfcm") ? ((Boolean) map.get("hasfcm")).booleanValue() : false;
                    Object nameValue = map.get("name");
                    String displayName = nameValue != null ? nameValue.toString() : null;
                    // A non-null nameOverride replaces the server name, so a lookup with an
                    // override passes the name check even when the server sends none.
                    if (this.nameOverride != null) {
                        displayName = this.nameOverride;
                    }
                    if (displayName == null) {
                        game.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_not_found));
                        return;
                    }
                    int version = map.containsKey("version") ? ((Integer) map.get("version")).intValue() : 0;
                    // The version check comes first: version 368 gets the login alert even when
                    // hasfcm is true.
                    if (version < 369) {
                        game.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_login_first));
                    } else if (hasFcm) {
                        Disposables disposables = Game.disposables;
                        // Asks mygames about the invited login with short=1 and leagueId=0; the
                        // answer goes to kind 1 on the main thread and failures to
                        // GameEventHandler(12).
                        CacheFileHelper collector = new CometTask("mygames", new String[]{"user", "short", "leagueId"}, new String[]{this.login, "1", "0"}, Game.getLogin("")).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.mainThread);
                        ConsumerObserver observer = new ConsumerObserver(new InviteLookupHandler(this.owner, this.title, this.login, displayName, 1), new GameEventHandler(12), 1);
                        collector.subscribe(observer);
                        disposables.add(observer);
                    } else {
                        game.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_not_found));
                    }
                } else {
                    // A reply that does not parse to a map is treated like an unknown user.
                    game.showAlert(101, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_not_found));
                }
                return;
            default:
                String resultGames = (String) answer;
                final Game game2 = this.owner.game;
                ArrayList gamesData = Dictionary.parseJsonList(resultGames);
                GameMatch gameMatch = null;
                // Only the first game in the list is examined; an empty or unparsable list goes
                // straight to sending a new invitation.
                if (gamesData != null && gamesData.size() > 0) {
                    Iterator it = gamesData.iterator();
                    if (it.hasNext()) {
                        gameMatch = new GameMatch((HashMap) it.next());
                    }
                }
                // In kind 1, title holds the found display name and nameOverride this user's own
                // login.
                final String opponentLogin = this.login;
                final String opponentName = this.title;
                if (gameMatch != null) {
                    int status = gameMatch.status;
                    // Status 4 is handled on the UI thread with a MatchActionCallback of kind 0,
                    // whichever side sent the invitation.
                    if (status == 4) {
                        Activity activity = Game.instance;
                        MatchActionCallback actionCallback = new MatchActionCallback(this.owner, gameMatch, opponentLogin, opponentName, 0);
                        activity.runOnUiThread(new androidx.media3.exoplayer.audio.h(activity, gameMatch, this.nameOverride, opponentLogin, actionCallback, 9));
                        return;
                    }
                    // Status 1 asks to delete the waiting invitation through DeleteInviteListener
                    // with 0.
                    if (status == 1) {
                        DialogHelper.showConfirm(game2, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_delete_waiting), new DeleteInviteListener(this.owner, gameMatch, i));
                        return;
                    }
                    // Statuses 5 to 9 are handled only when the local user sent the invitation;
                    // otherwise they fall through to a new invitation.
                    if (gameMatch.localIsInviter) {
                        if (status == 5 || status == 6) {
                            Game dialogOwner = Game.instance;
                            DialogHelper.showDialog(dialogOwner, new InviteDialogClickListener(this.owner, gameMatch), null, null, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_waiting), Game.appContext.getString(R.string.close), null, Game.appContext.getString(R.string.invite_delete_button), true);
                            return;
                        }
                        if (status == 7 || status == 8) {
                            DialogHelper.showConfirm(game2, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_delete_declined), new DeleteInviteListener(this.owner, gameMatch, 1));
                            return;
                        }
                        if (status == 9) {
                            // Within 86,400,000 ms (24 hours) of the last update only a message is
                            // shown. An update 3 hours ago (10,800,000 ms) gives the message; one
                            // 25 hours ago gives the cancel prompt.
                            if (System.currentTimeMillis() - gameMatch.lastUpdateTime < 86400000L) {
                                DialogHelper.showMessage(game2, Game.appContext.getString(R.string.settings_info), String.format(Game.appContext.getString(R.string.invite_recent), gameMatch.getOpponentName()), null);
                                return;
                            }
                            DialogHelper.showConfirm(game2, Game.appContext.getString(R.string.settings_info), Game.appContext.getString(R.string.invite_cancel_ask), new MatchActionCallback(this.owner, gameMatch, opponentLogin, opponentName, 1));
                            return;
                        }
                    }
                }
                // Every other case ends here: the message is the invite_message text, a space and
                // the opponent name.
                String name = Game.appContext.getString(R.string.invite_message);
                String message = name + " " + opponentName;
                Disposables disposables = Game.disposables;
                // The item id list depends on whether the game type is the default.
                List ids = GameSettings.isGameTypeDefault() ? BonusItem.SET_A_IDS : BonusItem.SET_B_IDS;
                androidx.media3.common.d messageData = new androidx.media3.common.d(message, ids, 3, 6);
                // The message source runs on CacheStrategy's scheduler and delivers on the io
                // scheduler; the opponent login is passed to the handler built with the manager.
                CacheFileHelper request = new CallableSource(messageData).subscribeOn(CacheStrategy.get()).observeOn(SchedulerProvider.io);
                com.google.firebase.inappmessaging.internal.n onSent = new com.google.firebase.inappmessaging.internal.n(23, this.owner, opponentLogin);
                ConsumerObserver observer = new ConsumerObserver(new GameEventHandler(5), onSent, 0);
                request.subscribe(observer);
                disposables.add(observer);
                return;
        }
    }
}
