package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bluetooth.DirectPlayGame;
import app.device.SessionStateHolder;
import app.log.Base64Codec;
import app.log.CometClient;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

/** A direct game on the game-server stand-in, played on the board: anya's word goes to bob, bob's reply comes back. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTurnTest {
    private GameServer server;

    @After
    public void leaveBoard() throws Exception {
        MenuBoardTest.stopBoard();
        if (Game.session != null) Game.session.onUpdate();
        Game.session = null;
        GameScreen.gameMode = 0;
        if (server != null) server.close();
    }

    @Test
    public void wordGoesToTheOpponentAndHisReplyIsShownOnTheBoard() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            controller.get().mGLSurfaceView.layout(0, 0, 720, 1280);
            MenuBoardTest.idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
            Waits.idleUntil(300, 50, 20, () -> !GameSettings.vibroOnStart);
            Game.preferences.edit().putString("user", "anya").putString("pass", "pa").commit();
            server = StandInServer.start();
            StandInServer.connect(server);
            for (String player : new String[]{"anya", "bob"})
                Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", player, "p" + player.charAt(0)}, Dictionary.httpServerUrl, 5000, 0);
            for (int i = 0; i < 100 && !server.hasChannel("anya"); i++) Thread.sleep(50);
            // anya invites bob and opens the game from her invitations: the board of a direct game.
            String id = CometClient.request("sendinvite", new String[]{"to", "data"}, new String[]{"bob", Dictionary.gzipEncode("ttime=120")}, "anya").substring(3);
            Game.directPlayManager.joinGame(Integer.parseInt(id));
            MenuBoardTest.idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                    && ((GameScreen) Game.gameScreen.currentScreen.engine).playerTiles.size() == 7);
            GameScreen board = (GameScreen) Game.gameScreen.currentScreen.engine;

            // КОТ over the centre, then the submit button.
            for (int i = 0; i < 3; i++) {
                Tile tile = (Tile) board.playerTiles.get(i);
                tile.letter = "КОТ".charAt(i);
                MenuBoardTest.drag(tile, 7, 6 + i);
            }
            BoardButtonsTest.press(board.submitButton);
            // bob (over HTTP, as himself) finds the move on the server: his turn, the game still on.
            GameSettings.vibroOnStart = false;
            Map game = null;
            for (int i = 0; i < 100 && (game == null || !"bob".equals(game.get("turn"))); i++) {
                Waits.idleUntil(1, 50, 50, () -> false);
                game = Dictionary.parseJsonMap(CometClient.request("getgame", new String[]{"id"}, new String[]{id}, "bob"));
            }
            assertEquals("bob", game.get("turn"));
            assertEquals("1", String.valueOf(game.get("state")));
            assertEquals(10, board.playerScore);
            String[] sent = state((String) game.get("savegame"), "anya");
            assertEquals(10, Integer.parseInt(sent[0]));
            assertEquals('О', sent[18].charAt(7 * 15 + 7));

            // bob lays ТОК down from anya's Т for 6 and sends the game from his seat.
            char[] desc = sent[18].toCharArray();
            desc[8 * 15 + 8] = 'О';
            desc[9 * 15 + 8] = 'К';
            SharedPreferences bob = Game.appContext.getSharedPreferences("bob", Context.MODE_PRIVATE);
            bob.edit().putInt("userscore", 6).putInt("aiscore", 10).putString("chipsonhand", sent[15]).putString("aichips", sent[14])
                    .putString("chipsleft", sent[16]).putString("desc", new String(desc)).putString("turn", "anya").commit();
            byte[][] packet = new byte[1][];
            new SessionStateHolder(8) {
                @Override
                public void sendPacket(byte id, byte[] message) {
                    packet[0] = message;
                }
            }.buildAndSendState(bob, new TurnRecord(true));
            Map<String, Object> move = new HashMap<>();
            move.put("id", id);
            move.put("state", 1);
            move.put("turn", "anya");
            move.put("savegame", "bob<~>" + Base64Codec.encode(Dictionary.gzipCompress(packet[0])));
            assertTrue(CometClient.request("updategame", new String[]{"game"}, new String[]{Dictionary.gzipEncode(new JSONObject(move).toString())}, "bob").startsWith("ok:"));

            // The server's push brings it to anya's board: bob's tiles, both scores, her turn again.
            MenuBoardTest.idleUntil(() -> board.grid[9][8] == 'К');
            assertNotNull(board.tiles[8][8]);
            assertEquals(10, board.playerScore);
            assertEquals(6, board.totalScore);
            assertEquals(sent[14], lettersOf(board));
            assertEquals("anya", ((DirectPlayGame) Game.session).match.turn);
        }
    }

    /** The '@' fields of a savegame the given player sent. */
    private static String[] state(String saveGame, String from) throws Exception {
        String[] parts = saveGame.split("<~>", 2);
        assertEquals(from, parts[0]);
        byte[] data = Dictionary.gunzipBytes(Base64Codec.decode(parts[1]));
        assertEquals(4, data[0]);
        return new String(data, 1, data.length - 1, "windows-1251").split("@");
    }

    private static String lettersOf(GameScreen board) {
        StringBuilder letters = new StringBuilder();
        for (Object tile : board.playerTiles) letters.append(((Tile) tile).letter);
        return letters.toString();
    }
}
