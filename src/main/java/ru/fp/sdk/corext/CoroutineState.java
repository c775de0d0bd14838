/*
 * Saved locals and resume point for a suspended DeliveryQueue.mergeEntries call. When resumed, it
 * stores the incoming result and calls mergeEntries again, passing itself as the continuation.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;

// Suspend state for DeliveryQueue.mergeEntries
public final class CoroutineState extends pj.c_2 {

   public ArrayList items;

   public DeliveryQueue owner;

   public final DeliveryQueue outer;

   public int label;

   public ArrayList others;

   public zm.c_2 source;

   public Object result;

   public CoroutineState(DeliveryQueue outer, nj.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entry, because mergeEntries reads label to find where
      // to continue.
      this.label |= Integer.MIN_VALUE;
      return DeliveryQueue.mergeEntries(this.outer, null, null, this);
   }
}
