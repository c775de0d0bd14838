/*
 * Saved state for resuming a suspended SdkRepository.load call, keeping input, key, owner, result
 * and label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object input;
    public String key;
    public Object result;
    public int label;
    public SdkRepository owner;
    public final SdkRepository delegate;

    public SuspendContinuation2(SdkRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the re-entered load call, made with null arguments, as a
        // resumption from the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.load(null, null, this);
    }
}
