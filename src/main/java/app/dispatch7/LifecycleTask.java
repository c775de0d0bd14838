/*
 * Defers one of three static calls on an ec instance until run.
 */
package app.dispatch7;

import com.inmobi.media.ec;

public final class LifecycleTask implements Runnable {
   public final int kind;
   public final ec target;

   public LifecycleTask(final ec target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // 0 selects ec.b and 1 selects ec.c; every other value, including negatives, falls through
      // to ec.a.
      switch(this.kind) {
      case 0:
         ec.b(this.target);
         break;
      case 1:
         ec.c(this.target);
         break;
      default:
         ec.a(this.target);
      }
   }
}
