/*
 * Runs a repeating countdown for a screen, driven by the UI states passed to handleStatus rather
 * than by direct calls. A LOADING state builds a fresh timer from the stored duration and tick
 * interval, ERROR starts it and DISABLED cancels it. The timer's tick and finish handlers are
 * objects tagged with this view model, and state is exposed to observers through a read-only flow.
 */
package app.spay;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CountdownViewModel extends BaseViewModel {

    public CallbackCountDownTimer timer;
    public final CountdownSource source;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public long remainingMillis;
    public final long tickMillis;
    public final LongValueHandler finishCallback;
    public final ActionLambda tickCallback;

    public CountdownViewModel(EventDispatcher eventDispatcher, PaymentSource paymentSource, CountdownSource timerSource, SpayState spayState) {
        super(eventDispatcher, paymentSource, spayState);
        // getClass() is called only as a null check: a null paymentSource or spayState throws
        // NullPointerException here.
        paymentSource.getClass();
        spayState.getClass();
        this.source = timerSource;
        // The observable state begins as null, so observers must treat null as "no countdown value
        // yet".
        MutableStateFlow c = StateFlowKt.MutableStateFlow(null);
        this.mutableState = c;
        this.state = FlowKt.asStateFlow(c);
        // 4000 ms total with 1000 ms ticks gives a countdown of about four one-second steps.
        this.remainingMillis = 4000L;
        this.tickMillis = 1000L;
        // These handlers are built with tag 0, while handleStatus builds its own with tag 1, so
        // the timer never receives these field instances.
        this.finishCallback = new LongValueHandler(this, 0);
        this.tickCallback = new ActionLambda(this, 0);
    }

    @Override
    public final void handleStatus(SpayUtils2 event) {
        super.handleStatus(event);
        // LOADING cancels any earlier timer and replaces it with a new one. ERROR starts it and
        // DISABLED cancels it. Both do nothing before the first LOADING.
        if (event.equals(UiState.LOADING)) {
            // Cancelling the earlier timer keeps two timers from counting down and firing
            // callbacks at the same time.
            CountDownTimer previousTimer = timer;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
            // The new timer is only constructed here, not started; it counts nothing until an
            // ERROR status arrives.
            timer = new CallbackCountDownTimer(remainingMillis, tickMillis,
                    new LongValueHandler(this, 1),
                    new ActionLambda(this, 1));
            return;
        }
        if (event.equals(UiState.ERROR)) {
            CountDownTimer localTimer = timer;
            if (localTimer != null) {
                localTimer.start();
            }
        } else if (event.equals(UiState.DISABLED)) {
            CountDownTimer localTimer = timer;
            if (localTimer != null) {
                localTimer.cancel();
            }
        }
    }
}
