/*
 * Defers one of five static M1 calls on a stored instance, picked by kind when run.
 */
package app.dispatch7;

import com.inmobi.media.M1;

public final class M1Task implements Runnable {
   public final int kind;
   public final M1 target;

   public M1Task(final M1 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kinds 0 to 3 run c, g, d and f in that order; any other value, for example 7, runs M1.e.
      switch(this.kind) {
      case 0:
         M1.c(this.target);
         break;
      case 1:
         M1.g(this.target);
         break;
      case 2:
         M1.d(this.target);
         break;
      case 3:
         M1.f(this.target);
         break;
      default:
         M1.e(this.target);
      }
   }
}
