/*
 * Stores an xj.l and a ub and, when run, passes them in that order to one of three static calls
 * chosen by kind.
 */
package app.dispatch7;

import com.inmobi.media.ob_2;
import com.inmobi.media.ub;

public final class UbTask implements Runnable {
   public final int kind;
   public final xj.l target;
   public final ub helper;

   public UbTask(final xj.l target, final ub helper, final int kind) {
      this.kind = kind;
      this.target = target;
      this.helper = helper;
   }

   @Override
   public final void run() {
      // Kind 0 goes to ob_2.a rather than ub, kind 1 goes to ub.a, and any other value goes to
      // ub.b.
      switch(this.kind) {
      case 0:
         ob_2.a(this.target, this.helper);
         break;
      case 1:
         ub.a(this.target, this.helper);
         break;
      default:
         ub.b(this.target, this.helper);
      }
   }
}
