package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.BluetoothDeviceInfo;
import app.ui2.DialogClickHandler;
import app.ui2.ItemAdapter;

/** The statistics dialog's letters button opens the letter statistics. */
@RunWith(RobolectricTestRunner.class)
public class LetterStatsTest {
    @After
    public void leaveBoard() {
        MenuBoardTest.stopBoard();
    }

    @Test
    public void lettersButtonShowsLetterStatistics() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            AlertDialog stats = new AlertDialog.Builder(game).create();
            stats.show();
            new DialogClickHandler(10).onClick(stats, AlertDialog.BUTTON_NEUTRAL);
            MenuBoardTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.stats_title) != null);
            Dialog letters = ShadowDialog.getLatestDialog();
            assertTrue(letters.isShowing());
            assertEquals(game.getString(R.string.stats_letters_title),
                    ((TextView) letters.findViewById(R.id.stats_title)).getText().toString());
            RecyclerView rows = letters.findViewById(R.id.bt_device_recycler);
            assertEquals(16, rows.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void freshProfileAverageRowReadsZero() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            AlertDialog stats = new AlertDialog.Builder(game).create();
            stats.show();
            new DialogClickHandler(10).onClick(stats, AlertDialog.BUTTON_NEUTRAL);
            MenuBoardTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.stats_title) != null);
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.bt_device_recycler);
            // No letters played: the header, a blank row, vowels, consonants, a blank row, score, then the average.
            MenuBoardTest.idleUntil(() -> rows.findViewHolderForAdapterPosition(6) != null);
            View average = rows.findViewHolderForAdapterPosition(6).itemView;
            assertEquals(game.getString(R.string.stats_average), ((TextView) average.findViewById(R.id.name)).getText().toString());
            assertEquals("0.00", ((TextView) average.findViewById(R.id.cell_3)).getText().toString());
            assertEquals("0.00", ((TextView) average.findViewById(R.id.cell_4)).getText().toString());
        }
    }

    @Test
    public void currentGameBagChangesReadZeroBeforeAnyExchange() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = MenuBoardTest.toBoard(game);
            // The first racks are full draws of seven, but no letters were exchanged yet.
            game.runOnUiThread(new StatsDialogTask(board, game));
            MenuBoardTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.stats_title) != null);
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.bt_device_recycler);
            java.util.ArrayList items = ((ItemAdapter) rows.getAdapter()).items;
            BluetoothDeviceInfo bagChanges = (BluetoothDeviceInfo) items.get(items.size() - 1);
            assertEquals(game.getString(R.string.stats_bag_changes), bagChanges.name);
            assertEquals("0", bagChanges.services[0]);
            assertEquals("0", bagChanges.services[1]);
        }
    }
}
