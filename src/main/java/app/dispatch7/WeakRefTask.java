/*
 * Holds only a WeakReference and, when run, passes it to D8.b for kind 0 or to D8.a for any other
 * kind.
 */
package app.dispatch7;

import com.inmobi.media.D8;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
   public final int kind;
   public final WeakReference ref;

   public WeakRefTask(final WeakReference ref, final int kind) {
      this.kind = kind;
      this.ref = ref;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         D8.b(this.ref);
         break;
      default:
         D8.a(this.ref);
      }
   }
}
