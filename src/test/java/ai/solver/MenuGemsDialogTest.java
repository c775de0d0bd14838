package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.BonusItem;
import app.ui2.Dictionary;
import app.ui2.GameSettings;
import app.ui2.ItemAdapter2;
import app.ui2.ItemViewHolder;
import gameserver.GameServer;
import testutil.StandInServer;
import testutil.Waits;

/** The menu's gems panel (action 999): the player's gems from the game server, spent on the offers listed. */
@RunWith(RobolectricTestRunner.class)
public class MenuGemsDialogTest {
    @Test
    public void gemsBuyARatingShieldOnTheServer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameServer server = gemsDialog(controller.get(), "gena");
            ItemViewHolder row = row(1);
            assertEquals("x3\uD83D\uDC8E Рейтинг", row.titleView.getText().toString());
            assertEquals("0", row.valueView.getText().toString());
            assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());

            // One more shield costs 3 gems; Apply spends them on the server.
            row.rightButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("7", gems().getText().toString());
            assertEquals(View.VISIBLE, dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Dictionary.getStoredInt("ob_rank") == 1);
            assertEquals("7", startInfo("gena", "pg")[0]);
            server.close();
        }
    }

    @Test
    public void gemsBuyWordSearchesOnTheServer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameServer server = gemsDialog(controller.get(), "sveta");
            // Ten searches cost one gem.
            ItemViewHolder row = row(3);
            assertEquals("5", row.valueView.getText().toString());
            for (int i = 0; i < 10; i++) row.rightButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("9", gems().getText().toString());
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> "9".equals(startInfo("sveta", "ps")[0]));
            assertEquals(15, Dictionary.getNumSearches("sveta", "ps"));
            server.close();
        }
    }

    @Test
    public void gemsPutATagOnTheProfile() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameServer server = gemsDialog(controller.get(), "tima");
            // A tap on the tag row asks for the tag; it costs 5 gems.
            row(4).rowView.performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_input_edit) != null);
            android.app.Dialog input = ShadowDialog.getLatestDialog();
            ((android.widget.EditText) input.findViewById(R.id.text_input_edit)).setText("fox");
            input.findViewById(R.id.show_dialog_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("5", gems().getText().toString());
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> "fox".equals(Game.preferences.getString("usertag", null)));
            String[] info = startInfo("tima", "pt");
            assertEquals("fox", info[2]);
            assertEquals("5", info[0]);
            server.close();
        }
    }

    @Test
    public void gemsBuyCoinsOnTheServer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameServer server = gemsDialog(controller.get(), "kira");
            // Four coins of the club's row cost two gems; the server trades them and answers the new coins.
            ItemViewHolder row = row(9);
            for (int i = 0; i < 4; i++) row.rightButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("8", gems().getText().toString());
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Dictionary.getStoredInt("pbalance") == 4);
            String[] info = startInfo("kira", "pk");
            assertEquals("8", info[0]);
            assertEquals("4", info[8]);
            server.close();
        }
    }

    @Test
    public void gemsBuyHintsKeptOnTheServer() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameServer server = gemsDialog(controller.get(), "lev");
            // Two hints cost six gems; the server keeps them for the board's hint button, then has none.
            ItemViewHolder row = row(2);
            row.rightButton.performClick();
            row.rightButton.performClick();
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> "4".equals(startInfo("lev", "pl")[0]));
            assertEquals(2, Dictionary.getNumSolves("lev", "pl"));
            assertEquals(1, Dictionary.consumeHint("lev", "pl"));
            assertEquals(0, Dictionary.consumeHint("lev", "pl"));
            assertEquals(-1, Dictionary.consumeHint("lev", "pl"));
            server.close();
        }
    }

    private static AlertDialog gemsDialog;

    /** The menu with the player signed in on the stand-in with 10 gems (a bonus, as a push message gives it), after a tap on the gems panel. */
    private static GameServer gemsDialog(Game game, String login) throws Exception {
        game.mGLSurfaceView.layout(0, 0, 720, 1280);
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
        Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
        GameServer server = StandInServer.start();
        StandInServer.connect(server);
        Game.preferences.edit().putString("user", login).putString("pass", "p" + login.charAt(0)).commit();
        Dictionary.addLoyalty(10, "bonus");
        ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(999);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        gemsDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idleUntil(() -> "10".equals(gems().getText().toString()) && list().getAdapter().getItemCount() > 1);
        return server;
    }

    private static AlertDialog dialog() {
        return gemsDialog;
    }

    private static TextView gems() {
        return gemsDialog.findViewById(R.id.bonus_list_info);
    }

    private static RecyclerView list() {
        return gemsDialog.findViewById(R.id.menu4_bonus_list);
    }

    /** The shown row of the offer of this type, scrolled to. */
    private static ItemViewHolder row(int type) {
        RecyclerView list = list();
        ItemAdapter2 adapter = (ItemAdapter2) list.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (((BonusItem) adapter.items.get(i)).type == type) position = i;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        return (ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String[] startInfo(String login, String pass) {
        return Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", login, pass}, Dictionary.httpServerUrl, 5000, 0).split(",");
    }
}
