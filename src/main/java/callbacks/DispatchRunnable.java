/*
 * Runnable that calls one no-argument method on source, chosen by action: 0 calls l, 1 calls j,
 * and any other value calls k.
 */
package callbacks;

import com.maticoo.sdk.video.exo.source.F;

public final class DispatchRunnable implements Runnable {

   public final int action;
   public final F source;


   public DispatchRunnable(F source, int action) {
      this.action = action;
      this.source = source;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.source.l();
         return;
      case 1:
         this.source.j();
         return;
      default:
         this.source.k();
      }
   }
}
