package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.ChatLogList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

/** The board's chat button. */
@RunWith(RobolectricTestRunner.class)
public class BoardChatTest {
    private GameServer server;

    @After
    public void leaveBoard() throws Exception {
        MenuBoardTest.stopBoard();
        GameScreen.opponentLogin = "";
        if (server != null) server.close();
    }

    @Test
    public void chatButtonOpensTheChatAndItsSendReachesTheOpponent() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = MenuBoardTest.toBoard(controller.get());
            // anya plays bob on the game-server stand-in.
            Waits.idleUntil(300, 50, 20, () -> !GameSettings.vibroOnStart);
            server = StandInServer.start();
            StandInServer.connect(server);
            for (String player : new String[]{"anya", "bob"})
                Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", player, "p" + player.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
            Game.preferences.edit().putString("user", "anya").putString("pass", "pa").commit();
            GameScreen.opponentLogin = "bob";

            assertTrue(board.chatButton.onTouch(0, 0, 0));
            assertTrue(board.chatButton.onTouch(1, 0, 0));
            Waits.idleUntil(100, 50, 10, () -> ChatLogList.progressDialog != null && ChatLogList.progressDialog.isShowing());
            assertTrue(ChatLogList.progressDialog.isShowing());

            ChatLogList.messageInput.setText("Привет");
            ChatLogList.progressDialog.findViewById(R.id.sendChatMessage).performClick();
            // The message is listed in the chat and goes to bob through the comet server.
            assertEquals("Привет", ((TurnRecord) ChatLogList.chatAdapter.items.get(ChatLogList.chatAdapter.items.size() - 1)).describe(false));
            GameSettings.vibroOnStart = false;
            assertEquals("chat,Привет", StandInServer.nextPush("bob", "chat,"));
        }
    }
}
