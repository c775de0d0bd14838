/*
 * Sends one of two canned replies to a league invitation: play later (mode 0) or play tomorrow
 * (any other mode). Both paths take the same steps: they record the time, send the formatted text,
 * close the progress dialog, confirm to the user with the player's name, hide the reply panel and
 * log an analytics event.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.LinearLayout;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.ChatLogList;

import ai.solver.GameScreen;

public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;

    public ModeClickListener(LinearLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ChatMessageAdapter adapter = ChatLogList.chatAdapter;
                // The timestamp is set before sending, so the chat log sees this reply as the
                // latest activity.
                ChatLogList.lastUpdateTime = System.currentTimeMillis();
                String text = String.format(Game.appContext.getString(R.string.league_play_later_message),
                        Game.getDisplayName(""));
                ChatLogList.sendMessageToLogin(text);
                // progressDialog must already exist; it is dismissed unconditionally.
                ChatLogList.progressDialog.dismiss();
                Game.showMessage(String.format(
                        Game.appContext.getString(R.string.league_answer_sent),
                        GameScreen.playerName));
                // Hiding the panel prevents a second reply to the same invitation.
                layout.setVisibility(View.GONE);
                Game.logEvent(1, "Лига", "play_later_5_min", "Лига");
                break;
            // Every mode other than 0 gives the play-tomorrow reply.
            default:
                ChatMessageAdapter adapter2 = ChatLogList.chatAdapter;
                ChatLogList.lastUpdateTime = System.currentTimeMillis();
                String text2 = String.format(Game.appContext.getString(R.string.league_play_tomorrow_message),
                        Game.getDisplayName(""));
                ChatLogList.sendMessageToLogin(text2);
                ChatLogList.progressDialog.dismiss();
                Game.showMessage(String.format(
                        Game.appContext.getString(R.string.league_answer_sent),
                        GameScreen.playerName));
                layout.setVisibility(View.GONE);
                Game.logEvent(1, "Лига", "play_tomorrow", "Лига");
                break;
        }
    }
}
