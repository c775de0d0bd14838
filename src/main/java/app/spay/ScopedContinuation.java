/*
 * Continuation for ActivityRef.awaitResult. On resume it saves the value, sets the sign bit of
 * label and calls awaitResult again with null and itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {

   public int label;

   public Object result;

   public final ActivityRef owner;

   public ScopedContinuation(ActivityRef owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }
   
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
