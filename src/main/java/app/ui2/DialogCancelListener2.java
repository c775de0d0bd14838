/*
 * Routes a dialog's cancel event by the mode fixed at construction, casting owner to the type that
 * mode expects: mode 0 forwards it to a Game's dialog click listener, mode 1 sends a
 * DialogScreen's router back, and any other mode hands it to PaymentOptionListFragment.
 */
package app.ui2;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

import app.spay.SdkRouterImpl;
import app.spay.BackDestination;
import app.spay.DialogScreenViewModel;
import app.spay.DialogScreen;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Object owner;

    public DialogCancelListener2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch(mode) {
            case 0:
                DialogInterface.OnClickListener onClickListener = ((Game) owner).dialogClickListener;
                if (onClickListener != null) {
                    // -100 lies outside the standard button ids -1, -2 and -3, so the shared click
                    // listener can tell a cancel from a button press.
                    onClickListener.onClick(dialogInterface, -100);
                    return;
                }
                return;
            case 1:
                ((SdkRouterImpl) ((DialogScreenViewModel) ((DialogScreen) owner).getViewModel()).router).navigate(BackDestination.INSTANCE);
                return;
            default:
                ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment.onOptionDialogCancel((ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment) owner, dialogInterface);
                return;
        }
    }
}
