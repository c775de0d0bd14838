/*
 * Continuation for a suspended ForwardingCollector.emit. On resume it records the value, sets the
 * sign bit of label and calls emit again with itself.
 */
package app.spay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

   public int label;

   public Object result;

   public final ForwardingCollector collector;

   public FlowCollectContinuation( ForwardingCollector collector, Continuation continuation ) {
      super(continuation);
      this.collector = collector;
   }
   
    @Override
    public Object invokeSuspend(Object suspendFun) {
        this.result = suspendFun;
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value; the resumed value travels in the result field set
        // above.
        return this.collector.emit(null, this);

    }
}
