/*
 * Continuation for LimitedResolver. When resumed, it records the result, sets the top bit of
 * label, and calls owner.resolve again, passing itself.
 */
package app.image;

import concurrency.Limiter;

import continuations.Continuation2;

public final class ResultContinuation extends Continuation2 {
    public final LimitedResolver owner;
    public Object result;
    public Object state;
    public int label;
    public Limiter pool;

    public ResultContinuation(LimitedResolver owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.resolve(this);
    }
}
