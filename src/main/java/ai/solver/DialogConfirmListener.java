/*
 * Confirms a dialog by dismissing it and passing three ints to a ResultCallback's onSuccess. The
 * first two are 1 when the left or right image is fully opaque and 0 otherwise. The third is 300
 * only when the toggle is checked and the game reports premium status.
 */
package ai.solver;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.billing.PurchaseManager;

import single.ResultCallback;
import com.obnevo.cyviza.Game;

public final class DialogConfirmListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public final SwitchCompat toggle;

    public final ResultCallback callback;

    public final ImageView imageViewLeft;

    public final ImageView imageViewRight;

    public DialogConfirmListener(AlertDialog dialog, SwitchCompat toggleButton,
                          ResultCallback resultCallback, ImageView leftImage,
                          ImageView rightImage) {
        alertDialog = dialog;
        toggle = toggleButton;
        callback = resultCallback;

        imageViewLeft = leftImage;

        imageViewRight = rightImage;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();

        // Both conditions must hold: a checked toggle without premium status gives 0, as does
        // premium with the toggle off.
        int adProtection = toggle.isChecked() && PurchaseManager.isPremium(Game.instance) ? 300 : 0;

        // The order is fixed at left image, right image, then the 300-or-0 value, and receivers
        // read it by position.
        callback.onSuccess(new int[]{imageViewLeft.getAlpha() == 1.0f ? 1 : 0,

                imageViewRight.getAlpha() == 1.0f ? 1 : 0,

                adProtection});

    }
}
