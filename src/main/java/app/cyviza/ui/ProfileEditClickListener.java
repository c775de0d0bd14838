/*
 * Dispatches clicks on the profile edit screen by the mode fixed at construction, and every branch
 * acts on the one activity passed in. Mode 0 opens a change-password dialog and hands its input
 * fields to a dialog listener along with an avatar picker callback. Mode 1 launches the image-only
 * media picker for premium users, or otherwise offers the purchase with its price. Modes 2 and 3
 * ask for confirmation through a LogoutDialogListener built with mode 0 or 1, and any other mode
 * closes the screen.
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
                // The inflated layout is given to the dialog helper below, and the field
                // references are read from this same view.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_change_password, null);
                EditText firstField = (EditText) dialogView.findViewById(R.id.password_old);
                EditText secondField = (EditText) dialogView.findViewById(R.id.password_new);
                EditText thirdField = (EditText) dialogView.findViewById(R.id.password_new);
                String title = activity.getResources().getString(R.string.profile2_change_password_title);
                String message = activity.getResources().getString(R.string.profile2_change_password_text);
                String okLabel = activity.getResources().getString(R.string.profile2_change_password_ok);
                // The fields are passed as views, not as their text, because nothing has been
                // typed yet when the dialog opens.
                DialogHelper.showDialog(activity, new DialogClickListener3(secondField, thirdField, callback, firstField, 1),
                        null, dialogView, title, message, okLabel, null, null, true);
                break;
            }

            case 1:
                // Picking an avatar requires the ad-removal purchase
                if (PurchaseManager.isPremium(activity)) {
                    activity.pickImageLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                            .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    String price = "";
                    PurchaseManager billing = Game.purchaseManager;
                    // Without a purchase manager the price stays empty, so the message is
                    // formatted with an empty string in its placeholder.
                    if (billing != null) price = billing.getPriceLabel2("sku_ad_remove");
                    // The yes/no dialog receives this action; its message embeds the price through
                    // String.format.
                    IntAction onConfirm = new IntAction(20);
                    DialogHelper.showYesNoDialog(activity,
                            activity.getResources().getString(R.string.settings_info),
                            String.format(activity.getResources().getString(R.string.avatar_premium_k6), price),
                            onConfirm);
                }
                break;
            case 2: {
                // Both confirmation dialogs build their listener from the same activity and differ
                // only in its mode: 0 here, 1 for the email link prompt below.
                DialogHelper.showDialog(activity, new LogoutDialogListener(activity, 0), null, null,
                        activity.getResources().getString(R.string.settings_warning), activity.getResources().getString(R.string.logout_confirm_j6),
                        activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.profile2_cancel),
                        null, true);
                break;
            }
            case 3: {
                DialogHelper.showDialog(activity, new LogoutDialogListener(activity, 1), null, null,
                        activity.getResources().getString(R.string.settings_info), activity.getResources().getString(R.string.link_email_prompt_k6),
                        activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.profile2_cancel),
                        null, true);
                break;
            }
            default: {
                // Any mode outside 0 to 3, including negative ones, finishes the activity.
                activity.finish();
            }
        }
    }
}
