package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.firebase.messaging.RemoteMessage;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each kind of push message handed to the game's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static MessagingService service;

    private static String deliver(String type, String... data) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("server").addData("type", type);
        for (int i = 0; i < data.length; i += 2) b.addData(data[i], data[i + 1]);
        service.onMessageReceived(b.setNotification("Ход", type + " body").build());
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

    @Test
    public void eachKindReachesItsHandler() {
        Robolectric.buildActivity(Game.class).setup();
        service = Robolectric.buildService(MessagingService.class).create().get();

        assertEquals("dialog body", deliver("dialog", "url", "http://127.0.0.1/news"));
        assertEquals("http://127.0.0.1/news", Game.pendingUrl);
        assertEquals("chat body", deliver("chat", "sender", "bob"));
        // In the foreground outside a game, a turn only shows its dialog.
        assertEquals("turn body", deliver("turn", "login", "123"));
        int before = Game.disposables.items.size();
        deliver("invite", "login", "bob");
        assertEquals(before + 1, Game.disposables.items.size());
    }
}
