package app.spay;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public SessionObserver savedObserver;
    public int label;

    public final SessionObserver observer;

    public ObserveContinuation(SessionObserver observer, ContinuationImpl continuation) {
        super(continuation);
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Sets the top bit of label and keeps the lower bits, then re-enters observe with this
        // object.
        return this.observer.observe(null, this);
    }
}
