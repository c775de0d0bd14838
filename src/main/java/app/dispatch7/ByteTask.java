/*
 * Carries a target and a byte flag to a later run, where the kind picks which static method
 * receives both.
 */
package app.dispatch7;

import com.inmobi.media.A0;
import com.inmobi.media.B0;
import com.inmobi.media.ge_2;

public final class ByteTask implements Runnable {
   public final int kind;
   /**
    * This is typed as Object so one class serves both cases: it must be a B0 for kind 0 and a ge_2
    * otherwise, or run throws ClassCastException.
    */
   public final Object target;
   public final byte flag;

   public ByteTask(final Object target, final byte flag, final int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         A0.a((B0)this.target, this.flag);
         break;
      default:
         ge_2.a((ge_2)this.target, this.flag);
      }
   }
}
