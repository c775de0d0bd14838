/*
 * Routes a click on a payment screen button to the fragment's PaymentScreenViewModel: index 0
 * sends primaryClick and any other index sends secondaryClick.
 */
package app.spay;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentScreenFragment owner;

    public ButtonClickListener(PaymentScreenFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                ((PaymentScreenViewModel) this.owner.getViewModel()).onAction(PaymentScreenAction.primaryClick);
                return;
            }
            default: {
                ((PaymentScreenViewModel) this.owner.getViewModel()).onAction(PaymentScreenAction.secondaryClick);
                return;
            }
        }
    }
}
