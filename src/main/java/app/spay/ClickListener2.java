/*
 * Click handler for a NoInternetFragment. The mode, fixed at construction, picks which
 * AmountFormatter constant is tested. On each click it fetches the fragment's SpayViewModel and
 * then takes one of two paths. It either hands InstanceHolder.instance to the view model's state,
 * cast to SdkEventReducer, or calls qm.f0_2.E with the view model's scope and a new lp.b_2.
 */
package app.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ClickListener2 implements View.OnClickListener {

    public final NoInternetFragment host;

    public final int mode;

    public ClickListener2(NoInternetFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 tests INSTANCE_A and every other mode tests INSTANCE_B. In both cases the reducer
        // path is taken when the tested value equals INSTANCE_B.
        switch (this.mode) {
            case 0: {
                SpayViewModel viewModel = (SpayViewModel) this.host.getViewModel();
                AmountFormatter state = AmountFormatter.INSTANCE_A;
                if (state.equals(AmountFormatter.INSTANCE_B)) {
                    ((SdkEventReducer) viewModel.state).handleAction(InstanceHolder.instance);
                } else if (state.equals(state)) {
                    // Reached in mode 0 only when INSTANCE_A does not equal INSTANCE_B. The view
                    // model goes in both as the scope owner and as an lp.b_2 argument.
                    qm.f0_2.E(
                            ViewModelKt.getViewModelScope(viewModel),
                            null,
                            null,
                            new lp.b_2(7, viewModel, null),
                            3);
                }
                return;
            }
            default: {
                SpayViewModel viewModel = (SpayViewModel) this.host.getViewModel();
                AmountFormatter state = AmountFormatter.INSTANCE_B;
                if (state.equals(state)) {
                    ((SdkEventReducer) viewModel.state).handleAction(InstanceHolder.instance);
                } else if (state.equals(AmountFormatter.INSTANCE_A)) {
                    qm.f0_2.E(
                            ViewModelKt.getViewModelScope(viewModel),
                            null,
                            null,
                            new lp.b_2(7, viewModel, null),
                            3);
                }
                return;
            }
        }
    }
}
