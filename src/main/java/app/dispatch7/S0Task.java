/*
 * Defers a call on an S0 instance to one of three static methods.
 */
package app.dispatch7;

import com.inmobi.media.K0;
import com.inmobi.media.S0;

public final class S0Task implements Runnable {
   public final int kind;
   public final S0 target;

   public S0Task(final S0 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // The first two kinds go to K0, not S0: 0 runs K0.a and 1 runs K0.b; all others run S0.e.
      switch(this.kind) {
      case 0:
         K0.a(this.target);
         break;
      case 1:
         K0.b(this.target);
         break;
      default:
         S0.e(this.target);
      }
   }
}
