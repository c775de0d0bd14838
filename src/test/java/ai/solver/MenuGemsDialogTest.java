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
            Game game = controller.get();
            game.mGLSurfaceView.layout(0, 0, 720, 1280);
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && Dictionary.dictReady);
            Waits.idleUntil(100, 50, 20, () -> !GameSettings.vibroOnStart);
            GameServer server = StandInServer.start();
            StandInServer.connect(server);
            Game.preferences.edit().putString("user", "gena").putString("pass", "pg").commit();
            // gena has 10 gems on the server (a bonus, as a push message gives it).
            Dictionary.addLoyalty(10, "bonus");
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(999);

            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView gems = dialog.findViewById(R.id.bonus_list_info);
            RecyclerView list = dialog.findViewById(R.id.menu4_bonus_list);
            ItemAdapter2 adapter = (ItemAdapter2) list.getAdapter();
            idleUntil(() -> "10".equals(gems.getText().toString()) && adapter.getItemCount() > 1);
            int rank = -1;
            for (int i = 0; i < adapter.getItemCount(); i++)
                if (((BonusItem) adapter.items.get(i)).type == 1) rank = i;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, 1280);
            list.scrollToPosition(rank);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, 1280);
            ItemViewHolder row = (ItemViewHolder) list.findViewHolderForAdapterPosition(rank);
            assertEquals("x3\uD83D\uDC8E Рейтинг", row.titleView.getText().toString());
            assertEquals("0", row.valueView.getText().toString());
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());

            // One more shield costs 3 gems; Apply spends them on the server.
            row.rightButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("7", gems.getText().toString());
            assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Dictionary.getStoredInt("ob_rank") == 1);
            assertEquals("7", Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "gena", "pg"}, Dictionary.httpServerUrl, 5000, 0).split(",")[0]);
            server.close();
        }
    }
}
