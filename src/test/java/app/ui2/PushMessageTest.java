package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.firebase.messaging.RemoteMessage;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.MessagingService;

import app.log.CometClient;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.StandInServer;

/** Each kind of push message handed to the game's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static MessagingService service;

    private static String deliver(String type, String... data) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("server").addData("type", type);
        for (int i = 0; i < data.length; i += 2) b.addData(data[i], data[i + 1]);
        service.onMessageReceived(b.addData("gcm.n.e", "1").addData("gcm.n.title", "Ход").addData("gcm.n.body", type + " body").build());
        return shown();
    }

    /** The message of the latest dialog once the main thread has run what was posted to it. */
    private static String shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            // show_dialog.xml shows its ComposeView, which needs the owners a plain Dialog lacks.
            ViewTreeLifecycleOwner.set(dialog.getWindow().getDecorView(), Game.instance);
            ViewTreeSavedStateRegistryOwner.set(dialog.getWindow().getDecorView(), Game.instance);
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        if (message == null && dialog != null) message = dialog.findViewById(com.obnevo.cyviza.R.id.show_dialog_message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Presses OK on the latest dialog; the intent it started, if any. */
    private static Intent ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(Game.instance).getNextStartedActivity();
    }

    @Test
    public void eachKindReachesItsHandler() throws Exception {
        Robolectric.buildActivity(Game.class).setup();
        service = Robolectric.buildService(MessagingService.class).create().get();

        assertEquals("dialog body", deliver("dialog", "url", "http://127.0.0.1/news"));
        assertEquals("http://127.0.0.1/news", Game.pendingUrl);
        // Its OK opens the push's link in a browser; a dialog push without a link opens nothing.
        Intent view = ok();
        assertEquals(Intent.ACTION_VIEW + " http://127.0.0.1/news", view.getAction() + " " + view.getData());
        assertEquals("dialog body", deliver("dialog"));
        assertNull(ok());
        assertEquals("chat body", deliver("chat", "sender", "bob"));
        // A chat message names its sender in the title.
        assertEquals("Сообщение от: bob", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(com.obnevo.cyviza.R.id.poll_title)).getText()));
        // In the foreground outside a game, a turn only shows its dialog.
        assertEquals("turn body", deliver("turn", "login", "123"));

        // A bonus adds its gems to the account on the game server.
        GameServer server = StandInServer.start();
        Game.preferences.edit().putString("user", "alice").putString("pass", "pa").commit();
        StandInServer.connect(server);
        for (int i = 0; i < 100 && !server.hasChannel("alice"); i++) Thread.sleep(50);
        deliver("bonus", "bonus", "5");
        String[] start = {};
        for (int i = 0; i < 100 && !(start.length > 8 && start[0].equals("5")); i++, Thread.sleep(50))
            start = String.valueOf(Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "alice", "pa"}, "http://127.0.0.1/cyviza.aspx?", 5000, 0)).split(",");
        assertEquals("5", start[0]);

        // With the comet over HTTP: bob has invited alice, and her invite push shows their game with the push's body.
        Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "bob", "pb"}, "http://127.0.0.1/cyviza.aspx?", 5000, 0);
        GameSettings.vibroOnStart = false;
        String sent = CometClient.request("sendinvite", new String[]{"to", "data"}, new String[]{"alice", Dictionary.gzipEncode("ttime=120")}, "bob");
        assertTrue(sent, sent.startsWith("ok:"));
        String shown = deliver("invite", "login", "bob");
        for (int i = 0; i < 100 && !"invite body".equals(shown); i++, Thread.sleep(50)) shown = shown();
        assertEquals("invite body", shown);
    }
}
