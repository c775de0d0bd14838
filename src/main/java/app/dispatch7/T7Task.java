/*
 * Defers one of three static T7 calls on a stored instance.
 */
package app.dispatch7;

import com.inmobi.media.T7;

public final class T7Task implements Runnable {
   public final int kind;
   public final T7 target;

   public T7Task(final T7 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // 0 runs T7.b and 1 runs T7.a; all other values run T7.d.
      switch(this.kind) {
      case 0:
         T7.b(this.target);
         break;
      case 1:
         T7.a(this.target);
         break;
      default:
         T7.d(this.target);
      }
   }
}
