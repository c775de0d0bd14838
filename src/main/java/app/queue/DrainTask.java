package app.queue;

import functions.Function0;

import kotlin.Unit;

/**
 * Runs a QueueDrainObserver's drain loop on the dispatcher it was handed to.
 */
public final class DrainTask implements Function0 {
    public final QueueDrainObserver observer;

    public DrainTask(QueueDrainObserver observer) {
        this.observer = observer;
    }

    @Override
    public Object invoke() {
        observer.drainLoop();
        return Unit.INSTANCE;
    }
}
