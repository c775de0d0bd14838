/*
 * Holds an S0 and an ec and, when run, passes both to S0.c for kind 0 or to S0.b for any other
 * kind.
 */
package app.dispatch7;

import com.inmobi.media.S0;
import com.inmobi.media.ec;

public final class S0EcTask implements Runnable {
   public final int kind;
   public final S0 owner;
   public final ec session;

   public S0EcTask(final S0 owner, final ec session, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.session = session;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         S0.c(this.owner, this.session);
         break;
      default:
         S0.b(this.owner, this.session);
      }
   }
}
