/*
 * Forwards a click to the agreement fragment's view model, sending a primary or secondary action
 * depending on the index fixed at construction.
 */
package app.spay;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final BnplAgreementFragment presenter;

    public ActionClickListener(BnplAgreementFragment bnplAgreementFragment, int index) {
        this.index = index;
        this.presenter = bnplAgreementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 sends the primary action; every other index, including negative ones, sends
        // the secondary action.
        switch (this.index) {
            case 0:
                ((BnplDetailsViewModel) this.presenter.getViewModel()).onAction(PaymentStatusVariant.PRIMARY);
                return;
            default:
                ((BnplDetailsViewModel) this.presenter.getViewModel()).onAction(PaymentStatusVariant.SECONDARY);
                return;
        }
    }
}
