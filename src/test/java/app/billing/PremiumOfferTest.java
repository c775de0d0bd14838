package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.DispatchRunnable;
import app.ui2.BonusItem;
import app.ui2.ItemAdapter2;

@RunWith(RobolectricTestRunner.class)
public class PremiumOfferTest {
    @After
    public void reset() {
        PurchaseManager.adRemoved = false;
        PurchaseManager.adFree = false;
    }

    /** For an unpaid player the bonus list offers premium and charges for the avatar. */
    @Test
    public void bonusListOffersPremiumToAnUnpaidPlayer() throws Exception {
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        Game.remoteConfig.config = new JSONObject("{\"buy_robokassa\":true}");

        AlertDialog dialog = new AlertDialog.Builder(game).setMessage("bonus").show();
        ItemAdapter2 adapter = new ItemAdapter2(game, new ArrayList());
        new DispatchRunnable(25, adapter, dialog).run();
        shadowOf(Looper.getMainLooper()).idle();
        BonusItem premium = (BonusItem) adapter.items.get(0);
        assertEquals(10, premium.type);
        for (Object item : adapter.items)
            if (((BonusItem) item).type == 4) assertEquals(5F, ((BonusItem) item).weight, 0F);
    }
}
