/*
 * Dispatches the clicks of a profile editing screen by mode. Mode 0 shows a three-field input
 * dialog tied to an AvatarPickerCallback. Mode 1 opens the system image picker for premium users
 * and offers the purchase to everyone else. Modes 2 and 3 show confirmation dialogs backed by
 * LogoutDialogListener modes 0 and 1, and any other mode closes the screen. Every dialog is built
 * through DialogHelper, with its texts loaded from the activity's resources.
 */
package app.cyviza.ui;

import android.view.View;
import android.widget.EditText;

import app.billing.PurchaseManager;
import app.ui2.IntAction;

import ai.solver.DialogHelper;
import ai.solver.DialogClickListener3;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.tapjoy.sdk.R;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override

    public final void onClick(View view) { int mode =this.mode; ProfileEditActivity activity = this.activity;
        switch (mode) {

            case 0: {
                AvatarPickerCallback callback = new AvatarPickerCallback(activity);
                // The layout is inflated with a null parent because it becomes the dialog's
                // content view, not part of the activity's view hierarchy.
                View dialogView = activity.getLayoutInflater().inflate(2131558691, null);
                EditText firstField = (EditText) dialogView.findViewById(2131362612);
                EditText secondField = (EditText) dialogView.findViewById(2131362611);
                EditText thirdField = (EditText) dialogView.findViewById(2131362611);
                String title = activity.getResources().getString(2131952112);
                String message = activity.getResources().getString(2131952114);
                String okLabel = activity.getResources().getString(2131952297);
                // The listener receives the field views themselves, not their current text,
                // together with the callback and mode 1.
                DialogHelper.showDialog(activity, new DialogClickListener3(secondField, thirdField, callback, firstField, 1),
                        null, dialogView, title, message, okLabel, null, null, true);
                break;
            }

            case 1:
                // Picking an avatar requires the ad-removal purchase
                if (PurchaseManager.isPremium(activity)) {
                    // The picker is limited to images. The chosen result arrives through the
                    // callback registered with the activity's launcher, not here.
                    activity.pickImageLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                            .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    // The price starts empty so the message can still be formatted when no
                    // purchase manager exists; the label then stays blank.
                    String price = "";
                    PurchaseManager billing = Game.purchaseManager;
                    if (billing != null) price = billing.getPriceLabel2("sku_ad_remove");
                    IntAction onConfirm = new IntAction(20);
                    DialogHelper.showYesNoDialog(activity,
                            activity.getResources().getString(2131952606),
                            String.format(activity.getResources().getString(2131953084), price),
                            onConfirm);
                }
                break;
            case 2: {
                // Modes 2 and 3 differ only in title, message and the LogoutDialogListener mode, 0
                // versus 1. Both use the same two button labels and no custom view.
                DialogHelper.showDialog(activity, new LogoutDialogListener(activity, 0), null, null,
                        activity.getResources().getString(2131953893), activity.getResources().getString(2131953386),
                        activity.getResources().getString(R.string.ok), activity.getResources().getString(2131952090),
                        null, true);
                break;
            }
            case 3: {
                DialogHelper.showDialog(activity, new LogoutDialogListener(activity, 1), null, null,
                        activity.getResources().getString(2131952606), activity.getResources().getString(2131952694),
                        activity.getResources().getString(R.string.ok), activity.getResources().getString(2131952090),
                        null, true);
                break;
            }
            // Any mode above 3, or a negative one, simply closes the activity.
            default: {
                activity.finish();
            }
        }
    }
}
