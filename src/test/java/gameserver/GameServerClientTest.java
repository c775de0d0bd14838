package gameserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.obnevo.cyviza.Game;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.robolectric.RuntimeEnvironment;

import app.log.CometClient;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import game.ui.DirectPlayManager;
import ai.solver.GameScreen;
import com.obnevo.cyviza.dictionary.ChatLogList;
import testutil.StandInServer;

/** The client's own request code against the game server stand-in on localhost. */
@RunWith(RobolectricTestRunner.class)
public class GameServerClientTest {
    private static GameServer server;

    @Before
    public void setUp() throws Exception {
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Game.preferences.edit().putString("user", "alice").putString("pass", "pa").commit();
        GameSettings.vibroOnStart = true;
        if (server == null) {
            Game.tcpClient = null;
            server = StandInServer.start();
            Dictionary.bonusUrl = server.state.baseUrl + "/bonus.aspx?";
        }
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers(server.state.baseUrl, host, host, "");
        Game.getServerClient();
        for (int i = 0; i < 100 && !server.hasChannel("alice"); i++) Thread.sleep(50);
        call("get_start_info2", "alice", "pa");
        call("get_start_info2", "bob", "pb");
    }

    private static String call(String action, String login, String pass, String... more) {
        String[] keys = {"action", "login", "pass", "rules", "gid", "typ", "param"};
        String[] values = new String[3 + more.length];
        values[0] = action;
        values[1] = login;
        values[2] = pass;
        System.arraycopy(more, 0, values, 3, more.length);
        return Dictionary.httpRequest(java.util.Arrays.copyOf(keys, values.length), values, Dictionary.httpServerUrl, 5000, 0);
    }

    @Test
    public void startupConfigPointsTheClientAtTheServer() throws Exception {
        // A start after one that kept the config defaults: Remote Config cannot be reached, so the start-up reads the game server's config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("cross_game_bonus_url", (Object) (server.state.baseUrl + "/bonus.aspx?")));
        Dictionary.httpServerUrl = null;
        Robolectric.buildActivity(Game.class).create();
        for (int i = 0; i < 100 && Dictionary.httpServerUrl == null; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.state.baseUrl + "/cyviza.aspx?", Dictionary.httpServerUrl);
        assertTrue(GameSettings.vibroOnStart);
    }

    @Test
    public void inviteAcceptedAndATurnMade() throws Exception {
        String sent = CometClient.request("sendinvite", new String[]{"to", "data"}, new String[]{"bob", Dictionary.gzipEncode("ttime=120")}, "alice");
        assertTrue(sent, sent.startsWith("ok:"));
        String id = sent.substring(3);
        HashMap game = Dictionary.parseJsonMap(CometClient.request("getgame", new String[]{"id"}, new String[]{id}, "alice"));
        assertEquals("bob", game.get("u2_login"));
        game.put("state", 2);
        game.put("turn", "bob");
        assertTrue(DirectPlayManager.updateGame(game));
        List mine = Dictionary.parseJsonList(CometClient.request("mygames", new String[]{"user", "short", "leagueId"}, new String[]{"bob", "1", "0"}, "alice"));
        assertEquals("2", String.valueOf(((java.util.Map) mine.get(0)).get("state")));
    }

    @Test
    public void chatReachesTheOpponentsCometPoll() throws InterruptedException {
        GameScreen.opponentLogin = "bob";
        ChatLogList.sendMessageToLogin("Привет");
        // The message goes on the game's own thread; bob polls once it has reached the server.
        for (int i = 0; i < 100 && server.state.chatLog.isEmpty(); i++) Thread.sleep(50);
        GameSettings.vibroOnStart = false;
        String got;
        do got = CometClient.execute("/mcomet.ashx?cmd=l&login=bob", true); while (!got.isEmpty() && !got.startsWith("chat,"));
        assertEquals("chat,Привет", got);
    }
}
