/*
 * Defers one of four static l9_2 calls on a stored instance.
 */
package app.dispatch7;

import com.inmobi.media.l9_2;

public final class L9Task implements Runnable {
   public final int kind;
   public final l9_2 target;

   public L9Task(final l9_2 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // The mapping is not alphabetical: 0 runs c, 1 runs b, 2 runs a, and any other kind, such as
      // 3 or 9, runs e.
      switch(this.kind) {
      case 0:
         l9_2.c(this.target);
         break;
      case 1:
         l9_2.b(this.target);
         break;
      case 2:
         l9_2.a(this.target);
         break;
      default:
         l9_2.e(this.target);
      }
   }
}
