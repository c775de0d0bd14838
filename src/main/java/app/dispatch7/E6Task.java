/*
 * Defers a static E6 call on the stored instance: kind 0 runs E6.b, and any other kind runs E6.a.
 */
package app.dispatch7;

import com.inmobi.media.E6;

public final class E6Task implements Runnable {
   public final int kind;
   public final E6 target;

   public E6Task(final E6 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         E6.b(this.target);
         break;
      default:
         E6.a(this.target);
      }
   }
}
