/*
 * Defers one of three static o6_2 calls on a stored instance.
 */
package app.dispatch7;

import com.inmobi.media.o6_2;

public final class O6Task implements Runnable {
   public final int kind;
   public final o6_2 target;

   public O6Task(final o6_2 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // 0 runs B, 1 runs z, and every other kind runs A; these method names differ in letter case.
      switch(this.kind) {
      case 0:
         o6_2.B(this.target);
         break;
      case 1:
         o6_2.z(this.target);
         break;
      default:
         o6_2.A(this.target);
      }
   }
}
