/*
 * Saved iteration state for a suspended ScopeOwner.applyItemUpdates call: the iterator, the
 * current key, value and element, and the resume label.
 */
package ru.fp.sdk.corext;

import java.util.Iterator;

// Suspend state for ScopeOwner.applyItemUpdates
public final class ScopeContinuation extends pj.c_2 {

   public Iterator iterator;

   public Object key;

   public Object value;

   public Object element;

   public ScopeOwner owner;

   public ScopeContinuation parent;

   public Object result;

   public int label;

   public final ScopeOwner outer;

   public ScopeContinuation(ScopeOwner outer, pj.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the top bit of label, then re-enters applyItemUpdates with a null first argument, so
      // the saved fields carry the state.
      return this.outer.applyItemUpdates(null, this);
   }
}
