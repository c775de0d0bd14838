package app.dictionary.ui;

import android.app.Activity;

import com.obnevo.cyviza.dictionary.ChatLogList;

import java.util.ArrayList;

/**
 * Chat work posted to the UI thread; kind picks the job.
 */
public final class ChatRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Object argument;

    public ChatRunnable(int kind, Activity activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 2: the chat list is refilled from the game's messages.
            case 2:
            default:
                ChatLogList.filterMessages((ArrayList) argument, ChatLogList.chatAdapter);
        }
    }
}
