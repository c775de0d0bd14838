/*
 * Click handler for two buttons, with the behaviour chosen by kind. Kind 0 reports a top-button
 * touch metric and launches a coroutine task in the view model's scope. Any other kind reports a
 * bottom-button touch and sends a state update to the view model's payment handler. The view model
 * is fetched from owner at click time, not stored.
 */
package app.spay;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.coroutines.CoroutineTask;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ViewModelOwner owner;

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other value, not just 1, takes the bottom-button path.
        switch (kind) {
            case 0: {
                // owner's view model must be a PaymentSheetViewModel, or the cast throws
                // ClassCastException.
                BaseSheetViewModel paymentSheetViewModel = (PaymentSheetViewModel) owner.getViewModel();
                MetricEvent metricEvent = new MetricEvent(TouchEventType.TOUCH_TOP_BUTTON, 10, 2, null, null, null, null, 120);
                paymentSheetViewModel.checkoutHandler.track(metricEvent);
                // Launching in viewModelScope ties the task to the view model, so the task is
                // cancelled when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(paymentSheetViewModel), null, null, new CoroutineTask(5, paymentSheetViewModel, null), 3);
                return;
            }
            default: {
                PaymentSheetViewModel paymentSheetViewModel2 = (PaymentSheetViewModel) owner.getViewModel();
                MetricEvent metricEvent2 = new MetricEvent(TouchEventType.TOUCH_BOTTOM_BUTTON, 10, 2, null, null, null, null, 120);
                paymentSheetViewModel2.checkoutHandler.track(metricEvent2);
                SpayState paymentHandler = paymentSheetViewModel2.paymentHandler;
                // The update wraps SingletonStateB.instance with false. paymentHandler must be a
                // SpayStateHandler, or the cast below fails.
                StateUpdate stateUpdate = new StateUpdate(SingletonStateB.instance, false);
                ((SpayStateHandler) paymentHandler).handleAction(stateUpdate);
                return;
            }
        }
    }

    public ButtonClickListener2(ViewModelOwner viewModelOwner, int i) {
        this.kind = i;
        this.owner = viewModelOwner;
    }
}
