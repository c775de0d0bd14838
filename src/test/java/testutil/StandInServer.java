package testutil;

import app.ui2.Dictionary;
import app.ui2.GameSettings;
import com.obnevo.cyviza.Game;
import gameserver.GameServer;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Security;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** The game server stand-in (stubs/gameserver) on localhost, with the client's own cipher key and IV. */
public final class StandInServer {
    private StandInServer() {}

    /** A new stand-in on a free port. */
    public static GameServer start() throws Exception {
        if (Security.getProvider("BC") == null) Security.addProvider(new BouncyCastleProvider());
        Field ek = Dictionary.class.getDeclaredField("ek");
        ek.setAccessible(true);
        return new GameServer(0, ((String) ek.get(null)).getBytes("windows-1251"), Game.IV, new File("src/main/assets"));
    }

    /** Points the game's HTTP and TCP settings at the stand-in (TCP on) and connects the game's client to it. */
    public static void connect(GameServer server) {
        Game.tcpClient = null;
        GameSettings.vibroOnStart = true;
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers("http://" + host, host, host, "");
        Game.getServerClient();
    }

    /**
     * The login's next push starting with prefix, read from its comet mailbox with a plain URL read ("" when a poll
     * comes back empty). It does not go through CometClient, whose one static connection a send beside it shares.
     */
    public static String nextPush(String login, String prefix) throws java.io.IOException {
        String got;
        do got = new String(new java.net.URL(Dictionary.wwwDomain + "/mcomet.ashx?cmd=l&login=" + login).openStream().readAllBytes(), "UTF-8");
        while (!got.isEmpty() && !got.startsWith(prefix));
        return got;
    }
}
