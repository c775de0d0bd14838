/*
 * Defers one of two static Ab calls on a stored instance until a thread runs this Runnable.
 */
package app.dispatch7;

import com.inmobi.media.Ab;

public final class AbTask implements Runnable {
   public final int kind;
   public final Ab target;

   public AbTask(final Ab target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kind 0 calls Ab.a; any other value, for example 1 or 5, calls Ab.b.
      switch(this.kind) {
      case 0:
         Ab.a(this.target);
         break;
      default:
         Ab.b(this.target);
      }
   }
}
