/*
 * Carries an S0 and a WeakReference to a later run, where kind 0 passes both to P0.a and any other
 * kind passes them to P0.b.
 */
package app.dispatch7;

import com.inmobi.media.P0;
import com.inmobi.media.S0;

import java.lang.ref.WeakReference;

public final class S0WeakTask implements Runnable {
   public final int kind;
   public final S0 owner;
   /**
    * Only this reference is held weakly; owner is an ordinary strong reference that lives as long
    * as the task.
    */
   public final WeakReference ref;

   public S0WeakTask(final S0 owner, final WeakReference ref, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.ref = ref;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         P0.a(this.owner, this.ref);
         break;
      default:
         P0.b(this.owner, this.ref);
      }
   }
}
