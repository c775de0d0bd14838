/*
 * A Robolectric test checks that a back press on the payment bottom sheet calls the listener given
 * to its constructor and leaves the sheet showing.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentBottomSheetDialogTest {
    @Test
    public void backPressGoesToThePaymentScreenAndKeepsTheSheetOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        final int[] backs = new int[1];
        PaymentBottomSheetDialog dialog = new PaymentBottomSheetDialog(() -> backs[0]++, activity,
                com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.show();

        dialog.onBackPressed();

        assertEquals(1, backs[0]);
        assertTrue(dialog.isShowing());
    }
}
