/*
 * Runs a chat log screen and a set of static chat helpers. One helper reads up to 100 lines from a
 * per-opponent log file in the data directory, and another rebuilds the adapter's list from two
 * toggle buttons. Two senders post a message as background server requests whose observers are
 * held in Game.disposables. The adapter, toggles, input field and recycler are static fields, so
 * the static helpers depend on onCreate or other code having set them first. Opponent login,
 * opponent id and game ids are read from static GameScreen fields at the moment of each call.
 */
package com.obnevo.cyviza.dictionary;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.ui.ChatAdapterCallback;
import app.dictionary.ui.ChatMessageAdapter;
import app.dictionary.ui.UiUtils;

import app.callbacks.MultiListener;

import com.obnevo.cyviza.Game;

import game.ui.DirectPlayManager;

import app.log.Base64Codec;

import observers.ConsumerObserver;

import helpers.CacheFileHelper;
import app.cyviza.login.NameExistsCheckTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import ru.evtatia.sdk.auth.R;

import single.TaskScheduler;

import schedulers.SchedulerProvider;

import ai.solver.GameScreen;
import ai.solver.TurnRecord;

import ui.Disposables;

import app.ui2.BonusEffectView;
import app.ui2.Dictionary;

public class ChatLogList extends AppCompatActivity {

    public View contentView;

    /**
     * Static so the static senders can append to the list the screen last built; each onCreate
     * replaces it.
     */
    public static ChatMessageAdapter chatAdapter;
    public static ToggleButton toggleNonEmpty;
    public static ToggleButton toggleEmpty;

    /**
     * Used by sendChatMessage to scroll to the newest row; the scroll is skipped while this is
     * null.
     */
    public static RecyclerView sharedChatRecycler;
    public RecyclerView chatRecycler;
    public static EditText messageInput;
    public static Dialog progressDialog;
    public static long lastUpdateTime = 0;

    /**
     * Appends one TurnRecord per log line, in file order. Nothing is added when gameMode is 3,
     * when the opponent login is null or empty, or when the file does not exist.
     */
    public static void loadHistory(ArrayList<TurnRecord> messages) {
        if (GameScreen.gameMode == 3)
            return; // mode 3 skips the history
        // Load chat history from the partner's log file
        String partnerLogin = GameScreen.opponentLogin;
        ArrayList<String> result = new ArrayList<>();
        
        try {
            if (partnerLogin != null && partnerLogin.length() != 0) {
                // Both the directory and the file path are made canonical before the prefix test,
                // so a login whose path resolves outside the data directory is not read. The
                // trailing separator in the test keeps a sibling directory that shares the prefix
                // from matching.
                String dataDir = Dictionary.getDataDir(Game.instance).getCanonicalPath();
                File file = new File(dataDir + File.separator + partnerLogin + ".log").getCanonicalFile();
                if (file.getPath().startsWith(dataDir + File.separator) && file.exists()) {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Stored "<br>" markers become real line breaks in the message text.
                        result.add(line.trim().replace("<br>", "\n"));
                    }
                    br.close();
                }
            }
        } catch (Exception e) {
            // Errors are reported here, and any lines read before the failure are still parsed
            // below.
            Dictionary.logAndShowError(null, e);
        }
        int from = 0;
        // The cap is 100 lines: a 250-line file yields its first 100, and a 40-line file yields
        // all 40.
        int to = Math.min(result.size(), 100);
        for (int i = from; i < to; i++) {
            // Each line is "direction,timestamp,text". The limit of 3 keeps commas inside the
            // text, so "1,5000,hi, there" gives outbound true, timestamp 5000 and text "hi,
            // there". Only a first field of exactly "1" counts as outbound.
            String[] parts = result.get(i).split(",", 3);
            boolean outbound = "1".equals(parts[0]);
            long timestamp = Long.parseLong(parts[1]);
            String text = parts[2];
            messages.add(new TurnRecord(outbound, text, timestamp));
        }
    }

    /**
     * The isShowing check runs on the calling thread, while the dismiss itself is posted to the
     * game's UI thread.
     */
    public static void dismissProgressDialog(final Game game) {
        if (progressDialog != null && progressDialog.isShowing()) {
            game.runOnUiThread(() -> {
                progressDialog.dismiss();
            });
        }
    }

    /**
     * Builds a new list instead of editing originalMessages, so switching a toggle back on
     * restores hidden messages. With the non-empty toggle on, file history comes first, followed
     * by messages with text. With the empty toggle on, messages with empty text are added. With
     * both toggles off, the adapter gets an empty list.
     */
    public static void filterMessages(ArrayList<TurnRecord> originalMessages, ChatMessageAdapter adapter) {
        // Filter messages based on toggle states and update the adapter
        ArrayList<TurnRecord> filteredMessages = new ArrayList<>();
        if (ChatLogList.toggleNonEmpty.isChecked()) {
            loadHistory(filteredMessages);
        }
        for (TurnRecord message : originalMessages) {
            if (!TextUtils.isEmpty(message.message) && ChatLogList.toggleNonEmpty.isChecked()) {
                filteredMessages.add(message);
            }
            if (TextUtils.isEmpty(message.message) && ChatLogList.toggleEmpty.isChecked()) {
                filteredMessages.add(message);
            }
        }
        // With a null adapter, the filtered list is built and then dropped.
        if (adapter != null) {
            adapter.items = filteredMessages;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends messageText over two channels: a notify request built by directPlayManager, and a
     * comet request to the server. Each observer is added to Game.disposables so it is held
     * alongside the game's other subscriptions.
     */
    public static void sendMessageToLogin(String messageText) {
        Disposables disposables = Game.disposables;

        DirectPlayManager directPlayManager = Game.directPlayManager;
        String toLogin = GameScreen.opponentLogin;
        TaskScheduler scheduler = SchedulerProvider.io;
        final CacheFileHelper yandexRequest = directPlayManager
                .buildNotifyRequest(toLogin, messageText, "message")
                .subscribeOn(scheduler);
        ConsumerObserver notifyObserver = new ConsumerObserver(new MultiListener(15), new MultiListener(16), 1);
        yandexRequest.subscribe(notifyObserver);
        disposables.add(notifyObserver);

        // Comet message delivery
        String base64String = Base64Codec.encode(messageText.getBytes());
        // Base64 output can contain '+', which a query string would read as a space, so it is
        // percent-encoded; '/' and '=' are left unchanged.
        base64String = base64String.replace("+", "%2B");
        String gameId = null;
        // A game id is attached only for network games, and only when it is non-empty.
        if (GameScreen.isNetworkGame()) {
            gameId = GameScreen.activeGameId;
        }
        String param = "";
        if (!TextUtils.isEmpty(gameId)) {
            param = "&gameId=" + gameId;
        }
        String request="";
        // Addresses the opponent by login when no opponent id is known, and by id otherwise.
        if (TextUtils.isEmpty(GameScreen.opponentId))
            request = "/mcomet.ashx?cmd=c&login=" + Game.getLogin("") + "&toLogin=" + GameScreen.opponentLogin + param + "&message=" + base64String;
        else
            request = "/mcomet.ashx?cmd=c&login=" + Game.getLogin("") + "&to=" + GameScreen.opponentId + param + "&message=" + base64String;


        final CacheFileHelper commet = new NameExistsCheckTask(request, 1)
                .subscribeOn(scheduler);
        ConsumerObserver cometObserver = new ConsumerObserver(new MultiListener(17), new MultiListener(18), 1);
        commet.subscribe(cometObserver);
        disposables.add(cometObserver);
    }

    /**
     * First shows the input text as a pending outbound record in GameScreen.chatMessages and in
     * the adapter. It then sends the text by game guid and opponent id when both are set, or by
     * opponent login otherwise. With neither set, no request is made.
     */
    public static void sendChatMessage() {
        try {
            if (!TextUtils.isEmpty(messageInput.getText().toString())) {
                String base64String = Base64Codec.encode(messageInput.getText().toString().getBytes());
                base64String = base64String.replace("+", "%2B");
                TurnRecord turnRecord = new TurnRecord(true,
                        messageInput.getText().toString(),
                        System.currentTimeMillis() + UiUtils.serverTimeOffset);
                turnRecord.login = Game.getLogin("");
                turnRecord.pending = true; // mark as pending
                GameScreen.chatMessages.add(turnRecord);
                if (chatAdapter != null) {
                    chatAdapter.items.add(turnRecord);
                    // Notifies only the new last position, for example position 4 when the list
                    // now holds 5, so only that row is bound.
                    chatAdapter.notifyItemInserted(chatAdapter.items.size()-1);
                }
                if (sharedChatRecycler != null && chatAdapter != null) {
                    Game.instance.runOnUiThread(() -> {
                        sharedChatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
                    });
                }
                boolean success  = false;
                String gameId = null;
                if (GameScreen.isNetworkGame()) {
                    gameId = GameScreen.activeGameId;
                }
                String param = "";
                if (!TextUtils.isEmpty(gameId)) {
                    param = "&gameId=" + gameId;
                }
                String request = "";
                // The guid route needs both a non-empty opponent id and a non-zero
                // GameScreen.gameId. Setting success then skips the login route, so at most one
                // comet request is sent.
                if (!TextUtils.isEmpty(GameScreen.opponentId) && GameScreen.gameId != 0) {
                    Disposables disposables = Game.disposables;
                    request = "/mcomet.ashx?cmd=c&guid=" + GameScreen.gameId + "&to=" + GameScreen.opponentId + param + "&message=" + base64String;
                    final CacheFileHelper commet = new NameExistsCheckTask(request, 1)
                            .subscribeOn(SchedulerProvider.io);
                    ConsumerObserver observer = new ConsumerObserver(new MultiListener(19), new MultiListener(20), 1);
                    commet.subscribe(observer);
                    disposables.add(observer);
                    success = true;
                }
                if (!success && !TextUtils.isEmpty(GameScreen.opponentLogin)) {
                    Disposables disposables = Game.disposables;
                    request = "/mcomet.ashx?cmd=c&login=" + Game.getLogin("") + "&toLogin=" + GameScreen.opponentLogin + param + "&message=" + base64String;
                    final CacheFileHelper commet = new NameExistsCheckTask(request, 1)
                            .subscribeOn(SchedulerProvider.io);
                    ConsumerObserver observer = new ConsumerObserver(new MultiListener(21), new MultiListener(22), 1);
                    commet.subscribe(observer);
                    disposables.add(observer);
                }
            }
        }
        catch (Exception ex) {
            Dictionary.logAndShowError(null, ex);
        }
        // Sits after the try, so the input clears even when the text was empty or sending threw.
        messageInput.setText("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_log);

        contentView = findViewById(android.R.id.content);
        Game.setCurrentActivity(this);

        BonusEffectView.dismiss();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Чат-Лог");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        chatRecycler= findViewById(R.id.simple_list);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatRecycler.setHasFixedSize(true);
        toggleNonEmpty = findViewById(R.id.toggle_non_empty);
        toggleEmpty = findViewById(R.id.toggle_empty);

        // The adapter gets a copy, so filtering it never removes entries from
        // GameScreen.chatMessages.
        ArrayList<TurnRecord> originalMessages = new ArrayList<>(GameScreen.chatMessages);
        chatAdapter = new ChatMessageAdapter(this, originalMessages);
        chatRecycler.setAdapter(chatAdapter);
        chatAdapter.callback = new ChatAdapterCallback(originalMessages, 0);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering again on resume makes this screen Game's current activity after the user
        // returns from another one.
        Game.setCurrentActivity(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes the screen; any other item only shows its title in a toast before
        // falling through to the superclass.
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }


        return super.onOptionsItemSelected(item);
    }
}
