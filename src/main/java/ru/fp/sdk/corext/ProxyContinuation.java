/*
 * Saved locals and resume point for a suspended DisplayTracker.updateEntry call; when resumed, it
 * records the result and re-enters updateEntry with itself.
 */
package ru.fp.sdk.corext;

// Suspend state for DisplayTracker.updateEntry
public final class ProxyContinuation extends pj.c_2 {

   public int label;

   public DisplayTracker owner;

   public final DisplayTracker outer;

   public int index;

   public zm.c_2 source;

   public Object result;

   public ProxyContinuation(DisplayTracker outer, pj.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its top bit before re-entry; updateEntry reads it to decide where to
      // resume.
      this.label |= Integer.MIN_VALUE;
      return DisplayTracker.updateEntry(this.outer, 0, this);
   }
}
