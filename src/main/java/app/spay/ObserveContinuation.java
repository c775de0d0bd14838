/*
 * Resume record for SessionObserver.observe: invokeSuspend stores the value in result, sets
 * label's top bit and calls observe again with itself.
 */
package app.spay;

public final class ObserveContinuation extends pj.c_2 {
    public Object result;
    public SessionObserver savedObserver;
    public int label;

    public final SessionObserver observer;

    public ObserveContinuation(SessionObserver observer, pj.c_2 continuation) {
        super(continuation);
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.observer.observe(null, this);
    }
}
