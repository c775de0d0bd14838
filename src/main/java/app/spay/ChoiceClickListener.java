/*
 * Forwards a view-state event to the payment view model on click. Index 0 sends PinState, index 1
 * sends OtpState, and any other index sends InitialState2.
 */
package app.spay;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final ChoiceHost presenter;

    public ChoiceClickListener(ChoiceHost choiceHost, int i) {
        this.index = i;
        this.presenter = choiceHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is looked up on every click, so the host must already hold a
        // PaymentViewModel by then.
        switch (this.index) {
            case 0:
                ((PaymentViewModel) this.presenter.getViewModel()).handleEvent(PinState.INSTANCE);
                return;
            case 1:
                ((PaymentViewModel) this.presenter.getViewModel()).handleEvent(OtpState.INSTANCE);
                return;
            default:
                ((PaymentViewModel) this.presenter.getViewModel()).handleEvent(InitialState2.INSTANCE);
                return;
        }
    }
}
