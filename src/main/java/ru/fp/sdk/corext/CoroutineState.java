package ru.fp.sdk.corext;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

// Suspend state for DeliveryQueue.mergeEntries
public final class CoroutineState extends ContinuationImpl {

   public ArrayList items;

   public DeliveryQueue owner;

   public final DeliveryQueue outer;

   public int label;

   public ArrayList others;

   public MutexImpl source;

   public Object result;

   public CoroutineState(DeliveryQueue outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so mergeEntries continues from the saved label and fields
      // rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return DeliveryQueue.mergeEntries(this.outer, null, null, this);
   }
}
