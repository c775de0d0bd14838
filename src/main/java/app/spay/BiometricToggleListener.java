/*
 * Dialog click listener that writes a toggle value and then closes the screen. Mode 0 stores
 * "false" and any other mode stores "true" under UserBiometricToggleKey in the private USER_TOGGLE
 * preferences. Both modes then pass CloseAction to the payment view model's event reducer.
 */
package app.spay;

import android.content.DialogInterface;

public final class BiometricToggleListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BottomSheetFragment owner;

    public BiometricToggleListener(BottomSheetFragment bottomSheetFragment, int i) {
        this.mode = i;
        this.owner = bottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The mode is fixed at construction, so one class can serve both dialog buttons; the which
        // argument is never read.
        switch (this.mode) {
            case 0: {
                // The value is stored as the text "false", not as a boolean; apply() queues the
                // disk write, so the close below does not wait for it.
                ViewModelOwnerFragment fragment = this.owner;
                ((SdkPaymentViewModel) fragment.requireViewModel()).configProvider.context.getSharedPreferences("USER_TOGGLE", 0).edit()
                        .putString("UserBiometricToggleKey", String.valueOf(false)).apply();
                SpayState eventSender = ((SdkPaymentViewModel) fragment.requireViewModel()).eventSender;
                CloseAction close = CloseAction.INSTANCE;
                ((SdkEventReducer) eventSender).reduce(close);
                return;
            }
            default: {
                ViewModelOwnerFragment fragment = this.owner;
                ((SdkPaymentViewModel) fragment.requireViewModel()).configProvider.context.getSharedPreferences("USER_TOGGLE", 0).edit()
                        .putString("UserBiometricToggleKey", String.valueOf(true)).apply();
                SpayState eventSender = ((SdkPaymentViewModel) fragment.requireViewModel()).eventSender;
                CloseAction close = CloseAction.INSTANCE;
                ((SdkEventReducer) eventSender).reduce(close);
                return;
            }
        }
    }
}
