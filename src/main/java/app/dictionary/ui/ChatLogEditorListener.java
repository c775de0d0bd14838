/*
 * Sends the chat message when the Enter key reaches the chat input.
 */
package app.dictionary.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obnevo.cyviza.dictionary.ChatLogList;

public final class ChatLogEditorListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ChatMessageAdapter adapter = ChatLogList.chatAdapter;
        // IME action buttons can arrive with a null KeyEvent; those return false so the default
        // handling still runs.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            ChatLogList.sendChatMessage();
            // Returning true consumes Enter, so the field does not also insert a newline.
            return true;
        }
        return false;
    }
}
