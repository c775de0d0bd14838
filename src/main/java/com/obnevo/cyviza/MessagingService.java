/*
 * Handles each incoming Firebase Cloud Messaging message. It reads type, gameId, url, lang, sender
 * and login from the data payload and applies any bonus at once. It then acts only if the message
 * also carries a notification and its language matches the game's. When a direct-play manager
 * exists, it is told to start play and refresh its button counters before routing. Invites trigger
 * a background "mygames" request whose observer is added to the game's disposables, other
 * non-dialog messages go to PushMessageHandler on the UI thread, and dialog messages become
 * alerts, with any url first stored in Game.pendingUrl.
 */
package com.obnevo.cyviza;

import android.text.TextUtils;

import com.google.firebase.inappmessaging.internal.n;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import helpers.CacheFileHelper;
import app.ui2.PushMessageHandler;

import handlers.ErrorHandlers;

import java.net.HttpURLConnection;
import java.util.Map;

import app.log.CometClient;
import app.log.CometTask;
import app.log.DebugLog;

import observers.ConsumerObserver;
import schedulers.SchedulerProvider;

import ui.Disposables;

public class MessagingService extends FirebaseMessagingService {

    public static final int DEFAULT_ID =0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Disposables disposables = Game.disposables;
        DebugLog.logInfoTagged("CYVIZA", "MessagingService From: " + remoteMessage.getFrom());

        String login;
        String lang;
        String sender;
        int parsedGameId;
        String url = null;

        boolean isTurnMessage = false;
        boolean isGameInvite = false;
        boolean isChatMessage = false;
        boolean isDialog = false;
        int gameId = 0;


        if (remoteMessage.getData().size() > 0) {
            DebugLog.logInfo("Message data payload: " + remoteMessage.getData());
            Map<String, String> data = remoteMessage.getData();
            // The four flags compare one type value, so at most one is true; an unknown or missing
            // type leaves all false and later falls through to PushMessageHandler.
            if (data.containsKey("type")) {
                isDialog = "dialog".equals(data.get("type"));
                isChatMessage = "chat".equals(data.get("type"));
                isGameInvite = "invite".equals(data.get("type"));
                isTurnMessage = "turn".equals(data.get("type"));
            }

            // A missing or empty gameId keeps 0; any other value must be a plain integer, as
            // parseInt throws NumberFormatException otherwise.
            if (data.containsKey("gameId") && !TextUtils.isEmpty(data.get("gameId"))) {
                gameId = Integer.parseInt(data.get("gameId"));
            }

            if (data.containsKey("url")) {
                url = data.get("url");
            }

            lang = data.containsKey("lang") ? data.get("lang") : null;
            sender = data.containsKey("sender") ? data.get("sender") : null;
            login = data.containsKey("login") ? data.get("login") : null;
            // The bonus is applied before the language and notification checks, so it takes effect
            // even for messages that are otherwise ignored.
            if (data.containsKey("bonus")) {
                Game.applyBonus(data.get("bonus"));
            }
            parsedGameId = gameId;
        } else {
            parsedGameId = 0;
            login = null;
            lang = null;
            sender = null;
        }

        // A message without lang passes for any game language; with lang "de" and game language
        // "en" nothing below runs. Data-only messages, with no notification, also stop here.
        if ((lang == null || Game.getLanguage().equals(lang)) && remoteMessage.getNotification() != null) {
            if (Game.directPlayManager != null) {
                Game.directPlayManager.startDirectPlay();
            }

            DebugLog.logInfo("Message Notification Body: " + remoteMessage.getNotification().getBody());
            if (Game.directPlayManager != null) {
                Game.directPlayManager.refreshButtonCounters();
            }
            if (!isDialog) {
                if (isGameInvite) {
                    Game game = Game.instance;
                    String body = remoteMessage.getNotification().getBody();
                    Disposables activeDisposables = Game.disposables;
                    String serverUrl = Game.buildUrl("");
                    String[] paramNames = {"user", "short"};
                    String[] paramValues = {login, "1"};
                    HttpURLConnection connection = CometClient.connection;
                    // Asks the server for the login's games with short=1, running the request on
                    // the background scheduler and delivering results on the main one.
                    CacheFileHelper request = new CometTask("mygames", paramNames, paramValues, serverUrl)
                            .subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.main);
                    n callback = new n(22, game, body);
                    Object errorConsumer = ErrorHandlers.defaultHandler;
                    ConsumerObserver observer = new ConsumerObserver(callback, errorConsumer, 1);
                    request.subscribe(observer);
                    // The observer is added to the shared disposables, and the return keeps
                    // invites away from PushMessageHandler.
                    activeDisposables.add(observer);
                    return;
                }

                if (Game.getCurrentActivity() != null) {
                    // Chat, turn and untyped messages are dropped when no activity is current,
                    // since the handler is posted to that activity's UI thread.
                    Game.getCurrentActivity().runOnUiThread(new PushMessageHandler(remoteMessage, isChatMessage, sender, isTurnMessage, login, parsedGameId));
                }
            } else if (url == null) {
                if (Game.instance != null) {
                    Game.instance.showAlert(101, Game.appContext.getString(R.string.settings_info), remoteMessage.getNotification().getBody(), 1, null);
                }
            } else {
                String body = remoteMessage.getNotification().getBody();
                String title = remoteMessage.getNotification().getTitle();
                // The url is stored even when Game.instance is null, so it stays pending although
                // no alert is shown.
                Game.pendingUrl = url;
                if (Game.instance != null) {
                    Game.instance.showAlert(107, title, body, 1, null);
                }
            }
        }

    }

}
