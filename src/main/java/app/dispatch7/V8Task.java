/*
 * Defers one of three static V8 calls on a stored instance.
 */
package app.dispatch7;

import com.inmobi.media.V8;

public final class V8Task implements Runnable {
   public final int kind;
   public final V8 target;

   public V8Task(final V8 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // 0 runs z and 1 runs y; any other value runs A.
      switch(this.kind) {
      case 0:
         V8.z(this.target);
         break;
      case 1:
         V8.y(this.target);
         break;
      default:
         V8.A(this.target);
      }
   }
}
