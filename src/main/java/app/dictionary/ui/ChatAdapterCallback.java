package app.dictionary.ui;

import java.util.ArrayList;

/**
 * What ChatLogList and the in-game chat dialog hand to their ChatMessageAdapter: the full message
 * list the adapter's rows were filtered from, and which of the two screens it serves (0 the
 * chat log screen, 1 the dialog).
 */
public final class ChatAdapterCallback {
    public final ArrayList messages;
    public final int mode;

    public ChatAdapterCallback(ArrayList messages, int mode) {
        this.messages = messages;
        this.mode = mode;
    }
}
