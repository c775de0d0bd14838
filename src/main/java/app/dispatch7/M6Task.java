/*
 * Defers one of four static m6_2 calls on a stored instance.
 */
package app.dispatch7;

import com.inmobi.media.m6_2;

public final class M6Task implements Runnable {
   public final int kind;
   public final m6_2 target;

   public M6Task(final m6_2 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kinds 0, 1 and 2 map to e, b and c; all other values run d.
      switch(this.kind) {
      case 0:
         m6_2.e(this.target);
         break;
      case 1:
         m6_2.b(this.target);
         break;
      case 2:
         m6_2.c(this.target);
         break;
      default:
         m6_2.d(this.target);
      }
   }
}
