package gameserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obnevo.cyviza.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ai.solver.GameScreen;
import ai.solver.QueueJoinTask;
import app.ui2.GameSettings;
import testutil.StandInServer;
import testutil.Waits;

/** Joining the rating queue: the game server's queue pushes reach the board through CommandHandler. */
@RunWith(RobolectricTestRunner.class)
public class QueuePushTest {
    @Test
    public void queueJoinTakesTheServersQueuePushes() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            // The game's start-up thread sets the servers and the TCP setting from its config (off); the stand-in's come after it.
            Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
            Game.preferences.edit().putString("user", "alice").putString("pass", "pa").commit();
            GameServer server = StandInServer.start();
            try {
                // The comet channel connects only while the TCP setting (vibroOnStart) is on; connect() turns it on.
                StandInServer.connect(server);
                for (int i = 0; i < 400 && !server.hasChannel("alice"); i++) Thread.sleep(50);
                GameScreen.huntWord = "";
                new QueueJoinTask(0, 0).run();
                // The queue's details (the word of the day's hunt among them) come packed as the server packs its answers.
                assertFalse(GameScreen.huntWord.isEmpty());
                // Alone in the queue: first of one.
                for (int i = 0; i < 400 && GameScreen.queueTotal == 0; i++) Thread.sleep(50);
                assertEquals(1, GameScreen.queuePosition);
                assertEquals(1, GameScreen.queueTotal);
            } finally {
                server.close();
            }
        }
    }
}
