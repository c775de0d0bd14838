/*
 * Reacts when the empty-filter toggle of the chat log changes. When both toggles end up off and
 * the opponent is not on the ignore list, it turns the non-empty toggle back on. It always
 * refilters the shown messages afterwards.
 */
package app.dictionary.ui;

import android.widget.CompoundButton;

import com.obnevo.cyviza.dictionary.ChatLogList;

import ai.solver.GameScreen;
import app.ui2.Dictionary;

public final class ChatLogCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ChatMessageAdapter adapter = ChatLogList.chatAdapter;
        } else if (!ChatLogList.toggleNonEmpty.isChecked()) {
            boolean b = !Dictionary.getStoredFlag("chat_ignor_" + GameScreen.opponentId);
            if (b) {
                ChatLogList.toggleNonEmpty.setChecked(true);
            }
        }
        // Runs on every change, so the list reflects the new toggle state even when neither branch
        // changed anything.
        ChatLogList.filterMessages(GameScreen.chatMessages, ChatLogList.chatAdapter);
    }
}
